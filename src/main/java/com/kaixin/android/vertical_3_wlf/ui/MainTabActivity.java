/*
 * Launcher screen: on create it gives the bootstrap a Handler bound to itself, so config messages
 * reach it, then runs the launch-scene force-install check, which may show a dialog.
 */
package com.kaixin.android.vertical_3_wlf.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import unnamed.AppBootstrap;
import unnamed.ForceInstallHelper;
import unnamed.HandlerRegistry;
import unnamed.TopicBlockChecker;

public class MainTabActivity extends BaseActivity implements Handler.Callback {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppBootstrap.startHandlers(new Handler(this));
		ForceInstallHelper.getInstance().handleForceInstall(this, null, true, "plaunch",
				ForceInstallHelper.SCENE_LAUNCH, null, null);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// A config message rebuilds the topic block set from the cached prefs rather than from
		// msg.obj; every message is reported as handled.
		if (msg.what == HandlerRegistry.MSG_SERVICE_CONFIG) {
			new TopicBlockChecker().check();
		}
		return true;
	}
}
