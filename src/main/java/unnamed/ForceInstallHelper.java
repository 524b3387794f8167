/*
 * Decides whether to push the user toward another app, and shows the matching dialog. It bases
 * this on a stored force-install configuration and on whether that app is installed or its package
 * downloaded. getInstallState derives one of three states from the "force_install_tag" preference
 * and InstallHelper. handleForceInstall maps state and scene to an install, launch or feed dialog,
 * whose text comes from getDescription reading the same JSON. When isWaqu is false, the show
 * methods skip the dialog and act at once, opening the app and stopping PlayerController; button
 * handling lives in listener classes that receive this helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kaixin.android.vertical_3_wlf.R;
import com.kaixin.android.vertical_3_wlf.WaquApplication;
import com.kaixin.android.vertical_3_wlf.content.ForceAppContent;
import com.waqu.android.framework.analytics.Analytics;
import com.waqu.android.framework.store.model.PlayList;
import com.waqu.android.framework.store.model.Video;
import com.waqu.android.framework.utils.JsonUtil;
import com.waqu.android.framework.utils.LogUtil;
import com.waqu.android.framework.utils.PrefsUtil;
import com.waqu.android.framework.utils.StringUtil;

public class ForceInstallHelper {
	/**
	 * Scene codes passed to handleForceInstall and getDescription; each picks one description pair
	 * from the JSON, and any other value yields an empty description.
	 */
	public static final int SCENE_LAUNCH = 1;
	public static final int SCENE_FEED = 2;
	public static final int SCENE_SEARCH_QUDAN = 3;
	public static final int SCENE_SEARCH_VIDEO = 4;
	public static final int SCENE_QUDAN_RELATED = 5;
	public static final int SCENE_QUDAN_DOWNLOAD = 6;
	public static final int SCENE_QUDAN_NOTICE = 7;
	public static final int SCENE_PLAY_AD = 8;
	public static final int SCENE_PLAY_RELATED = 9;

	/**
	 * Created lazily by getInstance and then reused.
	 */
	private static ForceInstallHelper instance;

	private ForceInstallHelper() {
	}

	public static ForceInstallHelper getInstance() {
		if (instance == null) {
			instance = new ForceInstallHelper();
		}
		return instance;
	}

	/**
	 * True in both the LAUNCH and INSTALL states, false only in NORMAL.
	 */
	public boolean isForceActive(Context context) {
		ForceInstallState state = getInstallState(context);
		return state != ForceInstallState.NORMAL;
	}

	public boolean isVideoBlocked(Context context, Video video) {
		return !isForceActive(context) || video == null || video.getTopic() == null
				|| TopicBlockChecker.isBlocked(video.getTopic().cid);
	}

	public boolean isPlayListBlocked(Context context, PlayList pl) {
		return !isForceActive(context) || pl == null || pl.getTopic() == null
				|| TopicBlockChecker.isBlocked(pl.getTopic().cid);
	}

	/**
	 * Parses the stored JSON on every call. Example: in LAUNCH state with a non-empty
	 * launch.afterInstall it returns true, while INSTALL checks launch.beforeInstall instead.
	 * NORMAL, an empty preference, a null parse result or missing descriptions all return false.
	 */
	public boolean shouldShowTip(Context context) {
		boolean ret = false;
		String forceAppJson = PrefsUtil.getCommonStringPrefs("force_install_tag", "");
		if (!StringUtil.isNull(forceAppJson)) {
			ForceAppContent fc = JsonUtil.fromJson(forceAppJson, ForceAppContent.class);
			if (fc == null || fc.descriptions == null) {
				return false;
			}

			ForceInstallState state = getInstallState(context);
			if (state == ForceInstallState.NORMAL) {
				return false;
			} else if (state == ForceInstallState.LAUNCH) {
				if (StringUtil.isNotNull(fc.descriptions.launch.afterInstall)) {
					return true;
				}
			} else if (state == ForceInstallState.INSTALL) {
				if (StringUtil.isNotNull(fc.descriptions.launch.beforeInstall)) {
					return true;
				}
			}
		}
		return ret;
	}

	/**
	 * 处理强制安装逻辑
	 * 
	 * @param searchWord
	 *            填入描述文案的格式化参数
	 */
	public void handleForceInstall(Activity ctx, Video v, boolean isWaqu, String page, int scene, String searchWord,
			String qudanPl) {
		// The state is read once, so the chosen dialog matches the state at the moment of the
		// call.
		ForceInstallState state = getInstallState(ctx);
		String desc = "";
		switch (state) {
		case INSTALL:
			desc = getDescription(scene, state, searchWord);
			// SCENE_LAUNCH passes isBack false and every other scene passes true; the flag reaches
			// the confirm dialog and both button listeners.
			if (scene == SCENE_LAUNCH) {
				showInstallDialog(ctx, v, isWaqu, page, desc, false, qudanPl);
			} else {
				showInstallDialog(ctx, v, isWaqu, page, desc, true, qudanPl);
			}
			break;
		case LAUNCH:
			desc = getDescription(scene, state, searchWord);
			// Only the launch scene gets the launch dialog; any other scene in LAUNCH state gets
			// the feed-style choice dialog.
			if (scene == SCENE_LAUNCH) {
				showLaunchDialog(ctx, v, isWaqu, page, desc);
			} else {
				showFeedDialog(ctx, v, isWaqu, page, desc, qudanPl);
			}
			break;
		// NORMAL shows nothing.
		default:
			break;
		}
	}

	/**
	 * 获取安装状态
	 */
	public ForceInstallState getInstallState(Context context) {
		// The installed check comes first, so an installed app gives LAUNCH even when a package is
		// also downloaded; a stored tag with neither stays NORMAL.
		if (!TextUtils.isEmpty(PrefsUtil.getCommonStringPrefs("force_install_tag", ""))) {
			if (InstallHelper.isAppInstalled(context, true)) {
				return ForceInstallState.LAUNCH;
			} else {
				if (InstallHelper.isApkDownloaded()) {
					return ForceInstallState.INSTALL;
				}
			}
		}
		return ForceInstallState.NORMAL;
	}

	/**
	 * 弹出打开应用播放视频的提示窗口
	 */
	public void showLaunchDialog(final Activity activity, final Video v, boolean isWaqu, final String page,
			String desc) {
		// An empty description, which getDescription returns on any lookup failure, falls back to
		// the action_launch_app_des string.
		if (StringUtil.isNull(desc)) {
			desc = WaquApplication.getInstance().getString(R.string.action_launch_app_des);
		}
		// With isWaqu, a non-cancelable icon dialog appears and an fril event is logged with the
		// page; otherwise the video is handed to the other app at once and local playback stops.
		if (isWaqu) {
			LpqDialogUtil.showIconDialog(activity, "", desc, R.string.action_open_app_play_video, "",
					R.drawable.general_video_app_icon, new LaunchPlayClickListener(this, activity, v, page))
					.setCancelable(false);
			Analytics.getInstance().event("fril", "refer:" + page, "iswaqu:1");
		} else {
			InstallHelper.playInApp(activity, v);
			PlayerController.getInstance().stop();
		}

	}

	/**
	 * 弹出安装提示窗口
	 */
	public void showInstallDialog(final Activity activity, final Video v, boolean isWaqu, final String page,
			String desc, boolean isBack, final String qudanPl) {
		if (StringUtil.isNull(desc)) {
			desc = WaquApplication.getInstance().getString(R.string.action_launch_app_des);
		}
		if (isWaqu) {
			// Both button listeners get isBack as well; this fril event also carries qudanPl as
			// its type.
			LpqDialogUtil.showConfirmDialog(activity, "", desc, isBack, "确定", new InstallConfirmListener(this,
					activity, v, page, qudanPl, isBack), "取消", new InstallCancelListener(this, page,
					qudanPl, isBack, activity));
			Analytics.getInstance().event("fril", "refer:" + page, "type:" + qudanPl, "iswaqu:1");
		} else {
			// Without isWaqu no dialog appears: the app is opened directly and playback stopped,
			// with no analytics event.
			InstallHelper.openApp(activity);
			PlayerController.getInstance().stop();
		}
	}

	/**
	 * 弹出Feed流趣单的提示窗口
	 */
	public void showFeedDialog(final Activity activity, final Video v, boolean isWaqu, final String page,
			String desc, final String qudanPl) {
		if (StringUtil.isNull(desc)) {
			desc = WaquApplication.getInstance().getString(R.string.action_launch_app_des);
		}
		if (isWaqu) {
			// Unlike the install dialog, this choice dialog takes no isBack flag.
			LpqDialogUtil.showChoiceDialog(activity, "", desc, "确定", new FeedConfirmListener(this, activity, v,
					page, qudanPl), "取消", new FeedCancelListener(this, page, qudanPl));
			Analytics.getInstance().event("fril", "refer:" + page, "type:" + qudanPl, "iswaqu:1");
		} else {
			InstallHelper.openApp(activity);
			PlayerController.getInstance().stop();
		}
	}

	/**
	 * 弹窗描述文案，如果有异常则返回""
	 * 
	 * @param scene
	 *            弹窗场景
	 * @param state
	 *            安装状态
	 * @param searchWord
	 *            填入文案的格式化参数
	 */
	public static String getDescription(int scene, ForceInstallState state, String searchWord) {
		// The whole lookup sits inside one try, so any failure, for example a scene entry absent
		// from the JSON and read as null, is logged and yields "".
		try {
			String forceAppJson = PrefsUtil.getCommonStringPrefs("force_install_tag", "");
			if (StringUtil.isNull(forceAppJson)) {
				return "";
			}
			ForceAppContent fc = JsonUtil.fromJson(forceAppJson, ForceAppContent.class);
			if (fc == null || fc.descriptions == null) {
				return "";
			}
			String des = "";
			switch (scene) {
			case SCENE_LAUNCH:
				// Any state other than INSTALL, NORMAL included, selects afterInstall.
				des = state == ForceInstallState.INSTALL ? fc.descriptions.launch.beforeInstall
						: fc.descriptions.launch.afterInstall;
				break;
			case SCENE_FEED:
				des = state == ForceInstallState.INSTALL ? fc.descriptions.feed.beforeInstall
						: fc.descriptions.feed.afterInstall;
				break;
			case SCENE_SEARCH_QUDAN:
				des = state == ForceInstallState.INSTALL ? fc.descriptions.srch_qudan.beforeInstall
						: fc.descriptions.srch_qudan.afterInstall;
				break;
			case SCENE_SEARCH_VIDEO:
				des = state == ForceInstallState.INSTALL ? fc.descriptions.srch_video.beforeInstall
						: fc.descriptions.srch_video.afterInstall;
				break;
			case SCENE_QUDAN_RELATED:
				des = state == ForceInstallState.INSTALL ? fc.descriptions.qudan_related.beforeInstall
						: fc.descriptions.qudan_related.afterInstall;
				break;
			case SCENE_QUDAN_DOWNLOAD:
				des = state == ForceInstallState.INSTALL ? fc.descriptions.qudan_download.beforeInstall
						: fc.descriptions.qudan_download.afterInstall;
				break;
			case SCENE_QUDAN_NOTICE:
				des = state == ForceInstallState.INSTALL ? fc.descriptions.qudan_notice.beforeInstall
						: fc.descriptions.qudan_notice.afterInstall;
				break;
			case SCENE_PLAY_AD:
				des = state == ForceInstallState.INSTALL ? fc.descriptions.play_ad.beforeInstall
						: fc.descriptions.play_ad.afterInstall;
				break;
			case SCENE_PLAY_RELATED:
				des = state == ForceInstallState.INSTALL ? fc.descriptions.play_related.beforeInstall
						: fc.descriptions.play_related.afterInstall;
				break;
			default:
				return "";
			}
			// searchWord is used as a String.format argument only when both strings pass the null
			// check; for example "%s" with "cats" gives "cats". A malformed pattern throws and so
			// ends in "" through the catch.
			if (!StringUtil.isNull(des) && !StringUtil.isNull(searchWord)) {
				des = String.format(des, searchWord);
			}
			return des;
		} catch (Exception e) {
			LogUtil.e(e);
			return "";
		}
	}

	final void startForceCheck() {
		// Starts ForceCheckTask with argument 1; package-private, so only classes in this package,
		// such as AppBootstrap, can call it.
		new ForceCheckTask(this).start(1);
	}
}
