/*
 * Reads the service config JSON cached in common prefs and, when it parses, posts the parsed
 * object to a handler as a config message.
 */
package unnamed;

import android.os.Handler;

import com.kaixin.android.vertical_3_wlf.content.ServiceConfigContent;
import com.waqu.android.framework.utils.JsonUtil;
import com.waqu.android.framework.utils.PrefsUtil;

public class ConfigLoader {
	/**
	 * Pref key shared with ServiceStarter, which writes the fetched JSON under it.
	 */
	static final String PREF_SERVICE_CONFIG = "service_config";

	public ServiceConfigContent get() {
		return JsonUtil.fromJson(PrefsUtil.getCommonStringPrefs(PREF_SERVICE_CONFIG, ""), ServiceConfigContent.class);
	}

	public void load(Handler handler) {
		ServiceConfigContent config = get();
		// With nothing parseable cached, no message is sent.
		if (config != null) {
			handler.obtainMessage(HandlerRegistry.MSG_SERVICE_CONFIG, config).sendToTarget();
		}
	}
}
