/* Stand-in for the maker's framework library: the app's folders. */
package com.waqu.android.framework.utils;

import com.waqu.android.framework.Application;

import java.io.File;

public class FileHelper {
	public static String getOfflineDir() {
		return new File(Application.getInstance().getFilesDir(), "offline").getPath();
	}

	public static void init() {
		new File(getOfflineDir()).mkdirs();
	}

	public static void delete(String path) {
		delete(new File(path));
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}
}
