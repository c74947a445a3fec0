// Stand-in for the new version of the application that the release zip carries: it only records that it was started.
public class App {
	public static void main(String[] args) throws Exception {
		java.nio.file.Files.writeString(java.nio.file.Path.of("started.txt"), "the application 3.1.0.0 started\n");
	}
}
