/*
 * Runs CMD_TEST in a separate JVM inside a temp folder that holds an empty updater jar, with the
 * desktop's file-handler settings taken from stub folders.
 */
package test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CMD_TESTTest {

	@Test
	void mainOpensTheUpdaterJarWithTheDesktopsHandler(@TempDir Path folder) throws Exception {
		Files.createDirectories(folder.resolve("updater"));
		// An empty ZipOutputStream still writes a valid, empty zip.
		new ZipOutputStream(Files.newOutputStream(folder.resolve("updater/Nadi Updater.jar"))).close();
		Path xdg = Path.of(System.getProperty("basedir"), "stubs", "xdg");
		ProcessBuilder java = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), CMD_TEST.class.getName()).directory(folder.toFile()).inheritIO();
		// XDG_DATA_HOME and XDG_CONFIG_HOME point the desktop's file-handler lookup at the stubs
		// instead of the user's own settings.
		java.environment().put("XDG_DATA_HOME", xdg.resolve("data").toString());
		java.environment().put("XDG_CONFIG_HOME", xdg.resolve("config").toString());
		// it exits with 1 once the desktop has taken the jar, and returns (0) when it can't
		assertEquals(1, java.start().waitFor());
	}
}
