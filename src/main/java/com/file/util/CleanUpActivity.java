/*
 * Clears old files from one folder level. Plain files whose names contain "ntds" are deleted
 * unless they match the protected names, and subdirectories named "resource" are removed through
 * FileCheckerUtility. The protected names mix fixed entries with values from
 * ConstatntBean.jsonObject, and any exception stops the scan and is printed.
 */
package com.file.util;

import com.util.bean.ConstatntBean;
import com.utility.FileCheckerUtility;

import java.io.File;

public class CleanUpActivity {
	public void ittrateMainFolder(String folerLocation) {
		try {
			File folder = new File(folerLocation);
			File[] listOfFiles = folder.listFiles();

			for (int i = 0; i < listOfFiles.length; i++) {
				if (listOfFiles[i].isFile()) {
					// Matches are exact and case-sensitive. These names are tested only for plain
					// files, so a directory such as bin is left alone unless it is named resource.
					if (listOfFiles[i].getName().equals(ConstatntBean.jsonObject.getString("compatible_JRE"))
							|| listOfFiles[i].getName().equals(ConstatntBean.APPLICATION_UPDATER_CURRENT_VERSION)
							|| listOfFiles[i].getName().equals("src") || listOfFiles[i].getName().equals("Fevicon")
							|| listOfFiles[i].getName().equals("Libs") || listOfFiles[i].getName().equals(".git")
							|| listOfFiles[i].getName().equals(".settings") || listOfFiles[i].getName().equals("bin")
							|| listOfFiles[i].getName().equals(".classpath")
							|| listOfFiles[i].getName().equals(".project")
							|| listOfFiles[i].getName().equals(ConstatntBean.jsonObject.getString("application_zipfile_name"))
							|| listOfFiles[i].getName().equals(ConstatntBean.jsonObject.getString("app_updater_name"))
							|| listOfFiles[i].getName().equals(ConstatntBean.jsonObject.getString("application_name"))) {
						// protected files are kept
					} else {
						if (listOfFiles[i].getName().contains("ntds")) {
							FileCheckerUtility.deleteFromFolder(listOfFiles[i]);
						}
					}
				} else if (listOfFiles[i].isDirectory()) {
					if (listOfFiles[i].getName().equals("resource")) {
						FileCheckerUtility.deleteDirectory(listOfFiles[i]);
					}
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void deleteFile(String fileName) {
		File f = new File(fileName);
		// The boolean result is not checked, so a failed delete passes silently.
		f.delete();
	}
}
