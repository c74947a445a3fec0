/*
 * Checks that reading the version file leaves the ntds_genl entry in ConstatntBean.jsonObject.
 */
package test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.util.bean.ConstatntBean;
import com.utility.TestRelease;

import org.junit.jupiter.api.Test;

class ServerFileTest {

	@Test
	void versionFileLeavesTheApplicationsEntry() throws Exception {
		// Cleared first, so the assertions pass only if load sets it again.
		ConstatntBean.jsonObject = null;
		TestRelease.load("/release.zip");
		assertEquals("ntds_genl_devp_3.1.0.0.jar", ConstatntBean.jsonObject.getString(ConstatntBean.TAG_APPLICATION_NAME));
		assertEquals(TestRelease.url("/release.zip"), ConstatntBean.jsonObject.getString(ConstatntBean.TAG_APPLICATION_URL));
	}
}
