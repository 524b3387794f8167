/* Stand-in for the maker's framework library: an event table with a sent flag. */
package com.waqu.android.framework.store.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.waqu.android.framework.Application;
import com.waqu.android.framework.analytics.Analytics;

public abstract class EventDao {
	private final String table;

	protected EventDao(String table) {
		this.table = table;
	}

	private SQLiteDatabase db() {
		return Application.getInstance().getDbHelper().getWritableDatabase();
	}

	public void cleanBySend() {
		db().delete(table, "sent = 1", null);
	}

	/** 把未发送的event发送出去并标为已发送 */
	public void flush() {
		SQLiteDatabase db = db();
		Cursor c = db.query(table, new String[] { "id", "data" }, "sent = 0", null, null, null, "id");
		try {
			while (c.moveToNext()) {
				Analytics.getInstance().event(table, c.getString(1));
				db.execSQL("UPDATE " + table + " SET sent = 1 WHERE id = ?", new Object[] { c.getLong(0) });
			}
		} finally {
			c.close();
		}
	}
}
