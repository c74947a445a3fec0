/*
 * Opens updater/Nadi Updater.jar, under the working directory, with the desktop's default handler,
 * then exits with status 1.
 */
package test;

import java.awt.Desktop;
import java.io.File;

public class CMD_TEST {

	public static void main(String[] args) {
		new CMD_TEST().openCmd();
	}
	
	void openCmd(){
		File file = new File("");
		String filepath=file.getAbsolutePath()+File.separator+"updater"+File.separator+"Nadi Updater.jar";
		 try {
			 Desktop.getDesktop().open(new File(filepath)); 
			 // Runs only if open did not throw.
			 System.exit(1);
			 }
			 catch (Exception e) { 
			 	e.printStackTrace(); 
			 } 
	}
}
