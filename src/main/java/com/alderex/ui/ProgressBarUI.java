/*
 * Builds a pane with a status label, a progress bar and a size label, all fed from the
 * LocationBean passed to the constructor. A daemon worker Task polls the bean's downloaded and
 * remote sizes and drives the bar through a binding. A one-second Timeline reads the same bean to
 * show both sizes in MB, and changes the status text when UpdaterBean reports status 1. The
 * timeline stops itself after ENDTTIME ticks, or when a caller stops it through the public
 * timeline field.
 */
package com.alderex.ui;

import com.util.bean.LocationBean;
import com.util.bean.UpdaterBean;

import java.text.DecimalFormat;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Task;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.util.Duration;

public class ProgressBarUI {

	/**
	 * Tick counter bounds: with one KeyFrame per second, the timeline stops itself after 1000
	 * ticks, which is about 1000 seconds.
	 */
	private static final Integer STARTTIME = 0;
	private static final Integer ENDTTIME = 1000;
	public Timeline timeline;
	private Integer timeSeconds = STARTTIME;
	public static ProgressBar indicator;
	Label lblMsg;
	Label lblTotalDownload;
	Label lblDownloding;
	HBox hbox;

	private LocationBean locatioBean;

	private void init() {
		lblTotalDownload = new Label();
		lblDownloding = new Label();
	}

	BorderPane getProgressBar() {
		try {
			init();
			indicator = new ProgressBar();
			// A negative progress shows the bar as indeterminate until the binding below supplies
			// values.
			indicator.setProgress(-1);
			// Keeps the JavaFX runtime alive after the last window closes.
			Platform.setImplicitExit(false);
			lblMsg = new Label("Updating new version of Nadi Tarangini..");
			lblMsg.setWrapText(true);
			lblMsg.setStyle(
					"-fx-font-size: 10.0pt;-fx-padding: 5.0,5.0,5.0,5.0; -fx-opacity: 1.0; -fx-text-fill: #535353;-fx-font-weight: bold;");
			hbox = new HBox(lblMsg);
			hbox.setAlignment(Pos.CENTER);
			borderPane = new BorderPane();
			borderPane.setCenter(indicator);
			borderPane.setTop(hbox);
			HBox box = new HBox();
			box.setAlignment(Pos.CENTER);
			box.getChildren().add(lblTotalDownload);
			borderPane.setBottom(box);
			Task<?> copyWorker = createWorker();
			// While the progress is bound it cannot be set directly, which is why the
			// end-of-timeline branch unbinds before setting it.
			indicator.progressProperty().unbind();
			indicator.progressProperty().bind(copyWorker.progressProperty());
			Thread workerThread = new Thread(copyWorker);
			workerThread.setDaemon(true);
			workerThread.start();
			copyWorker.messageProperty().addListener(new ChangeListener<String>() {
				public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
					lblMsg.setText("getting thing to ready");
				}
			});
			timeline = new Timeline();

			timeline.setCycleCount(Timeline.INDEFINITE);
			timeline.getKeyFrames().add(new KeyFrame(Duration.seconds(1), new EventHandler() {
				public void handle(Event event) {

					timeSeconds++;

					// downloaded size is kept in KB, remote size in bytes; both shown in MB
					double fileDwnlSize = locatioBean.getApplicationDownloadingSize();
					// Example: 2048 KB gives 2048*1024/1048576 = 2.0 MB, and a remote size of
					// 5242880 bytes gives 5.0, so the label reads "2 /5MB".
					fileDwnlSize = (fileDwnlSize * 1024) / (1024 * 1024);

					double remoteFileSize = locatioBean.getApplicationRemoteSize();
					remoteFileSize = remoteFileSize / (1024 * 1024);
					String fileDwleSize = new DecimalFormat("##.##").format(fileDwnlSize);
					String remoteSize = new DecimalFormat("##.##").format(remoteFileSize);

					lblTotalDownload.setText(fileDwleSize + " /" + remoteSize + "MB");

					String justRemoteSize = new DecimalFormat("##.##").format(remoteFileSize);
					// Once the bean reports the application status as true, both sides show the
					// remote size, so the label reads as complete.
					if (locatioBean.getApplicationStatus()) {
						lblTotalDownload.setText(justRemoteSize + " /" + remoteSize + "MB");
					}
					if (UpdaterBean.getFileDownloadStatus() == 1)
						lblMsg.setText("Praparing changes please wait..");
					if (timeSeconds >= ENDTTIME) {
						indicator.progressProperty().unbind();
						indicator.setProgress(100);
						timeline.stop();
					}
				}
			}));
			timeline.playFromStart();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return borderPane;
	}

	BorderPane borderPane;

	public ProgressBarUI(LocationBean locatioBean) {
		this.locatioBean = locatioBean;
	}

	Task<?> createWorker() {
		return new Task<Object>() {
			@Override
			protected Object call() throws Exception {
				boolean isdownload = true;
				while (isdownload) {
					double fileDwnlSize = locatioBean.getApplicationDownloadingSize();

					double remoteFileSize = locatioBean.getApplicationRemoteSize();
					// Dividing the remote byte count by 1024 puts both values in KB; for example,
					// 512 KB of 1048576 bytes reports 512/1024 = 0.5.
					updateProgress(fileDwnlSize, remoteFileSize / 1024);

				}
				return true;
			}

		};
	}

}
