/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.store.dao;

public class LPlwEventDao extends EventDao {
	public LPlwEventDao() {
		super("lplw_event");
	}
}
