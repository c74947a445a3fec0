/*
 * Launches the application through a batch file: openCmd writes "javaw -jar " plus the configured
 * application name into a file named by APPLICATION_BAT_VERSION in the working directory, then
 * runs it with cmd /C start.
 */
package com.quavavex;

import com.util.bean.ConstatntBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CmdUtility {

	void createFIle(String path, String filename) {
		writeString(filename, path);
	}

	public void openCmd() {

		try {
			File f = new File("");
			String FilePath = f.getAbsolutePath();
			createFIle(f.getAbsolutePath() + File.separator + ConstatntBean.APPLICATION_BAT_VERSION,
					"javaw -jar " + ConstatntBean.jsonObject.getString("application_name"));
			String[] command = { "cmd", "/C", "start", FilePath + File.separator + ConstatntBean.APPLICATION_BAT_VERSION };
			Runtime.getRuntime().exec(command);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void writeString(String str, String filePath) {
		BufferedWriter bw = null;
		// Opening with append set to false truncates any earlier batch, so the file holds just
		// this command line.
		try {
			// overwrite mode
			bw = new BufferedWriter(new FileWriter(filePath, false));
			bw.write(str);
			bw.newLine();
			bw.flush();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			if (bw != null)
				try {
					bw.close();
				} catch (IOException ioe2) {
				}
		}

	}
}
