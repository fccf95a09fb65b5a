/*
 * Plain JUnit with no device: SunriseSunset uses only java.util. The times for one place and day
 * must come within 2 minutes of 07:12 and 17:56 local time.
 */
package com.zaltedor.android.MyMuhurat;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class SunriseSunsetTest {

	private static final TimeZone INDIA = TimeZone.getTimeZone("Asia/Kolkata");

	/** Minutes after local midnight. */
	private static double minutes(Date date) {
		Calendar c = Calendar.getInstance(INDIA);
		c.setTime(date);
		return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE) + c.get(Calendar.SECOND) / 60.0;
	}

	@Test
	public void ahmedabadInDecember() {
		Calendar c = Calendar.getInstance(INDIA);
		// Noon, so the day computed is 14 December whatever the exact hour.
		c.set(2026, Calendar.DECEMBER, 14, 12, 0);
		SunriseSunset sun = new SunriseSunset();
		Date rise = sun.getSunrise(23.0225, 72.5714, c.getTime(), INDIA);
		Date set = sun.getSunset(23.0225, 72.5714, c.getTime(), INDIA);
		assertEquals(7 * 60 + 12, minutes(rise), 2);
		assertEquals(17 * 60 + 56, minutes(set), 2);
	}
}
