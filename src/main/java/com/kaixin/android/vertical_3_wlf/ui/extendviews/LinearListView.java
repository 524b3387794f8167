/*
 * LinearLayout that stacks one view per adapter item vertically, with no scrolling or view
 * recycling.
 */
package com.kaixin.android.vertical_3_wlf.ui.extendviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/** 竖直排列adapter每一项的LinearLayout */
public class LinearListView extends LinearLayout {
	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/**
	 * Adds one view per item and passes no convertView, so each call appends rows after any
	 * already present; later adapter changes do not update it.
	 */
	public void setAdapter(BaseAdapter adapter) {
		for (int i = 0; i < adapter.getCount(); i++) {
			addView(adapter.getView(i, null, this));
		}
	}
}
