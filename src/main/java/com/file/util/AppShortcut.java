/*
 * Removes and creates desktop shortcuts. deleteShortcut scans the home directory, and
 * createShortcut writes a .lnk there through mslinks that points at the file named by the
 * "application_name" key in the working directory.
 */
package com.file.util;

import com.util.bean.ConstatntBean;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import mslinks.ShellLink;

public class AppShortcut {
	public void deleteShortcut() {
		String path = "";
		FileSystemView fsv = FileSystemView.getFileSystemView();
		path += fsv.getHomeDirectory().getAbsolutePath() + File.separator;

		File desktopDir = new File(path);
		File[] contents = desktopDir.listFiles();
		for (File oneshort : contents) {

			if (!oneshort.isDirectory() && oneshort.getName().contains("ntds_genl_devp")) {

				// Only plain files whose names contain "ntds_genl_devp" and also ".exe" or ".jar"
				// are deleted; a false result from delete is ignored.
				if (oneshort.getName().contains(".exe") || oneshort.getName().contains(".jar"))
					oneshort.delete();
			}
		}

	}

	public void createShortcut() {
		try {
			// An empty path resolves to the current working directory.
			File libDir = new File("");
			String path = "";
			FileSystemView fsv = FileSystemView.getFileSystemView();
			path += fsv.getHomeDirectory().getAbsolutePath() + File.separator + ConstatntBean.jsonObject.getString("application_name") + ".lnk";

			String pn = libDir.getAbsolutePath() + File.separator + ConstatntBean.jsonObject.getString("application_name");

			ShellLink sl = ShellLink.createLink(pn);
			sl.getHeader().getLinkFlags().setAllowLinkToLink();
			sl.saveTo(path);

		} catch (Exception ex) {
			ex.printStackTrace();

		}

	}
}
