/*
 * Groups the static startup steps of the app: screen metrics, removal of already-sent event rows,
 * parser sync, a recurring event flush, topic checks, service start, session ids and the
 * forced-install check. init runs these in a fixed order on the caller's thread; the other helpers
 * are called on their own by startup code. Shared state lives in common preferences ("app_inited",
 * "flag_need_clear_user_zero", "sp_ad_switch"), which these methods read and write.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;

import com.kaixin.android.vertical_3_wlf.R;
import com.kaixin.android.vertical_3_wlf.components.EventFlushService;
import com.kaixin.android.vertical_3_wlf.content.ServiceConfigContent;
import com.kaixin.android.vertical_3_wlf.ui.MainTabActivity;
import com.kaixin.android.vertical_3_wlf.ui.PlayActivity;
import com.waqu.android.framework.imageloader.image13.ImageLoaderUtil;
import com.waqu.android.framework.parser.SyncParserScriptTask;
import com.waqu.android.framework.polling.AlarmSigner;
import com.waqu.android.framework.store.dao.DaoManager;
import com.waqu.android.framework.store.dao.LAbwEventDao;
import com.waqu.android.framework.store.dao.LPlwEventDao;
import com.waqu.android.framework.store.dao.LadEventDao;
import com.waqu.android.framework.store.dao.LcwEventDao;
import com.waqu.android.framework.store.dao.LdwEventDao;
import com.waqu.android.framework.store.dao.LpwEventDao;
import com.waqu.android.framework.utils.CommonUtil;
import com.waqu.android.framework.utils.FileHelper;
import com.waqu.android.framework.utils.PrefsUtil;
import com.waqu.android.framework.utils.ScreenUtil;

/**
 * 用于启动应用的相关代码。
 * 
 */
public class AppBootstrap {
	/**
	 * Runs each step once per call, except TopicBlockChecker.check, which runs both before and
	 * after the service starter.
	 */
	public static void init(Context context) {
		ScreenUtil.setDisplay(context);

		// 清理发送过的event
		cleanSentEvents();

		// 更新解析器
		SyncParserScriptTask.getInstance().syncParser();

		scheduleEventFlush(context);

		new TopicBlockChecker().check();

		// 启动服务
		new ServiceStarter().start(ServiceConfigContent.class);
		
		new TopicBlockChecker().check();
		
		initSessions();

		ForceInstallHelper.getInstance().startForceCheck();
	}

	/**
	 * Writes the app_inited flag only while it is still false, so repeated calls touch preferences
	 * at most once.
	 */
	public static void markAppInited() {
		if (!PrefsUtil.getCommonBooleanPrefs("app_inited", false)) {
			PrefsUtil.saveCommonBooleanPrefs("app_inited", true);
		}
	}

	/** 清除离线视频目录如果有这个标记被置为true */
	public static void clearOfflineDirIfNeeded() {
		// The flag is cleared only after FileHelper.delete returns, so if the deletion throws, the
		// flag stays set and the next call tries again.
		final boolean shouldRmOfflineDir = PrefsUtil.getCommonBooleanPrefs(
				"flag_need_clear_user_zero", false);
		if (shouldRmOfflineDir) {
			// 删掉离线目录
			FileHelper.delete(FileHelper.getOfflineDir());
			PrefsUtil.saveCommonBooleanPrefs(
					"flag_need_clear_user_zero", false);
		}
	}

	/** 初始化session */
	public static void initSessions() {
		SessionManager.getInstance().initSsid();
		SessionManager.getInstance().initSessionId();
	}

	/** 启动严格模式 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void enableStrictMode() {
		// StrictMode needs Gingerbread or later; the flash-screen penalty and per-class instance
		// limits need Honeycomb, hence the nested check. With penaltyLog set, a second live
		// MainTabActivity or PlayActivity is reported in the log.
		if (CommonUtil.hasGingerbread()) {
			StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder()
					.detectAll().penaltyLog();
			StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder()
					.detectAll().penaltyLog();

			if (CommonUtil.hasHoneycomb()) {
				threadPolicyBuilder.penaltyFlashScreen();
				vmPolicyBuilder
						.setClassInstanceLimit(MainTabActivity.class, 1)
						.setClassInstanceLimit(PlayActivity.class, 1);
			}
			StrictMode.setThreadPolicy(threadPolicyBuilder.build());
			StrictMode.setVmPolicy(vmPolicyBuilder.build());
		}
	}

	/** 5分钟一次,把未发送的event发送出去 */
	public static void scheduleEventFlush(Context context) {
		// The first flush is due 300000 ms (5 minutes) from now, and the alarm then repeats at the
		// same interval.
		AlarmSigner.getInstance(context).setAlarmTimeForService(
				EventFlushService.class,
				System.currentTimeMillis() + 300000L,
				300000L);
	}

	/** 清理event表中已经发送成功的event */
	public static void cleanSentEvents() {
		// Each event table is cleaned through its own DAO; a new event type whose DAO is not added
		// here keeps its sent rows as far as this method is concerned.
		DaoManager.getDao(LdwEventDao.class).cleanBySend();
		DaoManager.getDao(LpwEventDao.class).cleanBySend();
		DaoManager.getDao(LcwEventDao.class).cleanBySend();
		DaoManager.getDao(LPlwEventDao.class).cleanBySend();
		DaoManager.getDao(LadEventDao.class).cleanBySend();
		DaoManager.getDao(LAbwEventDao.class).cleanBySend();
	}

	public static void startHandlers(Handler ph) {
		// The handler is registered before ConfigLoader receives it, so HandlerRegistry already
		// knows it when loading starts.
		HandlerRegistry.register(ph);
		new ConfigLoader().load(ph);
	}

	public static void initFileAndImageLoader() {
		// 初始化文件夹
		FileHelper.init();

		// 初始化图片加载器
		ImageLoaderUtil.initLoader(R.drawable.bg_video_loading);
	}
	
	public static boolean isAdSwitchOn(){
		// Defaults to true: with no stored value, the ad switch counts as on.
		return PrefsUtil.getCommonBooleanPrefs("sp_ad_switch", true);
	}
}
