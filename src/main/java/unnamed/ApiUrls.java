/*
 * Holds the fixed endpoint addresses the client calls, as string constants, plus one helper that
 * appends URL-encoded query parameters to any address. Most constants point at one host and port
 * under a v4 path, and a few feedback, update, image and DNS addresses sit on other hosts. Callers
 * pick a constant, gather NameValuePair parameters and pass both to buildUrl, which returns the
 * finished address and logs it. The class keeps no state, so its members can be used in any order
 * and from any caller.
 */
package unnamed;

import com.waqu.android.framework.utils.CommonUtil;
import com.waqu.android.framework.utils.LogUtil;
import com.waqu.android.framework.utils.StringUtil;

import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Each constant is a compile-time String, so javac inlines its value into the classes that use it;
 * after changing one, every class that reads it must be recompiled, not just this one.
 */
public class ApiUrls {
	
	public static final String QUDAN_SUBSCRIBED_URL = "http://203.0.113.10:8081/v4/user/qudanSubscribed.json";
	
	public static final String QUDAN_VIDEOS_URL="http://203.0.113.10:8081/v4/qudan/videos.json";
	public static final String QUDAN_ZHUANJIS_URL="http://203.0.113.10:8081/v4/qudan/zhuanjis.json";
	
	// 相关趣单
	public static final String QUDAN_RELATED_URL = "http://203.0.113.10:8081/v4/qudan/relatedQudans.json";
	
	// 用户自建趣单
	public static final String USER_MAKE_QUDAN_URL = "http://203.0.113.10:8081/v4/user/getUserMakeQudan.json";
	
	// 创建趣单
	public static final String ADD_QUDAN_URL = "http://203.0.113.10:8081/v4/user/addQD.json";
	
	// 删除趣单
	public static final String DEL_QUDAN_URL = "http://203.0.113.10:8081/v4/user/delQD.json";
	
	public static final String QUDAN_RECORD_WATCH_URL = "http://203.0.113.10:8081/v4/qudan/recordWatchWid.json";
	
	public static final String ZHUANJI_VIDEOS_URL = "http://203.0.113.10:8081/v4/zhuanji/videos.json";
	
	public static final String ZHUANJI_RECORD_WATCH_URL = "http://203.0.113.10:8081/v4/zhuanji/recordWatchWid.json";
	
	public static final String ADD_SYS_ZHUANJI_URL = "http://203.0.113.10:8081/v4/user/addSysZJ.json";
	
	public static final String DEL_SYS_ZHUANJI_URL = "http://203.0.113.10:8081/v4/user/delSysZJ.json";
	
	public static final String SAVE_VIDEOS_TO_QUDAN_URL = "http://203.0.113.10:8081/v4/user/mutiSaveVideo2Qudan.json";
	
	public static final String DEL_QUDAN_VIDEO_URL = "http://203.0.113.10:8081/v4/user/delMakeQudanVideo.json";
	
	public static final String PLAY_HISTORY_URL="http://203.0.113.10:8081/v4/user/getPlayHistory.json";
	
	public static final String CHECK_SID_URL="http://203.0.113.10:8081/v4/user/checksid.json";

	public static final String ROOT_TOPICS_URL = "http://203.0.113.10:8081/v4/topic/rootTopics.json";

	// 关注的内容
	public static final String SUBSCRIBED_ITEMS_URL = "http://203.0.113.10:8081/v4/user/subscribedItems2.json";

	public static final String SUB_INDICATOR_URL = "http://203.0.113.10:8081/v4/user/subIndicator.json";
	
	public static final String LIKED_ZHUANJI_PAGE_URL = "http://203.0.113.10:8081/v4/user/likedZhuanjipage.json";
	
	public static final String UPLOAD_PUSH_INFO_URL = "http://203.0.113.10:8081/v4/user/uploadPushInfo.json";
	
	public static final String SUBSCRIBED_ITEMS_PLAYER_URL = "http://203.0.113.10:8081/v4/user/subscribedItemsInPlayer2.json";

	public static final String SAVE_LOCAL_VIDEOS_URL = "http://203.0.113.10:8081/v4/bootstrap/saveLocalVideos2MakeQudan.json";
	
	public static final String LOGIN_URL = "http://203.0.113.10:8081/v4/user/login.json";

	public static final String LOGOUT_URL = "http://203.0.113.10:8081/v4/user/logout.json";

	// QQ登录后的信息同步到服务器
	public static final String RECORD_QQ_URL = "http://203.0.113.10:8081/v4/user/recordqq.json";

	/**
	 * Bare server root ending in a slash; every v4 constant in this class starts with this same
	 * prefix, so a host or port change has to be made here and in each of them.
	 */
	public static final String BASE_URL = "http://203.0.113.10:8081/";

	public static final String UPDATE_PROFILE_URL = "http://203.0.113.10:8081/v4/user/updateprofile.json";

	// 同步用户喜欢的趣单
	public static final String SYNC_LIKE_QUDAN_URL = "http://203.0.113.10:8081/v4/login/syncLikeQudan.json";

	// 同步用户制作趣单到服务器
	public static final String SYNC_MAKE_QUDAN_URL = "http://203.0.113.10:8081/v4/login/syncMakeQudan.json";

	// 同步用户播放历史
	public static final String SYNC_PLAY_HISTORY_URL = "http://203.0.113.10:8081/v4/user/syncPlayHistory.json";
	
	public static final String SUB_NOTICE_LIST_URL = "http://203.0.113.10:8081/v4/user/subNoticeList.json";

	// 启动数据
	public static final String BOOTSTRAP_GENERAL_URL = "http://203.0.113.10:8081/v4/bootstrap/general.json";
	
	// 获得本地dns信息
	public static final String LOCAL_DNS_URL = "http://trace-ldns.ksyun.com/getlocaldns";

	public static final String AD_CONFIG_URL = "http://203.0.113.10:8081/v4/ad/config.json";
	
	public static final String AD_PARTNER_SWITCH_URL = "http://203.0.113.10:8081/v4/ad/parnterSwitch.json";
	
	/**
	 * Shares its host with APP_UPDATE_URL rather than with the v4 server.
	 */
	public static final String FORCE_APP_UPDATE_URL = "http://appupdate.app.example/m/forceapp.json";
	
	public static final String VERTICAL_SYNC_LIKE_QUDAN_URL = "http://203.0.113.10:8081/v4/user/verticalSyncUserLikeQudan.json";
	
	/**
	 * The four feedback endpoints share one host of their own, apart from the v4 server.
	 */
	public static final String FEEDBACK_SEND_URL = "http://feedback.app.example/send.json";
	
	public static final String FEEDBACK_LM_URL = "http://feedback.app.example/lm.json";
	
	public static final String FEEDBACK_USER_MSG_URL = "http://feedback.app.example/user_msg.json";
	
	public static final String FEEDBACK_FETCH_NEW_COUNT_URL = "http://feedback.app.example/fetch_new_count.json";
	
	public static final String APP_UPDATE_URL = "http://appupdate.app.example/m/and";
	
	/**
	 * A template, not a ready address: the %s has to be filled first, for example
	 * String.format(TOPIC_ICON_URL, x) gives a path ending in icon/x.jpg.
	 */
	public static final String TOPIC_ICON_URL = "http://img.app.example/topics/icon/%s.jpg";

	/*********************************************************************
	 * 推荐接口
	 *********************************************************************/
	public static final String RECOMMEND_HOME_URL = "http://203.0.113.10:8081/v4/recommv5/home.json";

	/*********************************************************************
	 * 搜索接口
	 *********************************************************************/
	// 搜索频道
	public static final String SEARCH_SRCHN_URL = "http://203.0.113.10:8081/v4/search/srchn.json";

	public static final String SEARCH_URL = "http://203.0.113.10:8081/v4/search/ss.json";

	// 搜索我的趣单
	public static final String SEARCH_LIKED_PLAYLIST_URL = "http://203.0.113.10:8081/v4/search/slikedpl.json";

	// 搜索热词
	public static final String HOT_QUERY_URL = "http://203.0.113.10:8081/v4/search/hotquery.json";

	/*********************************************************************
	 * 视频相关
	 *********************************************************************/
	public static final String VIDEO_VRV_URL = "http://203.0.113.10:8081/v4/video/vrv.json";

	/*********************************************************************
	 * 趣单相关
	 *********************************************************************/
	public static final String QUDAN_FLAG_URL = "http://203.0.113.10:8081/v4/user/qudanFlag.json";

	public static final String VIDEO_INFO_URL = "http://203.0.113.10:8081/v4/video/getVideoInfo.json";

	/*********************************************************************
	 * 用户相关
	 *********************************************************************/
	// 点赞(喜欢)操作
	public static final String LIKE_URL = "http://203.0.113.10:8081/v4/user/like.json";

	// 获取应用配置信息
	public static final String APP_CONFIG_URL = "http://203.0.113.10:8081/v4/config/appconfig.json";

	// 同步喜欢操作
	public static final String V5_SYNC_LIKE_URL = "http://203.0.113.10:8081/v4/user/v5synclike.json";

	public static final String UPLOAD_LIKE_TOPIC_URL = "http://203.0.113.10:8081/v4/user/uploadliketopic.json";
	/*********************************************************************
	 * 频道相关
	 *********************************************************************/
	// 频道矩阵
	public static final String TOPIC_MATRIX_URL = "http://203.0.113.10:8081/v4/topic/matrix.json";

	public static final String RECOMMEND_TOPICS_URL = "http://203.0.113.10:8081/v4/recommv5/topics.json";

	// 频道推荐
	public static final String TOPIC_RECOMMEND_URL = "http://203.0.113.10:8081/v4/topic/recommTopics.json";

	public static final String TOPIC_START_PAGE_URL = "http://203.0.113.10:8081/v4/topic/startPage.json";

	public static final String TOPIC_NAVIGATION_URL = "http://203.0.113.10:8081/v4/topic/navigation.json";
	/*********************************************************************
	 * 趣单库相关
	 *********************************************************************/
	//喜欢趣单分类
	public static final String LIKE_CATEGORY_URL = "http://203.0.113.10:8081/v4/user/likecategory.json";

	//读取特别趣单
	public static final String USER_SPECIAL_URL = "http://203.0.113.10:8081/v4/user/special.json";

	/**
	 * Builds baseUrl followed by a query string made from pairs, in list order. Example: baseUrl
	 * "base" with pairs (a,"1") and (b,"x y") gives "base?a=1&b=x+y". Only the values are encoded;
	 * names are appended exactly as given.
	 */
	public static String buildUrl(final List<NameValuePair> pairs, String baseUrl) {
		StringBuilder url = new StringBuilder();
		// A baseUrl that StringUtil.isNull rejects is left out, so the result may begin directly
		// with the query part.
		if (!StringUtil.isNull(baseUrl)) {
			url.append(baseUrl);
		}

		// When CommonUtil.isEmpty reports no pairs, the base comes back unchanged, with no '?'
		// added and without the debug log below.
		if (CommonUtil.isEmpty(pairs)) {
			return url.toString();
		}

		final int n = pairs.size();
		for (int i = 0; i < n; i++) {
			NameValuePair pair = pairs.get(i);
			if (i == 0) {
				url.append("?");
			}
			// A pair whose name or value StringUtil.isNull rejects adds nothing to the URL.
			if (!StringUtil.isNull(pair.getName()) && !StringUtil.isNull(pair.getValue())) {
				if (i != 0) {
					url.append("&");
				}
				// The one-argument URLEncoder.encode uses the platform's default charset and turns
				// spaces into '+', so the server must decode values the same way.
				url.append(pair.getName()).append("=").append(URLEncoder.encode(pair.getValue()));
			}
		}
		String readyUrl = url.toString();
		// Every address built with parameters goes to the debug log, query values included.
		LogUtil.d("request url ------> " + readyUrl);
		return readyUrl;
	}
}
