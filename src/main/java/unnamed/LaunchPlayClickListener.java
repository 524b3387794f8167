/*
 * Confirm button for the launch-scene prompt: it opens the other app, passing the video if there
 * is one, stops playback and logs a launch event with only the referring page.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.waqu.android.framework.analytics.Analytics;
import com.waqu.android.framework.store.model.Video;

public class LaunchPlayClickListener implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final Video video;
	private final String page;

	public LaunchPlayClickListener(ForceInstallHelper helper, Activity activity, Video video, String page) {
		this.activity = activity;
		this.video = video;
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		InstallHelper.playInApp(activity, video);
		PlayerController.getInstance().stop();
		Analytics.getInstance().event("frlc", "refer:" + page);
	}
}
