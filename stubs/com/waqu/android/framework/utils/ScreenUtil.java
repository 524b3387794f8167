/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
	public static DisplayMetrics metrics;

	public static void setDisplay(Context context) {
		metrics = context.getResources().getDisplayMetrics();
	}

	public static int dip2px(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
