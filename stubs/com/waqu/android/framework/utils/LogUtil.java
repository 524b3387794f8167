/* Stand-in for the maker's framework library: logs to android.util.Log. */
package com.waqu.android.framework.utils;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "app";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(Throwable e) {
		Log.e(TAG, String.valueOf(e), e);
	}
}
