/*
 * Cancel button for the feed-scene prompt: it dismisses the dialog and logs a cancel event tagged
 * with the referring page and type.
 */
package unnamed;

import android.content.DialogInterface;

import com.waqu.android.framework.analytics.Analytics;

public class FeedCancelListener implements DialogInterface.OnClickListener {
	private final String page;
	private final String qudanPl;

	public FeedCancelListener(ForceInstallHelper helper, String page, String qudanPl) {
		this.page = page;
		this.qudanPl = qudanPl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Analytics.getInstance().event("frfcc", "refer:" + page, "type:" + qudanPl);
	}
}
