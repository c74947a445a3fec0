/*
 * Runs the whole update in order. It fetches the remote size, downloads the zip named by
 * application_zipfile_name from application_url into the working directory, and runs the folder
 * cleanup. It then unzips the archive in place, recreates the shortcut, deletes the zip, calls
 * CmdUtility.openCmd and exits the JVM. An exception at any step skips the remaining steps and is
 * printed.
 */
package com.utility;

import com.quavavex.CmdUtility;
import com.file.util.AppShortcut;
import com.file.util.CleanUpActivity;
import com.file.util.ZipFileUnzipper;
import com.util.bean.ConstatntBean;
import com.util.bean.LocationBean;

public class Activity {
	public boolean utilActivity(LocationBean locationBean){
		try {
			// The result is discarded; the call refreshes the bean's remote size before it is
			// handed to Downloader.
			locationBean.getApplicationRemoteSize();
			new Downloader(locationBean).downloadZipFile(new LocationBean().getAppRootLoaction()+ConstatntBean.jsonObject.getString(ConstatntBean.TAG_APPLICATION_ZIPFILE_NAME),ConstatntBean.jsonObject.getString(ConstatntBean.TAG_APPLICATION_URL));
			Thread.sleep(2000);
			new CleanUpActivity().ittrateMainFolder(new LocationBean().getAppRootLoaction());
			ZipFileUnzipper unZip=new ZipFileUnzipper();
			unZip.unZipIt(new LocationBean().getAppRootLoaction()+ConstatntBean.jsonObject.getString(ConstatntBean.TAG_APPLICATION_ZIPFILE_NAME), new LocationBean().getAppRootLoaction());
			
			new AppShortcut().deleteShortcut();
			new AppShortcut().createShortcut();
			
			new CleanUpActivity().deleteFile(new LocationBean().getAppRootLoaction()+ConstatntBean.jsonObject.getString(ConstatntBean.TAG_APPLICATION_ZIPFILE_NAME));
			new CmdUtility().openCmd();
			closeApplication();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Reached only when a step throws or the exit sleep is interrupted, so this method never
		// returns true.
		return false;
	}
	
	private void closeApplication(){
		try {
			Thread.sleep(5000);
			// Exits with status 1 even after a successful update.
			System.exit(1);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
