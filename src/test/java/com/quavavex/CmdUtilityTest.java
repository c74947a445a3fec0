/*
 * Checks that openCmd writes a batch file that starts, with javaw, the jar named in the loaded
 * version file.
 */
package com.quavavex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.util.bean.ConstatntBean;
import com.utility.TestRelease;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class CmdUtilityTest {

	@Test
	void openCmdWritesTheBatchFileThatStartsTheApplication() throws Exception {
		TestRelease.load("/release.zip");
		new CmdUtility().openCmd();
		assertEquals("javaw -jar ntds_genl_devp_3.1.0.0.jar\n", Files.readString(Path.of(ConstatntBean.APPLICATION_BAT_VERSION)));
	}
}
