/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.store.dao;

public class LcwEventDao extends EventDao {
	public LcwEventDao() {
		super("lcw_event");
	}
}
