/*
 * Service that, on each start, flushes the unsent events held in six event DAOs and then stops
 * itself; it offers no binding.
 */
package com.kaixin.android.vertical_3_wlf.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.waqu.android.framework.store.dao.DaoManager;
import com.waqu.android.framework.store.dao.LAbwEventDao;
import com.waqu.android.framework.store.dao.LPlwEventDao;
import com.waqu.android.framework.store.dao.LadEventDao;
import com.waqu.android.framework.store.dao.LcwEventDao;
import com.waqu.android.framework.store.dao.LdwEventDao;
import com.waqu.android.framework.store.dao.LpwEventDao;

/** 把未发送的event发送出去 */
public class EventFlushService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The flushes run one after another on the calling thread in this fixed order; the startup
		// test shows a flush marks rows as sent rather than deleting them.
		DaoManager.getDao(LdwEventDao.class).flush();
		DaoManager.getDao(LpwEventDao.class).flush();
		DaoManager.getDao(LcwEventDao.class).flush();
		DaoManager.getDao(LPlwEventDao.class).flush();
		DaoManager.getDao(LadEventDao.class).flush();
		DaoManager.getDao(LAbwEventDao.class).flush();
		// stopSelf(startId) stops the service only if no newer start has arrived, and
		// START_NOT_STICKY keeps the system from recreating it after a kill, so each start is a
		// one-shot flush.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
