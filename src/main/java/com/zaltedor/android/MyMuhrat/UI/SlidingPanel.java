/*
 * A LinearLayout that adds nothing of its own; its two-argument constructor lets layout XML
 * inflate it.
 */
package com.zaltedor.android.MyMuhrat.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A panel of the main screen that MainActivity slides in and out with its animations.
 */
public class SlidingPanel extends LinearLayout {

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
