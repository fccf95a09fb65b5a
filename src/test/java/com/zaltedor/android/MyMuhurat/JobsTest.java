/*
 * Runs the app through Robolectric. Each test builds SplashScreen or MainActivity, lets the main
 * looper run queued work, then reads the views, toasts and started intents. Location comes from
 * Start.giveFix and connectivity from InternetTest.connect. Expected names and times are worked
 * out again with ChoghadiyaDao and SunriseSunset, and a test that changes the default zone relies
 * on restoreZone to put it back.
 */
package com.zaltedor.android.MyMuhurat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the app, each as its user meets it, from the activities that the app starts. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Degrees, east positive, as SunriseSunset takes them.
	 */
	private static final double LAT = 23.0225, LON = 72.5714;
	/**
	 * The eight slot name views in screen order; index i matches entry i of the DAO's list.
	 */
	private static final int[] NAMES = { R.id.Muhrat1, R.id.Muhrat2, R.id.Muhrat3, R.id.Muhrat4,
			R.id.Muhrat5, R.id.Muhrat6, R.id.Muhrat7, R.id.Muhrat8 };
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The default zone as each test instance is made, kept so restoreZone can undo
	 * currentMuhuratIsShownAndHighlighted's change.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	private MainActivity main(Intent intent) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// Idling runs whatever the activity queued on the main thread during setup, so the views
		// are filled before a test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	private MainActivity main() {
		return main(new Intent(app, MainActivity.class));
	}

	/** Lets the minute timer's first refresh, 2 s after start, run. */
	private static void awaitRefresh() throws InterruptedException {
		// 3 s leaves a second of margin over the 2 s delay; the idle then runs what the refresh
		// handed to the main thread.
		Thread.sleep(3000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static List<String> names(Activity activity) {
		List<String> names = new ArrayList<String>();
		for (int id : NAMES) {
			names.add(text(activity, id));
		}
		return names;
	}

	private static int look(View view) {
		// The resource id Robolectric recorded when the view's background drawable was inflated.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static String time(Date date) {
		// The 12-hour pattern the screen's time views show, in the default zone.
		return new SimpleDateFormat("hh:mm:ss aa").format(date);
	}

	private String html(int id) {
		// The resource's text with its HTML markup removed, as the views display it.
		return Html.fromHtml(app.getString(id)).toString();
	}

	@Test
	public void splashShowsItsPictureThenStartsMainActivity() throws Exception {
		assertTrue(app instanceof ChoghadiyaApplication);
		// The application has already copied the asset database into place before any activity
		// starts.
		assertTrue(app.getDatabasePath(app.getString(R.string.dbname)).exists());
		// Left during the wait, by back or by a rotation: this one starts nothing.
		Activity left = Robolectric.buildActivity(SplashScreen.class).setup().destroy().get();
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(R.drawable.splashscreen,
				shadowOf(((ImageView) content.getChildAt(0)).getDrawable()).getCreatedFromResId());
		// Nothing is started at once; the splash waits first.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// awaitStarted gives up after 10 s, so a longer splash wait makes next null and the next
		// line throw NullPointerException.
		Intent next = Start.awaitStarted(splash);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(left).getNextStartedActivity());
	}

	@Test
	public void todayShowsDateSunTimesAndColouredDayList() {
		Start.giveFix(LAT, LON);
		MainActivity main = main();
		Date now = new Date();
		// The date view's pattern has two spaces between the parts and a trailing space.
		assertEquals(new SimpleDateFormat("d  MMMM  yyyy ").format(now), text(main, R.id.date_txtview));
		String sunrise = time(new SunriseSunset().getSunrise(LAT, LON, now, TimeZone.getDefault()));
		String sunset = time(new SunriseSunset().getSunset(LAT, LON, now, TimeZone.getDefault()));
		assertEquals(" " + sunrise, text(main, R.id.sunriseTime_text));
		assertEquals(" " + sunset, text(main, R.id.sunsetTime_text));
		String weekday = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
		List<String> names = ChoghadiyaDao.GETDAYMUHRAT(weekday);
		assertEquals(names, names(main));
		for (int i = 0; i < 8; i++) {
			String name = names.get(i);
			// Chal is yellow, Rog, Udveg and Kaal are black, and the rest are red. The contains
			// test works because no other slot name is a substring of "Rog Udveg Kaal".
			int look = name.equals("Chal") ? R.drawable.yellow_color_bg
					: "Rog Udveg Kaal".contains(name) ? R.drawable.black_color_bg : R.drawable.red_color_bg;
			assertEquals(name, look, look(main.findViewById(NAMES[i])));
		}
		// The first slot starts at sunrise and the eighth ends at sunset, so the eight slots split
		// the daylight exactly.
		assertTrue(text(main, R.id.Muhrat_time1).startsWith(sunrise + " - "));
		assertTrue(text(main, R.id.Muhrat_time8).endsWith(" - " + sunset));
		// With a fix, no toast asks for GPS.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutFixUsesZeroZeroAndAsksForGps() {
		MainActivity main = main();
		// With no fix, sunrise is worked out for latitude 0 and longitude 0.
		assertEquals(" " + time(new SunriseSunset().getSunrise(0, 0, new Date(), TimeZone.getDefault())),
				text(main, R.id.sunriseTime_text));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Gps or Network is not avalible"));
	}

	@Test
	public void nightAndDayButtonsSwitchTheList() {
		Start.giveFix(LAT, LON);
		MainActivity main = main();
		String weekday = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
		click(main, R.id.night_button);
		assertEquals(ChoghadiyaDao.GETNIGHTMUHRAT(weekday), names(main));
		// Night slots start at the sunset time shown, with its leading space trimmed.
		assertTrue(text(main, R.id.Muhrat_time1).startsWith(text(main, R.id.sunsetTime_text).trim()));
		View day = main.findViewById(R.id.day_button), night = main.findViewById(R.id.night_button);
		// The half that is shown has its button disabled and drawn with the _on drawable; the
		// other button is enabled and drawn plain.
		assertFalse(night.isEnabled());
		assertEquals(R.drawable.night_btn_on, look(night));
		assertEquals(R.drawable.day_btn, look(day));
		click(main, R.id.day_button);
		assertEquals(ChoghadiyaDao.GETDAYMUHRAT(weekday), names(main));
		assertFalse(day.isEnabled());
		assertTrue(night.isEnabled());
		assertEquals(R.drawable.day_btn_on, look(day));
		assertEquals(R.drawable.night_btn, look(night));
	}

	@Test
	public void currentMuhuratIsShownAndHighlighted() throws Exception {
		// A zone where it is 10:00 now, and a place whose sun keeps its time: the third day slot.
		TimeZone tz = CurLocationTest.zoneAt(10);
		// The default zone is set before any activity is built so that MainActivity works in it;
		// restoreZone undoes it.
		TimeZone.setDefault(tz);
		Start.giveFix(0, CurLocationTest.longitude(tz));
		// Destroyed right after setup, before the wait, so its view can show that no refresh
		// reached it.
		MainActivity left = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
		MainActivity main = main();
		awaitRefresh();
		// A destroyed screen's minute refresh stops with it.
		assertEquals("", text(left, R.id.current_Muhrat));
		String name = ChoghadiyaDao.GETDAYMUHRAT(CurLocationTest.weekday(tz, 0)).get(2);
		// The current slot's name is shown upper-case.
		assertEquals(name.toUpperCase(), text(main, R.id.current_Muhrat));
		int colour = ((ColorDrawable) main.findViewById(R.id.current_Muhrat).getBackground()).getColor();
		int code = new ChoghdiyaBackground().setBackground_muhrat(name);
		// The banner colour follows the same code: 1 black, 2 yellow, and red for any other code.
		assertEquals(code == 1 ? 0xFF000000 : code == 2 ? 0xFFFFDE3A : 0xFFFF0000, colour);
		for (int i = 0; i < 8; i++) {
			View view = main.findViewById(NAMES[i]);
			// The current slot is marked by a right margin of 0, while the others keep 15 pixels.
			assertEquals(i == 2 ? 0 : 15, ((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin);
		}
	}

	@Test
	public void pickedDateShowsItsDayList() {
		Start.giveFix(LAT, LON);
		MainActivity main = main();
		// Night is chosen first, to show that picking a date goes back to the day half.
		click(main, R.id.night_button);
		click(main, R.id.date_txtview);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		// Months are 0-based here, so DECEMBER is 11.
		picker.updateDate(2026, Calendar.DECEMBER, 14);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("14  December  2026 ", text(main, R.id.date_txtview));
		Calendar picked = Calendar.getInstance();
		// Noon of the picked day, so SunriseSunset's zeroing to midnight lands on 14 December
		// whatever the hour.
		picked.set(2026, Calendar.DECEMBER, 14, 12, 0);
		Date sunrise = new SunriseSunset().getSunrise(LAT, LON, picked.getTime(), TimeZone.getDefault());
		assertEquals(" " + time(sunrise), text(main, R.id.sunriseTime_text));
		// MainActivity keeps the picked day's sunrise in Datesunrise as well as showing it.
		assertEquals(sunrise, main.Datesunrise);
		// A Monday, shown on its day half whatever half was shown before.
		assertEquals(ChoghadiyaDao.GETDAYMUHRAT("2"), names(main));
		assertFalse(main.findViewById(R.id.day_button).isEnabled());
		// getMonthForInt takes 0 to 11, so 12 and -1 both give "invalid".
		assertEquals("invalid", main.getMonthForInt(12));
		assertEquals("invalid", main.getMonthForInt(-1));
	}

	private static void assertShown(Activity main, int panel) {
		for (int id : new int[] { R.id.popup_Home, R.id.popup_App_info, R.id.popup_about_us }) {
			// Exactly one panel is VISIBLE and the other two are GONE.
			assertEquals(id == panel ? View.VISIBLE : View.GONE, main.findViewById(id).getVisibility());
		}
	}

	@Test
	public void panelsMoveBetweenHomeAppInfoAndAboutUs() {
		MainActivity main = main();
		assertShown(main, R.id.popup_Home);
		click(main, R.id.btn_App_info1);
		assertShown(main, R.id.popup_App_info);
		assertEquals(html(R.string.Muhrat_text), text(main, R.id.txt_App_info2));
		click(main, R.id.btn_AboutUS2);
		assertShown(main, R.id.popup_about_us);
		assertEquals(html(R.string.About_US_Text), text(main, R.id.txt_AboutUs_info3));
		assertEquals(html(R.string.Company_Name), text(main, R.id.id_Company_Name));
		assertEquals("http://company.example", text(main, R.id.website));
		assertEquals("info@company.example", text(main, R.id.Email_us));
		click(main, R.id.btn_Home3);
		assertShown(main, R.id.popup_Home);
		click(main, R.id.btn_AboutUS1);
		// App info can be reached from the About us panel as well as from Home.
		click(main, R.id.btn_App_info3);
		assertShown(main, R.id.popup_App_info);
		click(main, R.id.btn_Home2);
		assertShown(main, R.id.popup_Home);
		click(main, R.id.btn_AboutUS1);
		// The screenshot button also takes the screen from About us back to Home.
		click(main, R.id.btn_screenShot);
		assertShown(main, R.id.popup_Home);
	}

	@Test
	public void websiteOpensInTheWebViewAndFailedTelLinkDials() throws Exception {
		// Built from the intent that SplashScreen started, as on a real launch.
		MainActivity main = main(Start.awaitStarted(Robolectric.buildActivity(SplashScreen.class).setup().get()));
		click(main, R.id.btn_AboutUS1);
		click(main, R.id.website);
		assertEquals(View.VISIBLE, main.findViewById(R.id.webLayout).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.aboutus_layout).getVisibility());
		WebView web = main.findViewById(R.id.webView1);
		assertEquals("http://company.example", shadowOf(web).getLastLoadedUrl());
		// Robolectric loads nothing, so the page-start hook is called directly; it shows the
		// progress bar.
		shadowOf(web).getWebViewClient().onPageStarted(web, "http://company.example", null);
		assertEquals(View.VISIBLE, main.findViewById(R.id.ProgressBar01).getVisibility());

		web.loadUrl("tel:5551234");
		// -10 is WebViewClient's unsupported-scheme error. After it, a dial intent is started and
		// the last loaded URL is the site again, not the tel: link.
		shadowOf(web).getWebViewClient().onReceivedError(web, -10, "unsupported", "tel:5551234");
		assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
		assertEquals("http://company.example", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void emailUsOpensAChooserForTheMail() {
		MainActivity main = main();
		click(main, R.id.btn_AboutUS1);
		click(main, R.id.Email_us);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "info@company.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The mail body joins the company name, the about text and the app text in that order,
		// with markup removed.
		assertEquals(html(R.string.Company_Name) + html(R.string.About_US_Text) + html(R.string.Muhrat_text),
				mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void withoutConnectionNoAdNoSiteNoMail() {
		// The connection is dropped before the activity is built, so the ad bar is decided offline
		// from the start.
		InternetTest.connect(false, false);
		MainActivity main = main();
		assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
		// The logo takes the ad's place while there is no connection.
		assertEquals(View.VISIBLE, main.findViewById(R.id.bypt_logo).getVisibility());
		click(main, R.id.btn_AboutUS1);
		click(main, R.id.website);
		assertEquals("Internet is not available", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, main.findViewById(R.id.webLayout).getVisibility());
		// Clears the website toast so the mail click's own toast is the one checked.
		ShadowToast.reset();
		click(main, R.id.Email_us);
		assertEquals("Internet is not available", ShadowToast.getTextOfLatestToast());
		// No chooser is started while offline.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void adBarLoadsAnAdAndHidesWhenTheConnectionGoes() throws Exception {
		InternetTest.connect(true, false);
		MainActivity main = main();
		assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
		// "Ad" is the text the stub AdView sets in loadAd, so this shows an ad was requested.
		assertEquals("Ad", text(main, R.id.adView));
		assertEquals(View.GONE, main.findViewById(R.id.bypt_logo).getVisibility());
		// The connection drops after start; the next refresh swaps the ad for the logo.
		InternetTest.connect(false, false);
		awaitRefresh();
		assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.bypt_logo).getVisibility());
	}
}
