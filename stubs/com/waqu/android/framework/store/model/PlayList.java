/* Stand-in for the maker's framework library. */
package com.waqu.android.framework.store.model;

public class PlayList {
	public Topic topic;

	public Topic getTopic() {
		return topic;
	}
}
