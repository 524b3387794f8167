/*
 * Fetches the service config on the background thread and parses it as the given type; only when
 * parsing succeeds does it cache the raw JSON for ConfigLoader and send the parsed object to the
 * registered handlers.
 */
package unnamed;

import com.waqu.android.framework.utils.JsonUtil;
import com.waqu.android.framework.utils.LogUtil;
import com.waqu.android.framework.utils.PrefsUtil;

import java.io.IOException;

/** 获取服务配置, 保存并通知注册的Handler */
public class ServiceStarter implements Runnable {
	private Class<?> type;

	public void start(Class<?> type) {
		this.type = type;
		HttpHelper.BACKGROUND.execute(this);
	}

	@Override
	public void run() {
		try {
			String json = new String(HttpHelper.get(ApiUrls.APP_CONFIG_URL), "UTF-8");
			Object config = JsonUtil.fromJson(json, type);
			if (config != null) {
				PrefsUtil.saveCommonStringPrefs(ConfigLoader.PREF_SERVICE_CONFIG, json);
				HandlerRegistry.sendConfig(config);
			}
		} catch (IOException e) {
			// Network failures are only logged; the cached config stays as it was.
			LogUtil.e(e);
		}
	}
}
