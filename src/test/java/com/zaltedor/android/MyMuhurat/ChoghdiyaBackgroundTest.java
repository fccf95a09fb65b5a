/*
 * Checks ChoghdiyaBackground in its two steps. setBackground_muhrat maps a slot name to a code: 1
 * for Rog, Udveg and Kaal, 2 for Chal and 3 for Labh, Amrit and Shubh, with 0 for an unknown name
 * on a fresh instance. setBackFile then gives a view the drawable and text colour for that code.
 */
package com.zaltedor.android.MyMuhurat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChoghdiyaBackgroundTest {

	@Test
	public void namesMapToCodesAndUnknownKeepsTheLast() {
		ChoghdiyaBackground background = new ChoghdiyaBackground();
		assertEquals(0, background.setBackground_muhrat("Nothing"));
		for (String bad : new String[] { "Rog", "Udveg", "Kaal" }) {
			assertEquals(1, background.setBackground_muhrat(bad));
		}
		// The spaces around the name are ignored, since " Chal " still gives 2.
		assertEquals(2, background.setBackground_muhrat(" Chal "));
		for (String good : new String[] { "Labh", "Amrit", "Shubh" }) {
			assertEquals(3, background.setBackground_muhrat(good));
		}
		// Case matters: "chal" counts as unknown and returns the last code given, 3, not 0.
		assertEquals(3, background.setBackground_muhrat("chal"));
	}

	@Test
	public void codesGiveTheirLookAndOthersLeaveTheView() {
		ChoghdiyaBackground background = new ChoghdiyaBackground();
		TextView view = new TextView(RuntimeEnvironment.getApplication());
		// Each row is code, drawable, text colour; -1 is opaque white and -16777216 opaque black
		// as ARGB ints.
		int[][] looks = { { 1, R.drawable.black_color_bg, -1 }, { 2, R.drawable.yellow_color_bg, -16777216 },
				{ 3, R.drawable.red_color_bg, -1 } };
		for (int[] look : looks) {
			background.setBackFile(view, look[0], 0);
			assertEquals(look[1], shadowOf(view.getBackground()).getCreatedFromResId());
			assertEquals(look[2], view.getCurrentTextColor());
		}
		// An unknown code, 4, leaves the red background from code 3 in place.
		background.setBackFile(view, 4, 1);
		assertEquals(R.drawable.red_color_bg, shadowOf(view.getBackground()).getCreatedFromResId());
	}
}
