/*
 * Background job that fetches the force-install config, saves it to prefs when it is usable, and
 * downloads the configured apk while the state is NORMAL. It runs after a delay on HttpHelper's
 * single background thread, so it never overlaps the other background fetches. InstallHelper later
 * reads the saved JSON and the apk file this job leaves.
 */
package unnamed;

import com.kaixin.android.vertical_3_wlf.WaquApplication;
import com.kaixin.android.vertical_3_wlf.content.ForceAppContent;
import com.waqu.android.framework.utils.JsonUtil;
import com.waqu.android.framework.utils.LogUtil;
import com.waqu.android.framework.utils.PrefsUtil;
import com.waqu.android.framework.utils.StringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** 获取强制安装配置, 下载配置的apk */
public class ForceCheckTask implements Runnable {
	private final ForceInstallHelper helper;

	public ForceCheckTask(ForceInstallHelper helper) {
		this.helper = helper;
	}

	public void start(int delaySeconds) {
		HttpHelper.BACKGROUND.schedule(this, delaySeconds, TimeUnit.SECONDS);
	}

	@Override
	public void run() {
		String json;
		try {
			json = new String(HttpHelper.get(ApiUrls.FORCE_APP_UPDATE_URL), "UTF-8");
		} catch (FileNotFoundException e) {
			json = ""; // 服务器没有强制安装配置
		} catch (IOException e) {
			LogUtil.e(e);
			// Any other IO error returns before the pref is touched, so the previously saved
			// config stays.
			return;
		}
		ForceAppContent fc = JsonUtil.fromJson(json, ForceAppContent.class);
		boolean valid = fc != null && fc.descriptions != null;
		// An unparseable body, or one without descriptions, stores an empty tag, so a config
		// removed on the server also removes the prompts.
		PrefsUtil.saveCommonStringPrefs("force_install_tag", valid ? json : "");
		if (valid && StringUtil.isNotNull(fc.apkUrl)
				&& helper.getInstallState(WaquApplication.getInstance()) == ForceInstallState.NORMAL) {
			download(fc.apkUrl);
		}
	}

	private void download(String url) {
		File apk = InstallHelper.getApkFile();
		// Writes to a .tmp file and renames it only after the whole body is written, so the apk
		// path only ever appears complete.
		File tmp = new File(apk.getPath() + ".tmp");
		try (FileOutputStream out = new FileOutputStream(tmp)) {
			out.write(HttpHelper.get(url));
		} catch (IOException e) {
			LogUtil.e(e);
			return;
		}
		tmp.renameTo(apk);
	}
}
