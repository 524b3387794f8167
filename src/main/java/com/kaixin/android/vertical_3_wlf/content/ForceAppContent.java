/*
 * JSON model of the force-install config: the target package, the apk download URL, and per-scene
 * prompt texts for before and after the app is installed.
 */
package com.kaixin.android.vertical_3_wlf.content;

public class ForceAppContent {
	public Descriptions descriptions;
	public String packageName;
	public String apkUrl;

	public static class Descriptions {
		public Description launch, feed, srch_qudan, srch_video, qudan_related, qudan_download, qudan_notice,
				play_ad, play_related;
	}

	public static class Description {
		public String beforeInstall;
		public String afterInstall;
	}
}
