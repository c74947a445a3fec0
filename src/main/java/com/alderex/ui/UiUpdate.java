/*
 * Launches the updater window: start builds a 400x100 scene and shows it, then runs a TaskHandler.
 * Its callbacks read the version file, add a ProgressBarUI pane, run Activity.utilActivity in the
 * background and finally stop the pane's timeline. One LocationBean instance is handed to both
 * ProgressBarUI and Activity, which is how the display sees the download sizes.
 */
package com.alderex.ui;

import com.util.bean.ConstatntBean;
import com.util.bean.LocationBean;
import com.utility.Activity;
import com.utility.AsyncTask;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import test.ServerFile;

public class UiUpdate extends Application {
	BorderPane borderpane;
	VBox vbox;
	StackPane stackpane;
	Scene scene;
	LocationBean locatioBean = new LocationBean();

	public static void main(String[] args) {
		Application.launch(args);
	}

	@Override
	public void start(Stage primaryStage) {
		// initComponent must run first, since setControl puts its scene on the stage.
		initComponent();
		setControl(primaryStage);
		TaskHandler te = new TaskHandler();
		te.execute();

	}

	void initComponent() {

		borderpane = new BorderPane();
		stackpane = new StackPane();
		vbox = new VBox();

		scene = new Scene(vbox, 400, 100);

		borderpane.setCenter(stackpane);
		vbox.getChildren().add(borderpane);

	}

	void setControl(Stage primaryStage) {
		primaryStage.setTitle("Nadi Tarangini Updating..");
		primaryStage.setScene(scene);
		primaryStage.show();
	}

	class TaskHandler extends AsyncTask {
		ProgressBarUI dialogTask;

		@Override
		public void onPreExecute() {
			new ServerFile().readAppVersionFile(ConstatntBean.versionFile);
			dialogTask = new ProgressBarUI(locatioBean);
			vbox.getChildren().add(dialogTask.getProgressBar());

		}

		@Override
		public void doInBackground() {
			Activity cm = new Activity();
			cm.utilActivity(locatioBean);
		}

		@Override
		public void onPostExecute() {

			// dialogTask is set only in onPreExecute, so this relies on that callback having run.
			dialogTask.timeline.stop();
		}

		@Override
		public void progressCallback(Object... params) {

		}

	}

}
