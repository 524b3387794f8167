/*
 * Tells the user that some channels have become qudans: it loads a topic for each key of the map,
 * records a stat for each, and shows a non-cancelable list dialog of them.
 */
package unnamed;

import com.kaixin.android.vertical_3_wlf.ui.BaseActivity;
import com.waqu.android.framework.store.dao.DaoManager;
import com.waqu.android.framework.store.dao.TopicDao;
import com.waqu.android.framework.store.model.PlayList;
import com.waqu.android.framework.store.model.Topic;
import com.waqu.android.framework.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicTransferNotifier {
	private BaseActivity activity;

	public TopicTransferNotifier(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * 
	 * @param tpls
	 *            key:频道id，value:PlayList列表
	 */
	public void notifyTopicsTransferred(Map<String, List<PlayList>> tpls) {

		// Keys with no stored topic are dropped, and if none remain nothing is recorded or shown;
		// the map's PlayList values are never read here.
		List<Topic> ts = new ArrayList<Topic>(tpls.size());

		for (String tid : tpls.keySet()) {
			Topic t = DaoManager.getDao(TopicDao.class).load(tid);
			if (t != null) {
				ts.add(t);
			}
		}

		if (CommonUtil.isEmpty(ts)) {
			return;
		}
		
		for (Topic t : ts) {
			TopicStatHelper.record(t, false, "phome");
		}

		// 显示对话框
		TopicAdapter adapter = new TopicAdapter(activity,
				"phome");
		adapter.setTopics(ts);
		adapter.setShowLabel(false);
		adapter.refresh();
		ListDialogBuilder b = new ListDialogBuilder(activity);
		b.setCancelable(false).setTitle("以下频道已转为趣单")
				.setMessage("到“关注”查看")
				.setAdapter(adapter)
				.setPositiveButton("知道了", new TopicTransferOkListener(this));
		
		// The dialog is skipped when the activity is finishing, though the stats above have
		// already been recorded.
		if (!activity.isFinishing()) {
			b.create().show();
		}
	}
}
