/* Stand-in for the maker's framework library: JSON through Gson. */
package com.waqu.android.framework.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtil {
	private static final Gson GSON = new Gson();

	/** null when the JSON is empty or bad */
	public static <T> T fromJson(String json, Class<T> type) {
		try {
			return GSON.fromJson(json, type);
		} catch (JsonParseException e) {
			return null;
		}
	}
}
