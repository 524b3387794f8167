/* Stand-in for the maker's parser-script server. */
package com.waqu.android.framework.parser;

import com.waqu.android.framework.utils.LogUtil;

public class SyncParserScriptTask {
	private static final SyncParserScriptTask INSTANCE = new SyncParserScriptTask();

	public static SyncParserScriptTask getInstance() {
		return INSTANCE;
	}

	public void syncParser() {
		LogUtil.d("parser script is current");
	}
}
