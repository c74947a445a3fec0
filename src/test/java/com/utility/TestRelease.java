/*
 * Runs a local HTTP server that serves the FILES map by request path. It publishes a version file
 * that points at a chosen zip on that server, and it runs code on the JavaFX thread for tests. The
 * server and the JavaFX platform are each started once, on first use, and shared by every test in
 * the JVM.
 */
package com.utility;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

import test.ServerFile;

/**
 * Test helper: a release server on 127.0.0.1 serving FILES (GET and HEAD), and the JavaFX thread.
 */
public class TestRelease {

	/**
	 * A concurrent map, since server threads read it while tests add files.
	 */
	public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
	private static HttpServer server;
	private static boolean fxStarted;

	public static synchronized String url(String path) throws Exception {
		if (server == null) {
			// Port 0 lets the system pick a free port, which url reads back for each address.
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				byte[] body = FILES.get(exchange.getRequestURI().getPath());
				if (body == null) {
					exchange.sendResponseHeaders(404, -1);
				} else if (exchange.getRequestMethod().equals("HEAD")) {
					// A HEAD reply has no body, so the length is set by hand for
					// getContentLengthLong to read.
					exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
					exchange.sendResponseHeaders(200, -1);
				} else {
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
				}
				exchange.close();
			});
			server.start();
		}
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * Serves a version file whose application_url is zipPath on this server, and reads it the way
	 * the updater does.
	 */
	public static void load(String zipPath) throws Exception {
		String json = "{\"applications_versions\":{\"ntds_genl\":{\"compatible_JRE\":\"jre\","
				+ "\"application_name\":\"ntds_genl_devp_3.1.0.0.jar\","
				+ "\"application_zipfile_name\":\"ntds_genl_devp_3.1.0.0.zip\","
				+ "\"application_url\":\"" + url(zipPath) + "\",\"app_updater_name\":\"ntds_atup_prod_3.0.0.0.jar\"}}}";
		FILES.put("/Version_info.txt", json.getBytes(StandardCharsets.UTF_8));
		new ServerFile().readAppVersionFile(url("/Version_info.txt"));
	}

	public static <T> T onFx(Callable<T> call) throws Exception {
		// Platform.startup may be called only once per JVM, so a flag under the class lock guards
		// it.
		synchronized (TestRelease.class) {
			if (!fxStarted)
				Platform.startup(() -> {
				});
			fxStarted = true;
		}
		FutureTask<T> task = new FutureTask<>(call);
		Platform.runLater(task);
		// Waits at most ten seconds; an exception thrown by call is rethrown wrapped in an
		// ExecutionException.
		return task.get(10, TimeUnit.SECONDS);
	}
}
