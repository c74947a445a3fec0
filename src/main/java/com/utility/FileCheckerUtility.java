package com.utility;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileCheckerUtility {

	/**
	 * Size of the remote file in bytes, from a HEAD request; -1 when it can't be had.
	 */
	public long getRemoteFileSize(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("HEAD");
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return -1;
			return conn.getContentLengthLong();
		} catch (IOException e) {
			e.printStackTrace();
			return -1;
		}
	}

	public static void deleteFromFolder(File file) {
		file.delete();
	}

	/**
	 * Deletes the folder with everything in it (a plain file is simply deleted).
	 */
	public static void deleteDirectory(File directory) {
		File[] contents = directory.listFiles();
		if (contents != null)
			for (File file : contents)
				deleteDirectory(file);
		directory.delete();
	}
}
