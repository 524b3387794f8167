/* Stand-in for the maker's analytics server: events go to the log. */
package com.waqu.android.framework.analytics;

import android.text.TextUtils;

import com.waqu.android.framework.utils.LogUtil;

public class Analytics {
	private static final Analytics INSTANCE = new Analytics();

	public static Analytics getInstance() {
		return INSTANCE;
	}

	public void event(String name, String... params) {
		LogUtil.d("event " + name + " " + TextUtils.join(" ", params));
	}
}
