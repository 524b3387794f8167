/*
 * Adapter for topic rows; each row shows the topic name and, optionally, a label. setTopics swaps
 * the list without notifying, so call refresh afterwards to redraw the bound views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kaixin.android.vertical_3_wlf.R;
import com.waqu.android.framework.store.model.Topic;

import java.util.List;

/** 频道列表, 每行频道名和标签 */
public class TopicAdapter extends BaseListAdapter<Topic> {
	private final Context context;
	private boolean showLabel = true;

	public TopicAdapter(Context context, String refer) {
		this.context = context;
	}

	public void setTopics(List<Topic> topics) {
		// Keeps the caller's list object itself, so later changes to it show up on the next
		// refresh.
		list = topics;
	}

	public void setShowLabel(boolean showLabel) {
		this.showLabel = showLabel;
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so each call inflates a new row; LinearListView never passes one
		// anyway.
		View row = LayoutInflater.from(context).inflate(R.layout.item_topic_tran, parent, false);
		((TextView) row.findViewById(R.id.tv_name)).setText(getItem(position).name);
		row.findViewById(R.id.tv_label).setVisibility(showLabel ? View.VISIBLE : View.GONE);
		return row;
	}
}
