/*
 * Prints what the main screen shows instead of asserting, and also lends its helpers to JobsTest.
 * start follows the launch path: an optional fix, then SplashScreen, then MainActivity from the
 * intent it started. After waiting past the first timer refresh, it prints the date, the sun
 * times, each slot with its drawable and the current slot.
 */
package com.zaltedor.android.MyMuhurat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: Robolectric plays the device. It gives the location manager a last known GPS
 * fix from -Dlat and -Dlon (none given: no fix), starts the launcher activity SplashScreen, waits
 * for the activity it starts, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Both properties are needed; with one alone no fix is given, and a value that is not a
		// number makes parseDouble throw NumberFormatException.
		if (System.getProperty("lat") != null && System.getProperty("lon") != null) {
			giveFix(Double.parseDouble(System.getProperty("lat")), Double.parseDouble(System.getProperty("lon")));
		}
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Intent next = awaitStarted(splash);
		System.out.println("SplashScreen started " + next.getComponent().getShortClassName()
				+ (splash.isFinishing() ? " and finished" : ""));
		// Built from next, so MainActivity gets the intent SplashScreen made, extras included.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Lets the minute timer's first refresh (after 2 s) reach the main thread.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Date:    " + text(main, R.id.date_txtview));
		System.out.println("Sunrise: " + text(main, R.id.sunriseTime_text).trim());
		System.out.println("Sunset:  " + text(main, R.id.sunsetTime_text).trim());
		int[] names = { R.id.Muhrat1, R.id.Muhrat2, R.id.Muhrat3, R.id.Muhrat4, R.id.Muhrat5,
				R.id.Muhrat6, R.id.Muhrat7, R.id.Muhrat8 };
		int[] times = { R.id.Muhrat_time1, R.id.Muhrat_time2, R.id.Muhrat_time3, R.id.Muhrat_time4,
				R.id.Muhrat_time5, R.id.Muhrat_time6, R.id.Muhrat_time7, R.id.Muhrat_time8 };
		for (int i = 0; i < 8; i++) {
			TextView name = main.findViewById(names[i]);
			// The drawable's entry name is printed so each slot's colour can be read.
			int look = shadowOf(name.getBackground()).getCreatedFromResId();
			// A right margin of 0 marks the current slot, printed with a star.
			boolean now = ((LinearLayout.LayoutParams) name.getLayoutParams()).rightMargin == 0;
			// %-6s and %-40s pad the name and the time range into columns.
			System.out.printf("%s %-6s %-40s %s%n", now ? "*" : " ", name.getText(),
					text(main, times[i]), app.getResources().getResourceEntryName(look));
		}
		TextView current = main.findViewById(R.id.current_Muhrat);
		System.out.printf("Current muhurat: %s (background #%06X)%n", current.getText(),
				((ColorDrawable) current.getBackground()).getColor() & 0xFFFFFF);
		// Only a toast the app showed is printed, such as the GPS warning when no fix was given.
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	/** Gives the location manager a last known GPS fix. */
	static void giveFix(double lat, double lon) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(lat);
		fix.setLongitude(lon);
		fix.setTime(System.currentTimeMillis());
		Context app = RuntimeEnvironment.getApplication();
		// Only the GPS provider gets a fix; the other providers stay without one.
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	/** The intent that the activity starts, waited for up to 10 s. */
	static Intent awaitStarted(Activity activity) throws InterruptedException {
		Intent next = null;
		// 100 polls 100 ms apart give the 10 s limit. The loop stops at the first intent, and null
		// is returned if none came in time.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			// getNextStartedActivity removes the intent it returns, so a later call sees the next
			// one.
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	private static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}
}
