/*
 * Carries one update's location and size state. The root location is recomputed from the working
 * directory on every get. The remote size is fetched again on every get, from the URL stored under
 * application_url in ConstatntBean.jsonObject, so that object must be loaded first.
 */
package com.util.bean;

import com.utility.FileCheckerUtility;

import java.io.File;

import org.json.JSONException;

public class LocationBean {

	private String appRootLoaction;
	private double applicationRemoteSize;
	private double applicationDownloadingSize;
	private boolean applicationStatus;
	
	public String getAppRootLoaction() {
		// An empty path resolves against the working directory, so the result depends on where the
		// JVM was started; the trailing separator lets file names be appended.
		File file = new File("");
		appRootLoaction=file.getAbsolutePath()+File.separator;
		return appRootLoaction;
	}
	
	public double getApplicationRemoteSize() {
		// Each getter call triggers a network size lookup; the value passed here is replaced
		// inside the setter.
		setApplicationRemoteSize(applicationRemoteSize);
		return applicationRemoteSize;
	}

	public void setApplicationRemoteSize(double applicationRemoteSize) {

		try {
			// On JSONException the assignment is skipped, so the field is rewritten with the value
			// passed in, which keeps the previous size when called from the getter.
			applicationRemoteSize=new FileCheckerUtility().getRemoteFileSize(ConstatntBean.jsonObject.getString(ConstatntBean.TAG_APPLICATION_URL));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.applicationRemoteSize = applicationRemoteSize;
	}
	
	public double getApplicationDownloadingSize() {
		return applicationDownloadingSize;
	}

	public void setApplicationDownloadingSize(double applicationDownloadingSize) {
		this.applicationDownloadingSize = applicationDownloadingSize;
	}

	public boolean getApplicationStatus() {
		return applicationStatus;
	}

	public void setApplicationStatus(boolean applicationStatus) {
		this.applicationStatus = applicationStatus;
	}
	
	
	
}
