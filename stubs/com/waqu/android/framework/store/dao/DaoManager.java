/* Stand-in for the maker's framework library: one instance per DAO class. */
package com.waqu.android.framework.store.dao;

import java.util.HashMap;
import java.util.Map;

public class DaoManager {
	private static final Map<Class<?>, Object> DAOS = new HashMap<Class<?>, Object>();

	public static synchronized <T> T getDao(Class<T> type) {
		Object dao = DAOS.get(type);
		if (dao == null) {
			try {
				dao = type.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException(e);
			}
			DAOS.put(type, dao);
		}
		return type.cast(dao);
	}
}
