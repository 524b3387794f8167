/* Stand-in for the maker's framework library: the app's common SharedPreferences. */
package com.waqu.android.framework.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.waqu.android.framework.Application;

public class PrefsUtil {
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(Application.getInstance());
	}

	public static boolean getCommonBooleanPrefs(String key, boolean def) {
		return prefs().getBoolean(key, def);
	}

	public static void saveCommonBooleanPrefs(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}

	public static String getCommonStringPrefs(String key, String def) {
		return prefs().getString(key, def);
	}

	public static void saveCommonStringPrefs(String key, String value) {
		prefs().edit().putString(key, value).apply();
	}
}
