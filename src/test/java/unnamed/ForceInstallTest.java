/*
 * Robolectric tests of force install end to end: the config fetch and apk download, launch-scene
 * prompts before and after the other app is installed, search-scene prompts carrying a keyword,
 * and what each confirm button starts.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.kaixin.android.vertical_3_wlf.WaquApplication;
import com.kaixin.android.vertical_3_wlf.ui.MainTabActivity;
import com.waqu.android.framework.store.model.Video;
import com.waqu.android.framework.utils.PrefsUtil;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ForceInstallTest {
	/**
	 * Config with a package, an apk URL, and prompts for the launch and video-search scenes; the
	 * search texts take the keyword through %s.
	 */
	private static final String CONFIG = "{\"packageName\":\"com.other.app\",\"apkUrl\":\"http://apk.app.example/o.apk\","
			+ "\"descriptions\":{\"launch\":{\"beforeInstall\":\"安装后看\",\"afterInstall\":\"打开看\"},"
			+ "\"srch_video\":{\"beforeInstall\":\"安装后搜%s\",\"afterInstall\":\"打开搜%s\"}}}";

	@Before
	public void awaitStartWork() throws Exception {
		StandIn.awaitBackground();
	}

	/**
	 * Registers a launcher activity for com.other.app with the package manager shadow, so
	 * getLaunchIntentForPackage resolves and InstallHelper treats the app as installed.
	 */
	private static void installOtherApp() {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.other.app";
		info.activityInfo.name = "com.other.app.Main";
		shadowOf(WaquApplication.getInstance().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.other.app"), info);
	}

	/**
	 * Building the launcher runs the launch-scene check; the latest dialog is null when none was
	 * shown.
	 */
	private static AlertDialog launchScene() {
		Robolectric.buildActivity(MainTabActivity.class).setup();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Runs the main looper after the click so that any posted work finishes before the assertions.
	 */
	private static void clickOk(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void forceCheckDownloadsApkThenLaunchSceneAsksToInstallOrOpen() throws Exception {
		// Serves the config and a three-byte apk body, then runs the check and waits for the
		// download.
		StandIn.put("m/forceapp.json", CONFIG);
		StandIn.put("o.apk", "apk");
		try {
			ForceInstallHelper.getInstance().startForceCheck();
			StandIn.awaitBackground();
		} finally {
			StandIn.remove("m/forceapp.json");
		}
		// Downloaded but not installed, so the launch prompt shows the before-install text.
		assertTrue(InstallHelper.isApkDownloaded());
		assertEquals("安装后看", shadowOf(launchScene()).getMessage());

		installOtherApp();
		// Once the app is installed, the prompt shows the after-install text and OK starts the
		// other app's main activity.
		AlertDialog dialog = launchScene();
		assertEquals("打开看", shadowOf(dialog).getMessage());
		clickOk(dialog);
		Intent started = shadowOf(WaquApplication.getInstance()).getNextStartedActivity();
		assertEquals("com.other.app.Main", started.getComponent().getClassName());
	}

	@Test
	public void noConfigMeansNormalStateAndNoDialog() throws Exception {
		// With nothing served for the config path, the tag is saved as empty, the state stays
		// NORMAL, and neither a prompt nor a tip appears.
		ForceInstallHelper.getInstance().startForceCheck();
		StandIn.awaitBackground();
		assertEquals("", PrefsUtil.getCommonStringPrefs("force_install_tag", null));
		assertEquals(ForceInstallState.NORMAL, ForceInstallHelper.getInstance().getInstallState(WaquApplication.getInstance()));
		assertNull(launchScene());
		assertFalse(ForceInstallHelper.getInstance().shouldShowTip(WaquApplication.getInstance()));
	}

	@Test
	public void otherScenesPlayTheVideoOrOpenTheInstaller() throws Exception {
		// A config saved straight to prefs and a one-byte apk file put the state at
		// install-pending without any fetch.
		PrefsUtil.saveCommonStringPrefs("force_install_tag", CONFIG);
		Activity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		Files.write(InstallHelper.getApkFile().toPath(), new byte[1]);
		assertTrue(ForceInstallHelper.getInstance().shouldShowTip(activity));
		ForceInstallHelper.getInstance().handleForceInstall(activity, null, true, "psearch",
				ForceInstallHelper.SCENE_SEARCH_VIDEO, "猫", "qd");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The keyword fills %s, and with the app not yet installed, OK opens the package
		// installer.
		assertEquals("安装后搜猫", shadowOf(dialog).getMessage());
		clickOk(dialog);
		assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());

		// A scene missing from the config gives an empty description.
		assertEquals("", ForceInstallHelper.getDescription(ForceInstallHelper.SCENE_FEED, ForceInstallState.INSTALL, "猫"));

		// After install the same scene shows the after-install text, and OK passes the video's wid
		// to the other app.
		installOtherApp();
		Video video = new Video();
		video.wid = "w1";
		ForceInstallHelper.getInstance().handleForceInstall(activity, video, true, "psearch",
				ForceInstallHelper.SCENE_SEARCH_VIDEO, "猫", "qd");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("打开搜猫", shadowOf(dialog).getMessage());
		clickOk(dialog);
		assertEquals("w1", shadowOf(activity).getNextStartedActivity().getStringExtra("wid"));
	}
}
