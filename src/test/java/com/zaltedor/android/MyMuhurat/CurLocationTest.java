/*
 * Drives CurLocation.getCurrentMuhrat by moving the zone and the place rather than the clock. It
 * then checks the static Day_Or_Night and Muhrat_number the call sets, the name it returns against
 * ChoghadiyaDao's list for the weekday, and getBool_Night. latitude and lontitube are static, so
 * moveTo sets both again before every call.
 */
package com.zaltedor.android.MyMuhurat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The clock can't be set, so each case picks a zone where it is the wanted time of day now, and a
 * place on the equator whose sun keeps that zone's time: sunrise and sunset near 06:00 and 18:00,
 * slots of about 90 minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class CurLocationTest {

	private CurLocation location;

	/** A zone in which the time now is the given hour. */
	static TimeZone zoneAt(double hour) {
		long day = 24 * 3600000L;
		// The offset is the wanted hour minus the UTC time of day, wrapped into one day. For
		// example, wanting 10:00 when it is 07:00 UTC gives 3 h.
		long offset = Math.floorMod((long) (hour * 3600000) - System.currentTimeMillis() % day, day);
		// Offsets over 12 h are made negative so the zone stays within ±12 h; for example, 20 h
		// becomes -4 h.
		return new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "local");
	}

	/** The longitude whose sun keeps the zone's time. */
	static double longitude(TimeZone tz) {
		// The sun moves one degree of longitude in 4 minutes (240000 ms), so a +5 h zone gives 75
		// degrees east.
		return tz.getRawOffset() / 240000.0;
	}

	static String weekday(TimeZone tz, int daysAdded) {
		Calendar c = Calendar.getInstance(tz);
		c.add(Calendar.DATE, daysAdded);
		// Calendar numbers weekdays from 1 (Sunday) to 7 (Saturday), and the DAO is queried with
		// that number as a string.
		return String.valueOf(c.get(Calendar.DAY_OF_WEEK));
	}

	@Before
	public void setUp() {
		location = new CurLocation(Robolectric.buildActivity(MainActivity.class).setup().get());
	}

	private TimeZone moveTo(double hour) {
		location.tz = zoneAt(hour);
		CurLocation.latitude = 0;
		CurLocation.lontitube = longitude(location.tz);
		return location.tz;
	}

	@Test
	public void dayFindsTheSlotRunningNow() {
		TimeZone tz = moveTo(10);
		String name = location.getCurrentMuhrat();
		assertEquals("Day", CurLocation.Day_Or_Night);
		// With 90-minute slots from 06:00, 10:00 falls in the third slot, index 2 (09:00 to
		// 10:30).
		assertEquals(2, CurLocation.Muhrat_number);
		assertEquals(ChoghadiyaDao.GETDAYMUHRAT(weekday(tz, 0)).get(2), name);
		assertFalse(location.getBool_Night());
	}

	@Test
	public void eveningUsesTodaysNightAndAfterMidnightYesterdays() {
		TimeZone tz = moveTo(20);
		String name = location.getCurrentMuhrat();
		assertEquals("Night", CurLocation.Day_Or_Night);
		// Night slots run from 18:00, so 20:00 is in index 1 (19:30 to 21:00).
		assertEquals(1, CurLocation.Muhrat_number);
		assertEquals(ChoghadiyaDao.GETNIGHTMUHRAT(weekday(tz, 0)).get(1), name);
		assertFalse(location.getBool_Night());

		// A second call on the same CurLocation, now between midnight and sunrise.
		tz = moveTo(2);
		name = location.getCurrentMuhrat();
		assertEquals("Night", CurLocation.Day_Or_Night);
		// 02:00 is in index 5 (01:30 to 03:00) of the night that began the evening before. That is
		// why yesterday's weekday list is used and getBool_Night is true.
		assertEquals(5, CurLocation.Muhrat_number);
		assertEquals(ChoghadiyaDao.GETNIGHTMUHRAT(weekday(tz, -1)).get(5), name);
		assertTrue(location.getBool_Night());
	}
}
