/*
 * Robolectric tests of startup: the bootstrap's prefs, alarm and sessions; event flushing and
 * cleanup; clearing the offline dir; config delivery to handlers and topic blocking; URL building;
 * strict mode and the ad switch. The runner creates the application before each test, so
 * WaquApplication's onCreate work has already run when a test body starts.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.kaixin.android.vertical_3_wlf.WaquApplication;
import com.kaixin.android.vertical_3_wlf.components.EventFlushService;
import com.kaixin.android.vertical_3_wlf.content.ServiceConfigContent;
import com.kaixin.android.vertical_3_wlf.ui.MainTabActivity;
import com.waqu.android.framework.utils.FileHelper;
import com.waqu.android.framework.utils.PrefsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {
	@Test
	public void appStartRunsBootstrapAndOpensLauncher() {
		// The inited flag is already set by the application's onCreate.
		assertTrue(PrefsUtil.getCommonBooleanPrefs("app_inited", false));
		AlarmManager am = (AlarmManager) WaquApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
		// Startup schedules an alarm repeating every 300000 ms, five minutes, whose intent starts
		// EventFlushService.
		ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
		assertEquals(300000L, alarm.interval);
		assertEquals(EventFlushService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// Running session init again must keep the ssid but produce a new session id.
		String ssid = PrefsUtil.getCommonStringPrefs("ssid", null);
		String sessionId = PrefsUtil.getCommonStringPrefs("session_id", null);
		AppBootstrap.initSessions();
		assertEquals(ssid, PrefsUtil.getCommonStringPrefs("ssid", null));
		assertNotEquals(sessionId, PrefsUtil.getCommonStringPrefs("session_id", null));
		// The launcher must go through its lifecycle setup without throwing.
		Robolectric.buildActivity(MainTabActivity.class).setup();
	}

	@Test
	public void flushMarksUnsentEventsSentAndNextStartDeletesThem() {
		SQLiteDatabase db = WaquApplication.getInstance().getDbHelper().getWritableDatabase();
		// One unsent row and one already-sent row; the first cleanup should delete only the sent
		// one, leaving one.
		db.execSQL("INSERT INTO ldw_event (data, sent) VALUES (?, 0), (?, 1)", new Object[] { "wid:v1", "wid:v0" });
		AppBootstrap.cleanSentEvents();
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "ldw_event"));
		// Starting the service flushes the remaining row: it is marked sent and logged under the
		// app tag with its table name and data.
		Robolectric.buildService(EventFlushService.class).create().startCommand(0, 1);
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "ldw_event", "sent = 1"));
		assertTrue(ShadowLog.getLogsForTag("app").stream().anyMatch(l -> l.msg.equals("event ldw_event wid:v1")));
		// A second cleanup, like the one at next start, now removes the flushed row, leaving the
		// table empty.
		AppBootstrap.cleanSentEvents();
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "ldw_event"));
	}

	@Test
	public void offlineDirIsClearedOnlyWhenFlagged() {
		// Without the flag the offline directory survives; once the flag pref is true, the same
		// call deletes it.
		File offline = new File(FileHelper.getOfflineDir());
		AppBootstrap.clearOfflineDirIfNeeded();
		assertTrue(offline.isDirectory());
		PrefsUtil.saveCommonBooleanPrefs("flag_need_clear_user_zero", true);
		AppBootstrap.clearOfflineDirIfNeeded();
		assertFalse(offline.exists());
	}

	@Test
	public void fetchedConfigReachesHandlersAndBlocksTopics() throws Exception {
		// The config path is given a body that blocks t1; removal sits in finally so the entry
		// goes even if setup throws.
		StandIn.put("v4/config/appconfig.json", "{\"blockedTopicIds\":[\"t1\"]}");
		try {
			// The activity registers its handler first, then init starts the config fetch, and the
			// test waits for the background work.
			Robolectric.buildActivity(MainTabActivity.class).setup();
			AppBootstrap.init(WaquApplication.getInstance());
			StandIn.awaitBackground();
		} finally {
			StandIn.remove("v4/config/appconfig.json");
		}
		// Running the main looper delivers the config message, and its handling rebuilds the block
		// set: t1 is blocked, t2 is not.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TopicBlockChecker.isBlocked("t1"));
		assertFalse(TopicBlockChecker.isBlocked("t2"));
		List<Object> saved = new ArrayList<Object>();
		// A handler started afterwards still receives the config, read back from the cache.
		AppBootstrap.startHandlers(new Handler(Looper.getMainLooper(), msg -> saved.add(msg.obj)));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("t1", ((ServiceConfigContent) saved.get(0)).blockedTopicIds.get(0));
	}

	@Test
	public void buildUrlEncodesPairsAndSkipsEmptyOnes() {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		// With no pairs the URL comes back unchanged; otherwise values are form-encoded as UTF-8,
		// with spaces as plus, and null-valued pairs are dropped.
		assertEquals("http://h/a", ApiUrls.buildUrl(pairs, "http://h/a"));
		pairs.add(new BasicNameValuePair("q", "猫 狗"));
		pairs.add(new BasicNameValuePair("empty", null));
		pairs.add(new BasicNameValuePair("size", "10"));
		assertEquals("http://h/a?q=%E7%8C%AB+%E7%8B%97&size=10", ApiUrls.buildUrl(pairs, "http://h/a"));
	}

	@Test
	public void strictModeAndAdSwitch() {
		AppBootstrap.enableStrictMode();
		// Strict mode replaces the lax thread policy, and the ad switch defaults to on and then
		// follows its pref.
		assertNotEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString());
		assertTrue(AppBootstrap.isAdSwitchOn());
		PrefsUtil.saveCommonBooleanPrefs("sp_ad_switch", false);
		assertFalse(AppBootstrap.isAdSwitchOn());
	}
}
