/* Stand-in for the maker's framework library: the topic table. */
package com.waqu.android.framework.store.dao;

import android.database.Cursor;

import com.waqu.android.framework.Application;
import com.waqu.android.framework.store.model.Topic;

public class TopicDao {
	public Topic load(String cid) {
		Cursor c = Application.getInstance().getDbHelper().getReadableDatabase()
				.rawQuery("SELECT name FROM topic WHERE cid = ?", new String[] { cid });
		try {
			return c.moveToFirst() ? new Topic(cid, c.getString(0)) : null;
		} finally {
			c.close();
		}
	}
}
