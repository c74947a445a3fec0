package com.utility;

import javafx.application.Platform;

public abstract class AsyncTask {

	public abstract void onPreExecute();

	public abstract void doInBackground();

	public abstract void onPostExecute();

	public abstract void progressCallback(Object... params);

	/**
	 * Runs onPreExecute on the calling (JavaFX) thread, doInBackground on a new daemon thread, then
	 * onPostExecute back on the JavaFX thread.
	 */
	public void execute() {
		onPreExecute();
		Thread worker = new Thread(() -> {
			doInBackground();
			Platform.runLater(this::onPostExecute);
		});
		worker.setDaemon(true);
		worker.start();
	}
}
