// Stand-in for the ad service's banner view, which no registry here serves: it loads no ads and
// calls no network. A request it is handed shows a plain placeholder label in the ad bar.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The library's AdView is a RelativeLayout, not a TextView.
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
