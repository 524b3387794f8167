/*
 * Shows a small overlay window anchored at the bottom-right of an activity, holding a bubble image
 * and a count label. The constructor inflates the layout and adds it to the activity's
 * WindowManager at once, with both children hidden. Callers then reveal the bubble, update the
 * count or toggle the whole container, and call dismiss to take the window off again.
 */
package unnamed;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kaixin.android.vertical_3_wlf.R;
import com.waqu.android.framework.utils.LogUtil;
import com.waqu.android.framework.utils.ScreenUtil;

public class FloatingBubble {

	private RelativeLayout rootView;
	private TextView countText;
	private ImageView bubbleView;
	private WindowManager windowManager;
	private Activity activity;

	public FloatingBubble(Activity activity) {
		this.activity = activity;
		initWindow();
	}

	private void initWindow() {
		// 获取WindowManager
		windowManager = activity.getWindowManager();

		// 设置LayoutParams相关参数
		WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
		// 设置window type
		wmParams.type = LayoutParams.TYPE_APPLICATION;
		wmParams.format = PixelFormat.RGBA_8888; // 设置图片格式，效果为背景透明
		// 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
		wmParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;

		// 调整悬浮窗显示的停靠位置为右下角
		wmParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;

		wmParams.width = LayoutParams.WRAP_CONTENT;
		wmParams.height = LayoutParams.WRAP_CONTENT;
		// 设置悬浮窗相对于停靠位置的x、y偏移
		wmParams.x = ScreenUtil.dip2px(activity, 10.0F);
		// Offsets count from the bottom-right corner set by the gravity above: 10 dp in from the
		// right edge and 80 dp up from the bottom, converted to pixels for this screen.
		wmParams.y = ScreenUtil.dip2px(activity, 80.0F);

		LayoutInflater inflater = LayoutInflater.from(activity);
		rootView = (RelativeLayout) inflater.inflate(R.layout.include_fb_floating_ws, null);
		countText = rootView.findViewById(R.id.tv_tip_size);
		bubbleView = rootView.findViewById(R.id.iv_bubble);

		countText.setVisibility(View.GONE);
		bubbleView.setVisibility(View.GONE);

		// The window belongs to this activity's WindowManager from here on; dismiss removes it
		// through the same manager.
		windowManager.addView(rootView, wmParams);

	}

	public ImageView getBubbleView() {
		return bubbleView;
	}

	/**
	 * Zero hides the label; any other value, negatives included, is shown as its decimal text.
	 */
	public void setCount(int count) {
		if (count == 0) {
			countText.setVisibility(View.GONE);
		} else {
			countText.setVisibility(View.VISIBLE);
			countText.setText(String.valueOf(count));
		}
	}

	public void setContainerVisibility(int visibility) {
		rootView.setVisibility(visibility);
	}

	public void showBubble() {
		bubbleView.setVisibility(View.VISIBLE);
	}

	/**
	 * Exceptions from removeView, such as the view no longer being attached, are logged rather
	 * than thrown, so a repeated call only writes a log entry.
	 */
	public void dismiss() {
		// 销毁悬浮窗口
		if (rootView != null) {
			try {
				windowManager.removeView(rootView);
			} catch (Exception e) {
				LogUtil.e(e);
			}
		}
	}

}
