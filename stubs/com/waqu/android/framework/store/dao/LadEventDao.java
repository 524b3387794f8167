/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.store.dao;

public class LadEventDao extends EventDao {
	public LadEventDao() {
		super("lad_event");
	}
}
