/*
 * Blocking GET that reads the whole body into memory, plus the shared single-thread scheduler that
 * runs all background fetches in order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** HTTP GET, 在后台线程执行 */
public class HttpHelper {
	public static final ScheduledExecutorService BACKGROUND = Executors.newSingleThreadScheduledExecutor();

	/** @throws java.io.FileNotFoundException 服务器没有这个资源 */
	public static byte[] get(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// HttpURLConnection's getInputStream throws FileNotFoundException on a 404, and
		// ForceCheckTask reads that as meaning there is no config.
		try (InputStream in = conn.getInputStream()) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
		} finally {
			// Disconnect runs even when reading fails; the exception still reaches the caller.
			conn.disconnect();
		}
		return out.toByteArray();
	}
}
