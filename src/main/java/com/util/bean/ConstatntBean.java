/*
 * Holds the updater's shared settings: a version id, file extensions and name prefixes, the JSON
 * keys used to read a version entry, and status messages. Two static fields are mutable.
 * versionFile names where the version file is fetched from. jsonObject holds the parsed entry that
 * LocationBean, UpdaterBean and Activity read values from. Any code that reads jsonObject needs it
 * set first.
 */
package com.util.bean;

import org.json.JSONObject;

public class ConstatntBean {
	/**
	 * @ApplicationBuildVersion
	 * */
	
	public final static String APPLICATION_VERSION_ID="3.0.0.0";
	
	/**
	 * @File types;
	 * */
	public final static String APPLICATION_EXTENSION=".jar";
	public final static String BAT_EXTENSION=".bat";
	public final static String APPLICATION_VER_TYPE="ntds_atup_prod_";
	public final static String APPLICATION_TYPE="ntds_genl";
	
	/**
	 * The system property is read once, when the class is initialized, and the default is used
	 * when the property is absent.
	 */
	public static String versionFile=System.getProperty("updater.versionFile", "https://downloads.example/production/releases/Version_info.txt");
	
	public final static String APPLICATION_UPDATER_CURRENT_VERSION=APPLICATION_VER_TYPE+APPLICATION_VERSION_ID+APPLICATION_EXTENSION;
	public final static String APPLICATION_BAT_VERSION=APPLICATION_VER_TYPE+APPLICATION_VERSION_ID+BAT_EXTENSION;
	
	/**
	 * @Version tages
	 * */
	public final static String TAG_COMPATIBLE_JRE="compatible_JRE";
	public final static String TAG_APPLICATION_NAME="application_name";
	public final static String TAG_PREVIOUS_VERSION="previous_version";
	public final static String TAG_CURRENT_VERSION="current_version";
	public final static String TAG_APPLICATION_ZIPFILE_NAME="application_zipfile_name";
	public final static String TAG_APPLICATION_URL="application_url";
	
	/**
	 * General tags;
	 * */
	public final static String APPLICATION_UPDATER_NAME="app_updater_name";
	
	/**
	 * Null by default; ServerFile.readAppVersionFile assigns it, and getString calls made before
	 * that throw NullPointerException.
	 */
	public static JSONObject jsonObject ;

	
	public final static String APPLICATION_DOWNLOADING_MSG="Nadi Tarangini Updating..";
	public final static String APPLICATION_UPDATING_MSG="Getting things to ready..";
	/**
	 * The trailing space lets a jar path be appended straight after the command.
	 */
	public final static String APPLICATION_UPDATER_OPEN_CMD="javaw -jar ";
	
}
