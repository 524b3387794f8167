/*
 * Runs a local HTTP server, started on first use of the class, that answers from files in a new
 * temporary directory; tests set each response by writing or deleting files under DIR.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import server.ApiServer;

/** The stand-in server (stubs/server) on the proxy port that the pom gives the tests, and its files. */
final class StandIn {
	static final File DIR;

	static {
		try {
			DIR = Files.createTempDirectory("api").toFile();
			// Without the http.proxyPort property getInteger gives null, whose unboxing throws and
			// fails class initialization too.
			ApiServer.start(DIR, Integer.getInteger("http.proxyPort"));
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static void put(String path, String body) throws IOException {
		File f = new File(DIR, path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), body.getBytes("UTF-8"));
	}

	static void remove(String path) {
		new File(DIR, path).delete();
	}

	/** waits for the background work that the app start has scheduled (the force check runs after 1 s) */
	static void awaitBackground() throws Exception {
		HttpHelper.BACKGROUND.schedule(() -> null, 2, TimeUnit.SECONDS).get();
	}
}
