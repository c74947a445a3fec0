/*
 * Process-wide static holder for the updater's paths and download progress. Every field is static,
 * so all callers share one copy. The progress counters are plain ints with no synchronization. The
 * local and updater location getters recompute their path from the working directory on each call,
 * joining with hard-coded backslashes. The remote location setter reads the URL from
 * ConstatntBean.jsonObject instead of its argument.
 */
package com.util.bean;

import java.io.File;

import org.json.JSONException;

public class UpdaterBean {

	private static String localNtFileLocation;
	private static String remoteNtFileLocation;
	private static String updaterNtFileLocation;
	private static String rootNtFileLocation;
	
	
	/**
	 * These three counters are ints, so their values are limited to the int range.
	 */
	private static int fileDownloadedSize;
	private static int fileDownloadStatus;
	private static int totalfileSize;
	
	public static int getTotalfileSize() {
		return totalfileSize;
	}

	public static void setTotalfileSize(int totalfileSize) {
		UpdaterBean.totalfileSize = totalfileSize;
	}

	public static int getFileDownloadStatus() {
		return fileDownloadStatus;
	}

	public static void setFileDownloadStatus(int fileDownloadStatus) {
		UpdaterBean.fileDownloadStatus = fileDownloadStatus;
	}

	public static int getFileDownloadedSize() {
		return fileDownloadedSize;
	}

	public static void setFileDownloadedSize(int fileDownloadedSize) {
		UpdaterBean.fileDownloadedSize = fileDownloadedSize;
	}

	public static String getLocalNtFileLocation() {
		File file = new File("");
		// For a working directory C:\app this returns "C:\app\".
		localNtFileLocation=file.getAbsolutePath()+"\\";
		return localNtFileLocation;
	}

	public static void setLocalNtFileLocation(String localNtFileLocation) {
		File file = new File("");
		// The argument is ignored and the stored path has no trailing backslash, but
		// getLocalNtFileLocation overwrites the field on every call, so this value is never
		// returned.
		localNtFileLocation=file.getAbsolutePath();
		UpdaterBean.localNtFileLocation = localNtFileLocation;
	}

	public static String getRemoteNtFileLocation() {		
		return remoteNtFileLocation;
	}

	public static void setRemoteNtFileLocation(String remoteNtFileLocation) {
		
		try {
			// The argument is replaced by the application_url entry; if that lookup throws
			// JSONException, the argument passed in is stored instead.
			remoteNtFileLocation = ConstatntBean.jsonObject.getString(ConstatntBean.TAG_APPLICATION_URL);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		UpdaterBean.remoteNtFileLocation = remoteNtFileLocation;
	}

	public static String getUpdaterNtFileLocation() {
		File file = new File("");
		updaterNtFileLocation=file.getAbsolutePath()+"\\updater\\";
		return updaterNtFileLocation;
	}
	public static void setUpdaterNtFileLocation(String updaterNtFileLocation) {
		File file = new File("");
		updaterNtFileLocation=file.getAbsolutePath()+"\\updater\\";
		UpdaterBean.updaterNtFileLocation = updaterNtFileLocation;
	}
	public static String getRootNtFileLocation() {
		return rootNtFileLocation;
	}

	/**
	 * Unlike the other location fields, this one is stored as given and stays null until set.
	 */
	public static void setRootNtFileLocation(String rootNtFileLocation) {
		UpdaterBean.rootNtFileLocation = rootNtFileLocation;
	}
	
	
}
