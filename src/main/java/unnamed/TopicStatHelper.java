/*
 * Logs a topic click or show event with the topic ID and the referring page.
 */
package unnamed;

import com.waqu.android.framework.analytics.Analytics;
import com.waqu.android.framework.store.model.Topic;

public class TopicStatHelper {
	public static void record(Topic topic, boolean clicked, String refer) {
		Analytics.getInstance().event(clicked ? "tpc" : "tps", "tid:" + topic.cid, "refer:" + refer);
	}
}
