/*
 * Runs app startup once per process: it clears the offline directory when flagged, sets up file
 * and image loading, initialises the bootstrap and marks the app inited, and turns on strict mode
 * only in debuggable builds.
 */
package com.kaixin.android.vertical_3_wlf;

import android.content.pm.ApplicationInfo;

import com.waqu.android.framework.Application;

import unnamed.AppBootstrap;

public class WaquApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AppBootstrap.clearOfflineDirIfNeeded();
		AppBootstrap.initFileAndImageLoader();
		AppBootstrap.init(this);
		AppBootstrap.markAppInited();
		if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			AppBootstrap.enableStrictMode();
		}
	}
}
