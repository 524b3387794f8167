/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.store.model;

public class Topic {
	public String cid;
	public String name;

	public Topic(String cid, String name) {
		this.cid = cid;
		this.name = name;
	}
}
