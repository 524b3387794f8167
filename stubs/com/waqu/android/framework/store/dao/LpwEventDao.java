/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.store.dao;

public class LpwEventDao extends EventDao {
	public LpwEventDao() {
		super("lpw_event");
	}
}
