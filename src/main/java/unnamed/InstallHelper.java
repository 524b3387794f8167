/*
 * Resolves the force-install target from the config JSON saved under force_install_tag, checks
 * whether that app is installed or its apk downloaded, and starts the app or its installer. Every
 * call re-parses the pref, so results follow the latest ForceCheckTask run. The apk sits under a
 * fixed name in the app's external files dir, where ForceCheckTask writes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kaixin.android.vertical_3_wlf.WaquApplication;
import com.kaixin.android.vertical_3_wlf.content.ForceAppContent;
import com.waqu.android.framework.store.model.Video;
import com.waqu.android.framework.utils.JsonUtil;
import com.waqu.android.framework.utils.PrefsUtil;

import java.io.File;

public class InstallHelper {
	private static ForceAppContent config() {
		return JsonUtil.fromJson(PrefsUtil.getCommonStringPrefs("force_install_tag", ""), ForceAppContent.class);
	}

	private static Intent launchIntent(Context context) {
		ForceAppContent fc = config();
		// No config or no package name means there is no intent; otherwise the package manager
		// returns null when the package has no launcher activity.
		return fc == null || fc.packageName == null ? null
				: context.getPackageManager().getLaunchIntentForPackage(fc.packageName);
	}

	public static File getApkFile() {
		return new File(WaquApplication.getInstance().getExternalFilesDir(null), "force_app.apk");
	}

	/** 已安装并能打开 */
	public static boolean isAppInstalled(Context context, boolean launchable) {
		// Installed here means launchable: a package without a launcher activity counts as not
		// installed.
		return launchIntent(context) != null;
	}

	public static boolean isApkDownloaded() {
		return getApkFile().isFile();
	}

	/** 打开应用播放视频 */
	public static void playInApp(Activity activity, Video v) {
		Intent intent = launchIntent(activity);
		if (intent != null) {
			if (v != null) {
				// The video id travels in the "wid" extra; with a null video the other app just
				// opens.
				intent.putExtra("wid", v.wid);
			}
			activity.startActivity(intent);
		}
	}

	/** 打开应用, 未安装则打开apk的安装界面 */
	public static void openApp(Activity activity) {
		Intent intent = launchIntent(activity);
		if (intent == null) {
			// Without a launch intent, falls back to the system installer view of the apk, given
			// as a file URI.
			intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(getApkFile()),
					"application/vnd.android.package-archive");
		}
		activity.startActivity(intent);
	}
}
