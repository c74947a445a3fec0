/*
 * Tests the download step, and checks that the update stops and leaves the app folder as it was
 * when the release zip can't be fetched.
 */
package com.utility;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.util.bean.LocationBean;
import com.util.bean.UpdaterBean;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ActivityTest {

	@Test
	void downloadWritesTheZipAndReportsItsProgress(@TempDir Path folder) throws Exception {
		byte[] zip = new byte[3000];
		// Seeded, so the 3000 bytes are the same on each run.
		new Random(1).nextBytes(zip);
		TestRelease.FILES.put("/release.zip", zip);
		TestRelease.load("/release.zip");
		LocationBean bean = new LocationBean();
		UpdaterBean.setFileDownloadStatus(0);
		File local = folder.resolve("release.zip").toFile();

		new Downloader(bean).downloadZipFile(local.getPath(), TestRelease.url("/release.zip"));

		assertArrayEquals(zip, Files.readAllBytes(local.toPath()));
		// 3000 bytes / 1024 = 2 KB by integer division; the remote size is expected to equal the
		// served length.
		assertEquals(2, bean.getApplicationDownloadingSize());
		assertEquals(3000, bean.getApplicationRemoteSize());
		assertTrue(bean.getApplicationStatus());
		assertEquals(1, UpdaterBean.getFileDownloadStatus());
	}

	@Test
	void missingZipStopsTheUpdateBeforeAnythingIsDeleted() throws Exception {
		// /missing.zip is not in FILES, so the server answers 404 and opening the download stream
		// throws.
		TestRelease.load("/missing.zip");
		File folder = new File(new LocationBean().getAppRootLoaction());
		new File(folder, "ntds_genl_devp_3.0.0.0.jar").createNewFile();
		new File(folder, "resource").mkdir();
		String[] before = folder.list();
		Arrays.sort(before);

		// utilActivity is expected to return false and to delete nothing in the app root.
		assertFalse(new Activity().utilActivity(new LocationBean()));

		String[] after = folder.list();
		Arrays.sort(after);
		assertArrayEquals(before, after);
	}
}
