/*
 * Holds the set of blocked topic IDs: check rebuilds it from the cached service config, and the
 * static isBlocked reads it.
 */
package unnamed;

import com.kaixin.android.vertical_3_wlf.content.ServiceConfigContent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TopicBlockChecker {
	/**
	 * Volatile so that a set swapped in on one thread is seen by readers on others; the set is
	 * replaced whole and never changed in place.
	 */
	private static volatile Set<String> blocked = Collections.emptySet();

	public void check() {
		ServiceConfigContent config = new ConfigLoader().get();
		// A missing config or a missing ID list means nothing is blocked.
		blocked = config == null || config.blockedTopicIds == null ? Collections.<String> emptySet()
				: new HashSet<String>(config.blockedTopicIds);
	}

	public static boolean isBlocked(String cid) {
		return blocked.contains(cid);
	}
}
