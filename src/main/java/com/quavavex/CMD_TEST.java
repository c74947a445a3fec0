/*
 * Writes a one-line batch file into the working directory holding "javaw -jar " plus the
 * application name, then starts it through cmd so the application runs as a separate process.
 */
package com.quavavex;

import com.util.bean.ConstatntBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CMD_TEST {
	void createFIle(String path, String filename) {
		// The second argument becomes the file content and the first becomes the path.
		writeString(filename, path);
	}

	void openCmd() {

		try {
			File f = new File("");
			String FilePath = f.getAbsolutePath();
			createFIle(f.getAbsolutePath() + "\\" + "ntds_atup_prod_3.0.0.0.bat",
					"javaw -jar " + ConstatntBean.jsonObject.getString("application_name"));
			// start opens the batch in its own window, so exec returns without waiting for it.
			String[] command = { "cmd", "/C", "start", FilePath + "\\" + "ntds_atup_prod_3.0.0.0.bat" };
			Runtime.getRuntime().exec(command);

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	public void writeString(String str, String filePath) {
		BufferedWriter bw = null;
		try {
			// overwrite mode
			bw = new BufferedWriter(new FileWriter(filePath, false));
			bw.write(str);
			bw.newLine();
			bw.flush();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally { // always close the file
			if (bw != null)
				try {
					bw.close();
				} catch (IOException ioe2) {
					// just ignore it
				}
		}

	}
}
