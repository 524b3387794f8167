/*
 * Confirm button for the feed-scene prompt: it opens the other app to play the video, stops in-app
 * playback and logs a confirm event with the page and type.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.waqu.android.framework.analytics.Analytics;
import com.waqu.android.framework.store.model.Video;

public class FeedConfirmListener implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final Video video;
	private final String page;
	private final String qudanPl;

	public FeedConfirmListener(ForceInstallHelper helper, Activity activity, Video video, String page,
			String qudanPl) {
		this.activity = activity;
		this.video = video;
		this.page = page;
		this.qudanPl = qudanPl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// If the other app has no launch intent, playInApp starts nothing, but playback is still
		// stopped and the event is still logged.
		InstallHelper.playInApp(activity, video);
		PlayerController.getInstance().stop();
		Analytics.getInstance().event("frfc", "refer:" + page, "type:" + qudanPl);
	}
}
