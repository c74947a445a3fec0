package com.utility;

import com.util.bean.LocationBean;
import com.util.bean.UpdaterBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class Downloader {

	private LocationBean locationBean;

	public Downloader(LocationBean locationBean) {
		this.locationBean = locationBean;
	}

	/**
	 * Streams the url into the file, keeping the downloaded size (KB) in the LocationBean. A failure
	 * is thrown, so that nothing after the download runs.
	 */
	public void downloadZipFile(String file, String url) throws IOException {
		try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			long downloaded = 0;
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
				downloaded += read;
				locationBean.setApplicationDownloadingSize(downloaded / 1024);
			}
		}
		locationBean.setApplicationStatus(true);
		UpdaterBean.setFileDownloadStatus(1);
	}
}
