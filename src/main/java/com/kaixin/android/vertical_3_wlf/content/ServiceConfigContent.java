/*
 * JSON model of the service config; its topic IDs feed TopicBlockChecker's block set.
 */
package com.kaixin.android.vertical_3_wlf.content;

import java.util.List;

public class ServiceConfigContent {
	public List<String> blockedTopicIds;
}
