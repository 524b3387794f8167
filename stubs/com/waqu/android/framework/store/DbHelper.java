/* Stand-in for the maker's framework library: the app's one SQLite database. */
package com.waqu.android.framework.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
	public static final String[] EVENT_TABLES = { "ldw_event", "lpw_event", "lcw_event", "lplw_event",
			"lad_event", "labw_event" };

	public DbHelper(Context context) {
		super(context, "waqu.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE topic (cid TEXT PRIMARY KEY, name TEXT)");
		for (String table : EVENT_TABLES) {
			db.execSQL("CREATE TABLE " + table
					+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, sent INTEGER NOT NULL DEFAULT 0)");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
