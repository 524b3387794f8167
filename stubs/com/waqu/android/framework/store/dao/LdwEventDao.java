/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.store.dao;

public class LdwEventDao extends EventDao {
	public LdwEventDao() {
		super("ldw_event");
	}
}
