/*
 * Process-wide list of handlers that each receive a config message whenever ServiceStarter fetches
 * a new config.
 */
package unnamed;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HandlerRegistry {
	public static final int MSG_SERVICE_CONFIG = 1;
	/**
	 * Copy-on-write, so sendConfig can iterate on the background thread while registrations happen
	 * on the main thread.
	 */
	private static final List<Handler> HANDLERS = new CopyOnWriteArrayList<Handler>();

	public static void register(Handler handler) {
		HANDLERS.add(handler);
	}

	public static void sendConfig(Object config) {
		for (Handler h : HANDLERS) {
			h.obtainMessage(MSG_SERVICE_CONFIG, config).sendToTarget();
		}
	}
}
