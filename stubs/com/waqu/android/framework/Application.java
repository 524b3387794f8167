/* Stand-in for the maker's framework library: the Application base that keeps the instance. */
package com.waqu.android.framework;

import com.waqu.android.framework.store.DbHelper;

public class Application extends android.app.Application {
	private static Application instance;
	private DbHelper dbHelper;

	public static Application getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public synchronized DbHelper getDbHelper() {
		if (dbHelper == null) {
			dbHelper = new DbHelper(this);
		}
		return dbHelper;
	}
}
