/*
 * Tests the file jobs of the update on temporary folders: cleaning the old release out of the app
 * folder, unzipping the new one, removing old desktop shortcuts and appending to the log.
 */
package com.file.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.utility.TestRelease;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileJobsTest {

	/**
	 * Creates the file with its parent folders and the content old, so a test can tell afterwards
	 * whether it was replaced or deleted.
	 */
	private static File file(Path folder, String name) throws Exception {
		File file = folder.resolve(name).toFile();
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), "old");
		return file;
	}

	@Test
	void cleanUpDeletesOldFilesAndResourceThenTheZip(@TempDir Path folder) throws Exception {
		// The version file loaded here names the new jar, zip and updater, so the clean-up sees
		// the release's file names.
		TestRelease.load("/release.zip");
		File oldApplication = file(folder, "ntds_genl_devp_3.0.0.0.jar");
		File resource = file(folder, "resource/images/logo.png");
		File updater = file(folder, "ntds_atup_prod_3.0.0.0.jar");
		File zip = file(folder, "ntds_genl_devp_3.1.0.0.zip");
		File notes = file(folder, "notes.txt");
		File otherFolder = file(folder, "ntds_data/settings.txt");

		new CleanUpActivity().ittrateMainFolder(folder.toString());

		assertFalse(oldApplication.exists());
		// The grandparent of resource/images/logo.png is the resource folder, which must be gone
		// as a whole.
		assertFalse(resource.getParentFile().getParentFile().exists());
		// The updater jar, the new zip, unrelated files and other ntds_ folders are expected to
		// survive.
		assertTrue(updater.exists() && zip.exists() && notes.exists() && otherFolder.exists());

		new CleanUpActivity().deleteFile(zip.getPath());
		assertFalse(zip.exists());
	}

	@Test
	void unzipPutsEveryEntryInTheFolder(@TempDir Path folder) throws Exception {
		File zip = folder.resolve("release.zip").toFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// A directory entry, a nested file entry, and a top-level jar that overwrites an
			// existing file.
			out.putNextEntry(new ZipEntry("resource/empty/"));
			out.putNextEntry(new ZipEntry("resource/text.txt"));
			out.write("resource".getBytes());
			out.putNextEntry(new ZipEntry("application.jar"));
			out.write("new".getBytes());
		}
		File application = file(folder, "application.jar");

		new ZipFileUnzipper().unZipIt(zip.getPath(), folder.toString());

		assertEquals("new", Files.readString(application.toPath()));
		assertEquals("resource", Files.readString(folder.resolve("resource/text.txt")));
		assertTrue(Files.isDirectory(folder.resolve("resource/empty")));
	}

	@Test
	void deleteShortcutRemovesOldApplicationFilesFromTheDesktop(@TempDir Path desktop) throws Exception {
		File jar = file(desktop, "ntds_genl_devp_3.0.0.0.jar");
		File exe = file(desktop, "ntds_genl_devp.exe");
		File other = file(desktop, "ntds_genl_devp.txt");
		File otherJar = file(desktop, "notes.jar");
		String home = System.getProperty("user.home");
		// user.home is pointed at the temp folder so the shortcut search runs there, and it is
		// restored in finally for the other tests.
		System.setProperty("user.home", desktop.toString());
		try {
			new AppShortcut().deleteShortcut();
		} finally {
			System.setProperty("user.home", home);
		}
		assertFalse(jar.exists() || exe.exists());
		// Only the application's jar and exe go; a txt with the same prefix and an unrelated jar
		// stay.
		assertTrue(other.exists() && otherJar.exists());
	}

	@Test
	void logFileWriterAppendsALine(@TempDir Path folder) throws Exception {
		String log = folder.resolve("updater.log").toString();
		LogFileWriter.writeString1("first", log);
		LogFileWriter.writeString1("second", log);
		// Each call is expected to add a line rather than overwrite the file.
		assertEquals(List.of("first", "second"), Files.readAllLines(Path.of(log)));
	}
}
