/*
 * Confirm button for the install prompt: it opens the other app, or the installer for its
 * downloaded apk, then stops playback and logs a confirm event with the page and type.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.waqu.android.framework.analytics.Analytics;
import com.waqu.android.framework.store.model.Video;

public class InstallConfirmListener implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final String page;
	private final String qudanPl;

	public InstallConfirmListener(ForceInstallHelper helper, Activity activity, Video video, String page,
			String qudanPl, boolean isBack) {
		this.activity = activity;
		this.page = page;
		this.qudanPl = qudanPl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		InstallHelper.openApp(activity);
		// Playback is stopped after the other app is started, so the in-app video does not keep
		// playing behind it.
		PlayerController.getInstance().stop();
		Analytics.getInstance().event("fric", "refer:" + page, "type:" + qudanPl);
	}
}
