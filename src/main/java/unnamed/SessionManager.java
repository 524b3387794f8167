/*
 * Keeps one ssid created on the first run, while initSessionId replaces the session id with a new
 * random UUID on every call.
 */
package unnamed;

import com.waqu.android.framework.utils.PrefsUtil;

import java.util.UUID;

/** ssid: 安装后不变; session id: 每次启动一个新的 */
public class SessionManager {
	private static final SessionManager INSTANCE = new SessionManager();

	public static SessionManager getInstance() {
		return INSTANCE;
	}

	public void initSsid() {
		// Generates a value only when none is stored, so later starts keep the same ssid.
		if (PrefsUtil.getCommonStringPrefs("ssid", null) == null) {
			PrefsUtil.saveCommonStringPrefs("ssid", UUID.randomUUID().toString());
		}
	}

	public void initSessionId() {
		PrefsUtil.saveCommonStringPrefs("session_id", UUID.randomUUID().toString());
	}
}
