/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.store.dao;

public class LAbwEventDao extends EventDao {
	public LAbwEventDao() {
		super("labw_event");
	}
}
