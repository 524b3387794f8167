/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.utils;

public class StringUtil {
	public static boolean isNull(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean isNotNull(String s) {
		return !isNull(s);
	}
}
