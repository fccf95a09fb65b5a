/*
 * Turns a place and a day into sunrise and sunset Dates. compute zeroes the clock to local
 * midnight in tz, finds the event's local hour from the day of the year, latitude and longitude,
 * and adds that hour to the midnight. The two public methods differ only in the rise flag.
 */
package com.zaltedor.android.MyMuhurat;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Sunrise and sunset from the usual sunrise equation, the sun's centre 90 degrees 50 minutes from
 * the zenith. The result depends only on the day of the year, the place and the zone's offset.
 */
public class SunriseSunset {

	private static final double ZENITH = 90 + 50 / 60.0;

	public Date getSunrise(double latitude, double longitude, Date date, TimeZone tz) {
		return compute(latitude, longitude, date, tz, true);
	}

	public Date getSunset(double latitude, double longitude, Date date, TimeZone tz) {
		return compute(latitude, longitude, date, tz, false);
	}

	/**
	 * The instant of sunrise or sunset on the calendar day that date falls on in tz; longitude is
	 * east positive.
	 */
	private Date compute(double latitude, double longitude, Date date, TimeZone tz, boolean rise) {
		Calendar day = Calendar.getInstance(tz);
		day.setTime(date);
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);

		double lngHour = longitude / 15;
		// The event is first guessed at 06:00 or 18:00 local mean time, moved by the longitude in
		// hours. For example, longitude 72.57 gives lngHour 4.838, so sunrise uses t = day + (6 -
		// 4.838) / 24 = day + 0.048.
		double t = day.get(Calendar.DAY_OF_YEAR) + ((rise ? 6 : 18) - lngHour) / 24;
		// The sun's mean anomaly, true longitude and right ascension (in hours).
		double m = 0.9856 * t - 3.289;
		double l = normalize(m + 1.916 * sin(m) + 0.020 * sin(2 * m) + 282.634, 360);
		double ra = normalize(Math.toDegrees(Math.atan(0.91764 * Math.tan(Math.toRadians(l)))), 360);
		// atan alone returns only -90 to 90 degrees, so ra is moved into the same 90-degree
		// quadrant as l, then turned from degrees into hours.
		ra = (ra + Math.floor(l / 90) * 90 - Math.floor(ra / 90) * 90) / 15;
		// The sun's declination, then its local hour angle at the given zenith.
		double sinDec = 0.39782 * sin(l);
		double cosDec = Math.cos(Math.asin(sinDec));
		// If cosH falls outside -1..1 (sun always up or always down), acos gives NaN; Math.round
		// then makes it 0, so the result is local midnight.
		double cosH = (cos(ZENITH) - sinDec * sin(latitude)) / (cosDec * cos(latitude));
		double h = Math.toDegrees(Math.acos(cosH));
		// For sunrise the hour angle is counted back from 360 degrees.
		h = (rise ? 360 - h : h) / 15;
		double ut = normalize(h + ra - 0.06571 * t - 6.622 - lngHour, 24);
		// The offset is taken at midnight, so a daylight-saving change later that day is not
		// counted.
		double offsetHours = tz.getOffset(day.getTimeInMillis()) / 3600000.0;
		double local = normalize(ut + offsetHours, 24);
		// Whole seconds, as the screen shows them.
		return new Date(day.getTimeInMillis() + Math.round(local * 3600) * 1000);
	}

	/**
	 * Java's % keeps the sign of the dividend, so negatives are lifted into 0..range. For example,
	 * normalize(-30, 360) gives 330 and normalize(25, 24) gives 1.
	 */
	private static double normalize(double value, double range) {
		value %= range;
		return value < 0 ? value + range : value;
	}

	private static double sin(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}

	private static double cos(double degrees) {
		return Math.cos(Math.toRadians(degrees));
	}
}
