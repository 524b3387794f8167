/*
 * Cancel button for the install prompt: it dismisses the dialog and logs a cancel event tagged
 * with the referring page and type.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.waqu.android.framework.analytics.Analytics;

public class InstallCancelListener implements DialogInterface.OnClickListener {
	private final String page;
	private final String qudanPl;

	public InstallCancelListener(ForceInstallHelper helper, String page, String qudanPl, boolean isBack,
			Activity activity) {
		this.page = page;
		this.qudanPl = qudanPl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Analytics.getInstance().event("fricc", "refer:" + page, "type:" + qudanPl);
	}
}
