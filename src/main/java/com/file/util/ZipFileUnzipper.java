/*
 * Unpacks a zip archive entry by entry into a folder, creating folders as needed and overwriting
 * files already present.
 */
package com.file.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipFileUnzipper {

	/**
	 * Extracts every entry of the zip into the output folder, replacing files that are there.
	 */
	public void unZipIt(String zipFile, String outputFolder) throws IOException {
		try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				// Entry names are resolved against the output folder, so a name like a/b.txt lands
				// in a subfolder.
				File newFile = new File(outputFolder, entry.getName());
				if (entry.isDirectory()) {
					newFile.mkdirs();
				} else {
					newFile.getParentFile().mkdirs();
					// Files.copy stops at the end of the current entry, because ZipInputStream
					// reports end of stream there until getNextEntry moves on.
					Files.copy(zis, newFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
