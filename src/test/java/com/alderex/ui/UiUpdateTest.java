/*
 * Tests the updater window on the JavaFX thread. One test checks that a TaskHandler runs its three
 * steps on the right threads and stops when the version file is missing. The other checks that the
 * progress bar follows the download size and status.
 */
package com.alderex.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.util.bean.ConstatntBean;
import com.util.bean.LocationBean;
import com.util.bean.UpdaterBean;
import com.utility.TestRelease;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javafx.animation.Animation;
import javafx.application.Platform;

import org.junit.jupiter.api.Test;

class UiUpdateTest {

	@Test
	void updateRunsEachStepOnItsThreadAndStopsWithoutAVersionFile() throws Exception {
		ConstatntBean.jsonObject = null;
		ConstatntBean.versionFile = TestRelease.url("/no_version_file.txt");
		UiUpdate ui = new UiUpdate();
		// A thread-safe list, since steps are added from the worker and the JavaFX thread while
		// the test thread reads it.
		List<String> steps = new CopyOnWriteArrayList<>();
		CountDownLatch done = new CountDownLatch(1);
		// The window and handler are built on the JavaFX thread because initComponent creates
		// JavaFX nodes.
		UiUpdate.TaskHandler handler = TestRelease.onFx(() -> {
			ui.initComponent();
			return ui.new TaskHandler() {
				public void onPreExecute() {
					super.onPreExecute();
					steps.add("pre " + Platform.isFxApplicationThread());
				}

				public void doInBackground() {
					super.doInBackground();
					steps.add("background " + Platform.isFxApplicationThread());
				}

				public void onPostExecute() {
					super.onPostExecute();
					steps.add("post " + Platform.isFxApplicationThread());
					done.countDown();
				}
			};
		});
		// execute is called on the JavaFX thread so that onPreExecute runs there, as AsyncTask
		// expects.
		TestRelease.onFx(() -> {
			handler.execute();
			return null;
		});
		assertTrue(done.await(10, TimeUnit.SECONDS));
		assertEquals(List.of("pre true", "background false", "post true"), steps);
		// Without a version file, the window is expected to end with two children and the dialog's
		// timeline stopped.
		assertEquals(2, ui.vbox.getChildren().size());
		assertEquals(Animation.Status.STOPPED, handler.dialogTask.timeline.getStatus());
	}

	@Test
	void progressFollowsTheDownloadEverySecond() throws Exception {
		TestRelease.FILES.put("/five.zip", new byte[5 * 1024 * 1024]);
		TestRelease.load("/five.zip");
		LocationBean bean = new LocationBean();
		// 2048 KB of 5 MB (5120 KB) downloaded, so the label should read 2 /5MB and the indicator
		// 2048 / 5120 = 0.4.
		bean.setApplicationDownloadingSize(2048);
		UpdaterBean.setFileDownloadStatus(0);
		ProgressBarUI progress = new ProgressBarUI(bean);
		TestRelease.onFx(progress::getProgressBar);
		// Waits past one tick of the once-a-second refresh.
		Thread.sleep(1500);
		assertEquals("2 /5MB", TestRelease.onFx(progress.lblTotalDownload::getText));
		assertEquals(0.4, TestRelease.onFx(ProgressBarUI.indicator::getProgress), 0.001);

		bean.setApplicationStatus(true);
		// Once the download is marked finished, the label shows the full size and the message
		// switches.
		UpdaterBean.setFileDownloadStatus(1);
		Thread.sleep(1500);
		assertEquals("5 /5MB", TestRelease.onFx(progress.lblTotalDownload::getText));
		assertEquals("Praparing changes please wait..", TestRelease.onFx(progress.lblMsg::getText));
		TestRelease.onFx(() -> {
			progress.timeline.stop();
			return null;
		});
		// ends the progress worker, which reads the version file's entry in a loop
		ConstatntBean.jsonObject = null;
	}
}
