/*
 * Robolectric tests of the floating bubble window, the list dialog builder with a topic adapter,
 * and the topic-transfer notice, all run on a launched MainTabActivity.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.kaixin.android.vertical_3_wlf.R;
import com.kaixin.android.vertical_3_wlf.WaquApplication;
import com.kaixin.android.vertical_3_wlf.ui.BaseActivity;
import com.kaixin.android.vertical_3_wlf.ui.MainTabActivity;
import com.waqu.android.framework.store.model.PlayList;
import com.waqu.android.framework.store.model.Topic;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class DialogAndBubbleTest {
	/**
	 * JUnit creates a new instance per test, so each test gets its own freshly set-up activity.
	 */
	private final BaseActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void bubbleWindowShowsCountAndGoesAway() {
		ShadowWindowManagerImpl wm = (ShadowWindowManagerImpl) shadowOf(activity.getWindowManager());
		FloatingBubble bubble = new FloatingBubble(activity);
		// The bubble adds its root to the window manager when constructed; the last added view is
		// taken as that root, anchored bottom-right.
		View root = wm.getViews().get(wm.getViews().size() - 1);
		assertEquals(Gravity.RIGHT | Gravity.BOTTOM, ((WindowManager.LayoutParams) root.getLayoutParams()).gravity);
		// A positive count shows its number, and zero hides the count view.
		bubble.setCount(3);
		assertEquals("3", text(root, R.id.tv_tip_size));
		bubble.setCount(0);
		assertEquals(View.GONE, root.findViewById(R.id.tv_tip_size).getVisibility());
		bubble.showBubble();
		assertEquals(View.VISIBLE, bubble.getBubbleView().getVisibility());
		// Container visibility applies to the whole window root, and dismiss removes that root
		// from the window manager.
		bubble.setContainerVisibility(View.GONE);
		assertEquals(View.GONE, root.getVisibility());
		bubble.dismiss();
		assertFalse(wm.getViews().contains(root));
	}

	@Test
	public void builderShowsRowsAndCallsPositiveListener() {
		TopicAdapter adapter = new TopicAdapter(activity, "test");
		// Two topics give two rows in the dialog's list view, in list order, so row 1 shows the
		// second topic.
		adapter.setTopics(Arrays.asList(new Topic("1", "搞笑"), new Topic("2", "音乐")));
		DialogInterface[] clicked = new DialogInterface[1];
		// The lambda stores the dialog it receives, so the test can check that the click passes
		// the created dialog.
		Dialog d = new ListDialogBuilder(activity).setTitle("标题").setMessage("内容").setAdapter(adapter)
				.setPositiveButton("好", (dialog, which) -> clicked[0] = dialog).create();
		View v = d.getWindow().getDecorView();
		// Title, message and the single button's text are checked together as one concatenated
		// string.
		assertEquals("标题" + "内容" + "好", text(v, R.id.title) + text(v, R.id.message) + text(v, R.id.tv_single));
		ViewGroup rows = v.findViewById(R.id.llv_content);
		assertEquals(2, rows.getChildCount());
		assertEquals("音乐", text(rows.getChildAt(1), R.id.tv_name));
		v.findViewById(R.id.tv_single).performClick();
		assertSame(d, clicked[0]);
	}

	@Test
	public void notifierListsKnownTopicsAndRecordsStats() {
		// Only t1 and t2 exist in the topic table.
		WaquApplication.getInstance().getDbHelper().getWritableDatabase().execSQL(
				"INSERT INTO topic (cid, name) VALUES (?, ?), (?, ?)", new Object[] { "t1", "搞笑", "t2", "音乐" });
		Map<String, List<PlayList>> tpls = new HashMap<String, List<PlayList>>();
		// A map holding only an unknown topic ID shows no dialog.
		tpls.put("t9", null);
		new TopicTransferNotifier(activity).notifyTopicsTransferred(tpls);
		assertNull(ShadowDialog.getLatestDialog());

		// With two known topics added, the dialog lists both rows without labels, logs one show
		// event per topic, and its single button dismisses it.
		tpls.put("t1", null);
		tpls.put("t2", null);
		new TopicTransferNotifier(activity).notifyTopicsTransferred(tpls);
		Dialog d = ShadowDialog.getLatestDialog();
		ViewGroup rows = d.findViewById(R.id.llv_content);
		assertEquals(2, rows.getChildCount());
		assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_label).getVisibility());
		assertEquals(2, ShadowLog.getLogsForTag("app").stream().filter(l -> l.msg.startsWith("event tps tid:t")).count());
		d.findViewById(R.id.tv_single).performClick();
		assertFalse(d.isShowing());
	}
}
