/*
 * Reads the shipped database through ChoghadiyaDao. Weekday 2's day list and weekday 7's night
 * list each hold eight names in order, and an id past 7 gives an empty list, not null.
 */
package com.zaltedor.android.MyMuhurat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ChoghadiyaDao through the database that ChoghadiyaApplication set up from the asset. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	@Test
	public void rowsByWeekdayAndNoneForAnUnknownId() {
		assertEquals(Arrays.asList("Amrit", "Kaal", "Shubh", "Rog", "Udveg", "Chal", "Labh", "Amrit"),
				ChoghadiyaDao.GETDAYMUHRAT("2"));
		assertEquals(Arrays.asList("Labh", "Udveg", "Shubh", "Amrit", "Chal", "Rog", "Kaal", "Labh"),
				ChoghadiyaDao.GETNIGHTMUHRAT("7"));
		assertTrue(ChoghadiyaDao.GETDAYMUHRAT("8").isEmpty());
	}
}
