/*
 * Shows the eight choghadiya periods of a chosen day or night, with their start and end times, the
 * sunrise and sunset times, and the name of the period running now. init binds views, fonts and
 * click listeners. It shows either an ad or a logo, depending on connectivity, and creates the
 * CurLocation and ChoghdiyaBackground helpers. It then starts a timer that refreshes the current
 * period every minute. getDate fixes the selected date in corsCalendar, corsDate and the cors_*
 * fields and loads that weekday's list from ChoghadiyaDao; displayChoghadiya and displayTime then
 * paint names and time slots from that shared state. The day and night buttons swap murat_list and
 * redraw. Three sliding panels (home, app info, about us) replace one another with animations.
 */
package com.zaltedor.android.MyMuhurat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltedor.android.MyMuhrat.UI.SlidingPanel;
import com.zaltedor.android.MyMuhrat.internet.Internet;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every tap is routed through onClick by view id. Most drawing work is posted to the main thread
 * through a Handler, so it runs after the calling method returns.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Source of sunrise and sunset times and of the current period. Its getCurrentMuhrat fills
	 * static fields on CurLocation that getAllCurrent and the timer copy into this activity.
	 */
	private CurLocation location;
	public TimeZone tz = TimeZone.getDefault();
	/**
	 * Today's year, month (0-based) and day, filled by setCurentData. They are the date picker's
	 * opening values and the values it is reset to after each pick.
	 */
	int date, month, year;
	/**
	 * Muhrat_number is the index of the running period as copied from CurLocation, matched against
	 * view positions 0 to 7. intday is the Calendar DAY_OF_WEEK of the selected date (1 = Sunday
	 * to 7 = Saturday), passed as a string to ChoghadiyaDao.
	 */
	public int Muhrat_number, intday;

	/**
	 * Name views in display order: muhrat_view1 shows murat_list index 0, up to muhrat_view8 at
	 * index 7.
	 */
	private TextView muhrat_view1, muhrat_view2, muhrat_view3, muhrat_view4,
			muhrat_view5, muhrat_view6, muhrat_view7, muhrat_view8, crntMuhratText;

	/**
	 * Time range views that pair position by position with the name views above.
	 */
	private TextView time_view1, time_view2, time_view3, time_view4,
			time_view5, time_view6, time_view7, time_view8;

	private TextView snriseTimeText, snsetTimeText, sunriseText, sunsetText;

	/**
	 * Maps a period name to a colour code and paints a view's background for that code in its on
	 * or off state.
	 */
	private ChoghdiyaBackground chbk;
	private Animation animShow, animHide;
	private SlidingPanel popup_about_us, popup_App_info, popup_Home;
	private LinearLayout webLayout, Page_Header_Layout, Page_Content_Layout,
			aboutus_layout;
	private ProgressBar progressBar;
	/**
	 * Names for the selected weekday and half. displayChoghadiya reads indices 0 to 7, so it needs
	 * at least eight entries.
	 */
	private ArrayList<String> murat_list;
	/**
	 * Shared 12-hour formatter. It is used only from runnables posted to the main thread, so calls
	 * on it do not overlap.
	 */
	private SimpleDateFormat sdf_time;
	private ImageView dateImageView, btn_App_info1, btn_AboutUS1, btn_Home2,
			btn_AboutUS2, btn_Home3, btn_App_info3, bypt_logo;
	private Button btn_current_Muhrat, dayButton, nightButton, btn_screenShot;
	WebView webView1;

	private Typeface faceTimes, facePristina;
	private TextView dateTextView, txt_App_info2, txt_AboutUs_info3,
			id_Company_Name, website, Email_us, def_AboutUs_info, def_App_info;
	public String DayofWeek;

	/**
	 * Date string (dd-MM-yyyy) of the period running now. A view is highlighted only when this
	 * equals SELECTED_DATE.
	 */
	String curr_date;
	Date current_date;
	public String Day_Or_Night;
	/**
	 * Selected date, kept at midnight by getDate. corsDate holds the same day as a Date for the
	 * sunrise and sunset lookups.
	 */
	Calendar corsCalendar;
	Date corsDate;
	public int cors_date;
	public int cors_month;
	public int cors_year;
	public String cors_month_string;
	DatePickerDialog datePicker;
	static final int DATE_DIALOG_ID = 999;
	private TimerTask timerTask;
	private Timer timer;
	/**
	 * corsCalendar formatted as dd-MM-yyyy, compared with curr_date.
	 */
	String SELECTED_DATE;
	/**
	 * Filled through showNightTime or showTodayNightTime. displayChoghadiya uses it in place of
	 * current_date while CurLocation reports a night period.
	 */
	private String setDate;
	/**
	 * The half the user is viewing. The minute refresh redraws with this value, so a tick does not
	 * switch the screen back to day.
	 */
	String selected_DAY_NIGHT = "Day";
	AdView advertise;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// init must come first: getDate reads corsCalendar and the buttons it sets up, and
		// displaySunTime needs the corsDate that getDate builds.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		init();
		getDate("currentCalendar");
		displaySunTime();
	}

	/** Stops the minute refresh, so it no longer runs on this activity's views. */
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

	private void init() {
		tz = TimeZone.getDefault();
		// The "aa" field adds the AM/PM marker, so 18:05:09 prints as 06:05:09 PM.
		sdf_time = new SimpleDateFormat("hh:mm:ss aa");

		btn_screenShot = (Button) findViewById(R.id.btn_screenShot);

		popup_about_us = (SlidingPanel) findViewById(R.id.popup_about_us);
		popup_App_info = (SlidingPanel) findViewById(R.id.popup_App_info);
		popup_Home = (SlidingPanel) findViewById(R.id.popup_Home);

		website = (TextView) findViewById(R.id.website);
		Email_us = (TextView) findViewById(R.id.Email_us);
		txt_App_info2 = (TextView) findViewById(R.id.txt_App_info2);
		txt_AboutUs_info3 = (TextView) findViewById(R.id.txt_AboutUs_info3);

		id_Company_Name = (TextView) findViewById(R.id.id_Company_Name);

		def_AboutUs_info = (TextView) findViewById(R.id.def_AboutUs_info3);
		def_App_info = (TextView) findViewById(R.id.def_App_info2);

		snriseTimeText = (TextView) findViewById(R.id.sunriseTime_text);
		snsetTimeText = (TextView) findViewById(R.id.sunsetTime_text);
		sunriseText = (TextView) findViewById(R.id.sunrise_text);
		sunsetText = (TextView) findViewById(R.id.sunset_text);
		dateTextView = (TextView) findViewById(R.id.date_txtview);
		crntMuhratText = (TextView) findViewById(R.id.current_Muhrat);

		dateImageView = (ImageView) findViewById(R.id.date_imgview);
		btn_App_info1 = (ImageView) findViewById(R.id.btn_App_info1);
		btn_AboutUS1 = (ImageView) findViewById(R.id.btn_AboutUS1);

		btn_Home2 = (ImageView) findViewById(R.id.btn_Home2);
		btn_AboutUS2 = (ImageView) findViewById(R.id.btn_AboutUS2);

		btn_Home3 = (ImageView) findViewById(R.id.btn_Home3);
		btn_App_info3 = (ImageView) findViewById(R.id.btn_App_info3);

		bypt_logo = (ImageView) findViewById(R.id.bypt_logo);

		dayButton = (Button) findViewById(R.id.day_button);
		nightButton = (Button) findViewById(R.id.night_button);

		webView1 = (WebView) findViewById(R.id.webView1);
		webLayout = (LinearLayout) findViewById(R.id.webLayout);

		muhrat_view1 = (TextView) findViewById(R.id.Muhrat1);
		muhrat_view2 = (TextView) findViewById(R.id.Muhrat2);
		muhrat_view3 = (TextView) findViewById(R.id.Muhrat3);
		muhrat_view4 = (TextView) findViewById(R.id.Muhrat4);
		muhrat_view5 = (TextView) findViewById(R.id.Muhrat5);
		muhrat_view6 = (TextView) findViewById(R.id.Muhrat6);
		muhrat_view7 = (TextView) findViewById(R.id.Muhrat7);
		muhrat_view8 = (TextView) findViewById(R.id.Muhrat8);

		time_view1 = (TextView) findViewById(R.id.Muhrat_time1);
		time_view2 = (TextView) findViewById(R.id.Muhrat_time2);
		time_view3 = (TextView) findViewById(R.id.Muhrat_time3);
		time_view4 = (TextView) findViewById(R.id.Muhrat_time4);
		time_view5 = (TextView) findViewById(R.id.Muhrat_time5);
		time_view6 = (TextView) findViewById(R.id.Muhrat_time6);
		time_view7 = (TextView) findViewById(R.id.Muhrat_time7);
		time_view8 = (TextView) findViewById(R.id.Muhrat_time8);

		faceTimes = Typeface.createFromAsset(getAssets(), "font/times.ttf");
		facePristina = Typeface
				.createFromAsset(getAssets(), "font/PRISTINA.TTF");

		dateTextView.setTypeface(faceTimes);

		def_AboutUs_info.setTypeface(facePristina);
		def_App_info.setTypeface(facePristina);

		id_Company_Name.setTypeface(facePristina);
		snriseTimeText.setTypeface(faceTimes);
		snsetTimeText.setTypeface(faceTimes);
		sunriseText.setTypeface(faceTimes);
		sunsetText.setTypeface(faceTimes);
		txt_AboutUs_info3.setTypeface(faceTimes);
		txt_App_info2.setTypeface(faceTimes);
		// The string resources hold HTML markup, which fromHtml turns into styled text.
		txt_App_info2.setText(Html.fromHtml(getString(R.string.Muhrat_text)));
		txt_AboutUs_info3
				.setText(Html.fromHtml(getString(R.string.About_US_Text)));
		id_Company_Name.setText(Html.fromHtml(getString(R.string.Company_Name)));
		website.setText(Html.fromHtml(getString(R.string.website)));
		Email_us.setText(Html.fromHtml(getString(R.string.Email_us)));

		// One show and one hide animation are shared by all three sliding panels.
		animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show);
		animHide = AnimationUtils.loadAnimation(this, R.anim.popup_hide);

		crntMuhratText.setTypeface(faceTimes);

		website.setOnClickListener(this);
		Email_us.setOnClickListener(this);
		btn_App_info1.setOnClickListener(this);
		btn_AboutUS1.setOnClickListener(this);

		btn_Home2.setOnClickListener(this);
		btn_AboutUS2.setOnClickListener(this);

		btn_Home3.setOnClickListener(this);
		btn_App_info3.setOnClickListener(this);
		btn_screenShot.setOnClickListener(this);

		dateImageView.setOnClickListener(this);
		dateTextView.setOnClickListener(this);
		dayButton.setOnClickListener(this);
		nightButton.setOnClickListener(this);

		Page_Header_Layout = (LinearLayout) findViewById(R.id.Page_Header);
		Page_Content_Layout = (LinearLayout) findViewById(R.id.Page_Content);
		aboutus_layout = (LinearLayout) findViewById(R.id.aboutus_layout);

		time_view1.setTypeface(faceTimes);
		time_view2.setTypeface(faceTimes);
		time_view3.setTypeface(faceTimes);
		time_view4.setTypeface(faceTimes);
		time_view5.setTypeface(faceTimes);
		time_view6.setTypeface(faceTimes);
		time_view7.setTypeface(faceTimes);
		time_view8.setTypeface(faceTimes);

		muhrat_view1.setTypeface(facePristina, Typeface.BOLD);
		muhrat_view2.setTypeface(facePristina, Typeface.BOLD);
		muhrat_view3.setTypeface(facePristina, Typeface.BOLD);
		muhrat_view4.setTypeface(facePristina, Typeface.BOLD);
		muhrat_view5.setTypeface(facePristina, Typeface.BOLD);
		muhrat_view6.setTypeface(facePristina, Typeface.BOLD);
		muhrat_view7.setTypeface(facePristina, Typeface.BOLD);
		muhrat_view8.setTypeface(facePristina, Typeface.BOLD);

		advertise = (AdView) findViewById(R.id.adView);

		// Ads are requested only when Internet.isInternetOn reports a connection. Otherwise the ad
		// view is removed from layout and the logo takes its place. The timer repeats this check
		// each minute.
		if (Internet.isInternetOn(this)) {
			System.out.println("internet is on");
			AdRequest adRequest = new AdRequest();
			advertise.loadAd(adRequest);

		} else {
			System.out.println("internet is off");
			advertise.setVisibility(View.GONE);
			bypt_logo.setVisibility(View.VISIBLE);
		}

		location = new CurLocation(this);
		chbk = new ChoghdiyaBackground();

		// Starts at the current instant in tz; getDate("currentCalendar") reads its year, month
		// and day next.
		corsCalendar = Calendar.getInstance();
		Date curr_date = new Date();
		corsCalendar.setTime(curr_date);
		corsCalendar.setTimeZone(tz);

		// The screen opens on the day half, so the day button starts disabled.
		dayButton.setEnabled(false);
		nightButton.setEnabled(true);

		// Refreshes the current muhrat once a minute
		timer = new Timer();
		timerTask = new TimerTask() {
			// The Handler is created here, during init on the main thread, so it posts to the main
			// looper. The timer's own thread therefore never touches views directly.
			Handler mnhandler = new Handler();

			@Override
			public void run() {
				mnhandler.post(new Runnable() {

					@Override
					public void run() {
						// Name of the period running now. getAllCurrent then copies the matching
						// half, index and date from CurLocation's statics.
						String current_muhrat = location.getCurrentMuhrat();
						getAllCurrent();
						Day_Or_Night = CurLocation.Day_Or_Night;
						Muhrat_number=CurLocation.Muhrat_number;
						// Redraws the half the user chose, so the highlight moves to the new
						// period without changing the view.
						displayChoghadiya(selected_DAY_NIGHT);

						// The colour code of the running period's name drives the current-period
						// label through setColor.
						int Back_Color_code = chbk
								.setBackground_muhrat(current_muhrat);
						setColor(crntMuhratText, Back_Color_code);
						crntMuhratText.setText(current_muhrat.toUpperCase()
								+ "");

						// Online: the ad is shown and a fresh ad request is sent on every tick.
						// Offline: the logo replaces the ad.
						if (Internet.isInternetOn(MainActivity.this) == false) {
							System.out.println("internet is off");
							advertise.setVisibility(View.GONE);
							bypt_logo.setVisibility(View.VISIBLE);

						} else {
							if (Internet.isInternetOn(MainActivity.this) == true) {

								advertise.setVisibility(View.VISIBLE);
								AdRequest adRequest = new AdRequest();
								advertise.loadAd(adRequest);
								bypt_logo.setVisibility(View.GONE);
							}
						}
					}
				});
			}
		};

		// First run after 2,000 ms, then every 60,000 ms until onDestroy cancels the timer.
		timer.schedule(timerTask, 2000, 60 * 1000);
		setCurentData();
	}

	/**
	 * Stores today's date in tz into year, month (0-based) and date. onCreateDialog calls it
	 * again, so the picker first opens on today.
	 */
	private void setCurentData() {
		Date d = new Date();
		Calendar c = Calendar.getInstance();
		c.setTimeZone(tz);
		c.setTime(d);
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		date = c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Code 1 gives black with white text, 2 yellow with black text, and 3 red with white text. Any
	 * other code leaves the view's colours unchanged.
	 */
	private void setColor(TextView txtview, int colorCode) {
		if (colorCode == 1) {
			txtview.setBackgroundColor(Color.parseColor("#000000"));
			txtview.setTextColor(Color.WHITE);
		}

		if (colorCode == 2) {
			txtview.setBackgroundColor(Color.parseColor("#FFDE3A"));// yellow
			txtview.setTextColor(Color.BLACK);
		}
		if (colorCode == 3) {
			txtview.setBackgroundColor(Color.parseColor("#FF0000"));
			txtview.setTextColor(Color.WHITE);
		}
	}

	Date Datesunrise, Datesunset;

	@SuppressLint("SimpleDateFormat")
	private void displaySunTime() {
		// Relies on corsDate from getDate, so the shown times follow the selected date.
		Datesunrise = location.getSunriseTime(corsDate);
		Datesunset = location.getSunsetTime(corsDate);

		SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss aa");
		String DatesunriseText = formatter.format(Datesunrise);
		snriseTimeText.setText(" " + DatesunriseText);
		SimpleDateFormat FormatterSunSet = new SimpleDateFormat("hh:mm:ss aa");
		String DatesunsetText = FormatterSunSet.format(Datesunset);
		snsetTimeText.setText(" " + DatesunsetText);
	}

	/**
	 * With "currentCalendar" it first copies corsCalendar's date into the cors_* fields. Any other
	 * argument expects the caller to have set cors_year, cors_month and cors_date, as onDateSet
	 * does. It then moves corsCalendar to that date at midnight, derives the weekday, updates the
	 * date label, resets to the day half and loads the day list.
	 */
	private void getDate(String calledFrom) {

		if (calledFrom.equals("currentCalendar")) {
			cors_year = corsCalendar.get(Calendar.YEAR);
			cors_month = corsCalendar.get(Calendar.MONTH);
			cors_date = corsCalendar.get(Calendar.DATE);
			cors_month_string = getMonthForInt(cors_month);
		}

		Log.e("", "SELECTED DATE" + cors_date);

		corsCalendar.set(Calendar.YEAR, cors_year);
		corsCalendar.set(Calendar.MONTH, cors_month);
		corsCalendar.set(Calendar.DAY_OF_MONTH, cors_date);
		// Setting the clock fields to zero makes SELECTED_DATE and DAY_OF_WEEK depend on the date
		// alone.
		corsCalendar.set(Calendar.HOUR_OF_DAY, 00);
		corsCalendar.set(Calendar.MINUTE, 00);
		corsCalendar.set(Calendar.SECOND, 00);

		// The deprecated constructor takes the year as an offset from 1900 and a 0-based month, so
		// cors_year 2000 is passed as 100. The result is local midnight of the selected day.
		corsDate = new Date(cors_year - 1900, cors_month, cors_date);

		// "NoDay" remains only if DAY_OF_WEEK falls outside 1 to 7.
		this.DayofWeek = "NoDay";
		intday = corsCalendar.get(Calendar.DAY_OF_WEEK);

		if (intday == 1) {
			this.DayofWeek = "Sunday";
		} else if (intday == 2) {
			this.DayofWeek = "Monday";
		} else if (intday == 3) {
			this.DayofWeek = "Tuesday";
		} else if (intday == 4) {
			this.DayofWeek = "Wednesday";
		} else if (intday == 5) {
			this.DayofWeek = "Thursday";
		} else if (intday == 6) {
			this.DayofWeek = "Friday";
		} else if (intday == 7) {
			this.DayofWeek = "Saturday";
		}
		cors_month_string = getMonthForInt(cors_month);
		dateTextView = (TextView) findViewById(R.id.date_txtview);

		dateTextView.setText(cors_date + "  " + cors_month_string + "  "
				+ cors_year + " ");

		dayButton.setEnabled(false);
		nightButton.setEnabled(true);

		// Loads the list for the selected weekday. displayTime(3, 1) then computes the day slots
		// from that date's sunrise and sunset.
		murat_list = ChoghadiyaDao.GETDAYMUHRAT(String.valueOf(intday));
		displayChoghadiya("Day");
		displayTime(3, 1);
	}

	/**
	 * Converts a 0-based month to its full name in the default locale (0 gives the first month).
	 * Values outside 0 to 11 return "invalid".
	 */
	String getMonthForInt(int m) {
		String month = "invalid";
		DateFormatSymbols dfs = new DateFormatSymbols();
		String[] months = dfs.getMonths();
		if (m >= 0 && m <= 11) {
			month = months[m];
		}
		return month;
	}

	/**
	 * Receives the picked date with a 0-based month. It rebuilds state through getDate and
	 * displaySunTime, and dayButtonClicked restores the day button images and list that getDate
	 * does not touch.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {

			cors_year = selectedYear;
			cors_month = selectedMonth;
			cors_date = selectedDay;

			getDate("calledfromDialog");
			displaySunTime();
			displayChoghadiya("Day");
			displayTime(3, 1);
			dayButtonClicked();
			selected_DAY_NIGHT = "Day";

			// showDialog builds the dialog only on first use and reuses it afterwards, so
			// onCreateDialog's setCurentData does not run again. This delayed reset moves the
			// picker back to today for the next opening.
			Handler handler = new Handler();

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					view.updateDate(year, month, date);
				}
			}, 500);

		}
	};

	/**
	 * Only DATE_DIALOG_ID builds a dialog; any other id returns null.
	 */
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID:
			setCurentData();
			datePicker = new DatePickerDialog(this, datePickerListener, year,
					month, date);
			return datePicker;
		}
		return null;
	}

	/**
	 * The number passed to each helper names the panel the tap came from: 1 for home, 2 for app
	 * info, 3 for about us. The screenshot button behaves like the about-us panel's home button.
	 */
	@Override
	public void onClick(View clickedOn) {

		switch (clickedOn.getId()) {

		case R.id.btn_AboutUS1:
			AboutUSClicked(1);
			break;

		case R.id.btn_App_info1:
			App_infoClicked(1);
			break;

		case R.id.date_txtview:
			showDialog(DATE_DIALOG_ID);
			break;

		case R.id.date_imgview:
			showDialog(DATE_DIALOG_ID);
			break;

		case R.id.day_button:
			dayButtonClicked();
			break;

		case R.id.night_button:
			nightButtonClicked();
			break;

		case R.id.btn_Home2:
			HomeClicked(2);
			break;

		case R.id.btn_AboutUS2:
			AboutUSClicked(2);
			break;

		case R.id.btn_Home3:
			HomeClicked(3);
			break;

		case R.id.btn_App_info3:
			App_infoClicked(3);
			break;

		case R.id.website:
			goto_Website();
			break;

		case R.id.Email_us:
			Email_us();
			break;

		case R.id.btn_screenShot:
			HomeClicked(3);
			break;

		}
	}

	@SuppressWarnings("deprecation")
	private void Email_us() {

		if (Internet.isInternetOn(MainActivity.this) == true) {
			Intent mailClient = new Intent(Intent.ACTION_SEND);
			mailClient.setType("plain/text");
			mailClient.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "info@company.example" });
			mailClient.putExtra(Intent.EXTRA_SUBJECT, "subject");
			mailClient.putExtra(Intent.EXTRA_TEXT, ""
					+ Html.fromHtml(getString(R.string.Company_Name))
					+ Html.fromHtml(getString(R.string.About_US_Text))
					+ Html.fromHtml(getString(R.string.Muhrat_text)));
			startActivity(Intent.createChooser(mailClient, ""));
		} else {
			Toast.makeText(getApplicationContext(),
					"Internet is not available", Toast.LENGTH_SHORT).show();
		}
	}

	@SuppressWarnings("deprecation")
	private void goto_Website() {

		if (Internet.isInternetOn(MainActivity.this) == true) {
			webLayout.setVisibility(View.VISIBLE);
			aboutus_layout.setVisibility(View.GONE);
			progressBar = (ProgressBar) findViewById(R.id.ProgressBar01);
			webView1.getSettings().setJavaScriptEnabled(true);
			webView1.setVerticalScrollBarEnabled(true);
			webView1.setWebViewClient(new WebClient(this));
			webView1.getSettings().setLoadWithOverviewMode(true);
			webView1.getSettings().setUseWideViewPort(true);
			webView1.setWebChromeClient(new WebChromeClient() {
				public void onProgressChanged(WebView view, int newProgress) {
					// The bar is made visible on the first progress report and hidden again once
					// progress reaches 100.
					if (progressBar.getVisibility() == ProgressBar.GONE) {
						progressBar.setVisibility(ProgressBar.VISIBLE);
					}
					progressBar.setProgress(newProgress);
					if (newProgress == 100) {
						progressBar.setVisibility(View.GONE);
					}
					super.onProgressChanged(view, newProgress);
				}
			});

			if (Internet.isInternetOn(MainActivity.this) == true) {
				webView1.loadUrl("http://company.example");
			} else {
				Toast.makeText(getApplicationContext(),
						"Internet is not available", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(getApplicationContext(),
					"Internet is not available", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Always shows the home panel. clicked 2 hides the app-info panel; clicked 3 hides the
	 * about-us panel and its web layout; any other value hides nothing.
	 */
	private void HomeClicked(int clicked) {

		popup_Home.startAnimation(animShow);
		popup_Home.setVisibility(View.VISIBLE);
		if (clicked == 2) {
			popup_App_info.startAnimation(animHide);
			popup_App_info.setVisibility(View.GONE);
		} else if (clicked == 3) {
			popup_about_us.startAnimation(animHide);
			popup_about_us.setVisibility(View.GONE);
			webLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the about-us panel with its text layout, and hides the panel the tap came from: home
	 * for 1, app info for 2.
	 */
	private void AboutUSClicked(int clicked) {

		if (clicked == 1) {
			popup_about_us.startAnimation(animShow);
			aboutus_layout.setVisibility(View.VISIBLE);
			popup_about_us.setVisibility(View.VISIBLE);
			Log.e("", "ABOUT US CLICKED FROM HOME");
			popup_Home.startAnimation(animHide);
			popup_Home.setVisibility(View.GONE);

		} else if (clicked == 2) {

			popup_App_info.startAnimation(animHide);
			popup_App_info.setVisibility(View.GONE);

			popup_about_us.startAnimation(animShow);
			aboutus_layout.setVisibility(View.VISIBLE);
			popup_about_us.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows the app-info panel and hides home for 1, or the about-us panel and its web layout for
	 * 3.
	 */
	private void App_infoClicked(int clicked) {

		if (clicked == 1) {
			popup_Home.startAnimation(animHide);
			popup_Home.setVisibility(View.GONE);

			popup_App_info.startAnimation(animShow);
			popup_App_info.setVisibility(View.VISIBLE);

		} else if (clicked == 3) {

			popup_App_info.startAnimation(animShow);
			popup_App_info.setVisibility(View.VISIBLE);

			popup_about_us.startAnimation(animHide);
			popup_about_us.setVisibility(View.GONE);
			webLayout.setVisibility(View.GONE);

		}
	}

	/**
	 * Mirror of dayButtonClicked for the night half. It loads the night list, and displayTime(3,
	 * 0) spans the selected day's sunset to the next sunrise.
	 */
	private void nightButtonClicked() {
		dayButton.setEnabled(true);
		nightButton.setEnabled(false);
		dayButton.setBackgroundResource(R.drawable.day_btn);
		nightButton.setBackgroundResource(R.drawable.night_btn_on);

		murat_list = ChoghadiyaDao.GETNIGHTMUHRAT(String.valueOf(intday));
		displayTime(3, 0);
		displayChoghadiya("Night");
		selected_DAY_NIGHT = "Night";
	}

	private void dayButtonClicked() {
		dayButton.setEnabled(false);
		nightButton.setEnabled(true);
		dayButton.setBackgroundResource(R.drawable.day_btn_on);
		nightButton.setBackgroundResource(R.drawable.night_btn);

		murat_list = ChoghadiyaDao.GETDAYMUHRAT(String.valueOf(intday));
		displayTime(3, 1);
		displayChoghadiya("Day");
		selected_DAY_NIGHT = "Day";

	}

	@SuppressLint("SimpleDateFormat")
	private void displayChoghadiya(final String Day_Night) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
		SELECTED_DATE = formatter.format(corsCalendar.getTime());

		// getAllCurrent calls getCurrentMuhrat itself, so CurLocation is refreshed twice here.
		location.getCurrentMuhrat();
		getAllCurrent();

		System.out.println("CURRENT DAY OR NIGHT IS:" + Day_Or_Night);
		System.out.println("Current Date in mainActivity is" + current_date);

		// For night, the date comes from setDate rather than current_date. showNightTime sets it
		// to the day before, so a night running past midnight can be matched to the date it
		// started on.
		if (Day_Or_Night.equals("Night")) {
			curr_date = setDate;
		} else {
			curr_date = formatter.format(current_date);
		}

		Handler mHandler = new Handler();

		// The runnable reads murat_list, curr_date and Muhrat_number when it runs, not when it is
		// posted.
		mHandler.post(new Runnable() {

			@Override
			public void run() {

				int On = 1, Off = 0;
				muhrat_view1.setText((murat_list.get(0)) + "");
				int Back_Color_code = chbk.setBackground_muhrat(murat_list
						.get(0).toString());

				// For example, with the night half shown, CurLocation reporting Night and
				// Muhrat_number 2, and a matching date, only muhrat_view3 is turned on.
				if (Day_Night.equals(Day_Or_Night) && Muhrat_number == 0
						&& curr_date.equalsIgnoreCase(SELECTED_DATE)) {
					chbk.setBackFile(muhrat_view1, Back_Color_code, On);

					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					llp.setMargins(0, 0, 0, 0);
					muhrat_view1.setLayoutParams(llp);

				} else {
					chbk.setBackFile(muhrat_view1, Back_Color_code, Off);

					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					llp.setMargins(0, 0, 15, 0);
					muhrat_view1.setLayoutParams(llp);
				}

				muhrat_view2.setText((murat_list.get(1)) + "");
				Back_Color_code = chbk.setBackground_muhrat(murat_list.get(1)
						.toString());

				if (Day_Night.equals(Day_Or_Night) && Muhrat_number == 1
						&& curr_date.equals(SELECTED_DATE)) {

					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view2, Back_Color_code, On);
					llp.setMargins(0, 0, 0, 0);
					muhrat_view2.setLayoutParams(llp);

				} else {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					llp.setMargins(0, 0, 15, 0);
					muhrat_view2.setLayoutParams(llp);
					chbk.setBackFile(muhrat_view2, Back_Color_code, Off);

				}

				muhrat_view3.setText((murat_list.get(2)) + "");
				Back_Color_code = chbk.setBackground_muhrat(murat_list.get(2)
						.toString());

				if (Day_Night.equals(Day_Or_Night) && Muhrat_number == 2
						&& curr_date.equals(SELECTED_DATE)) {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);

					chbk.setBackFile(muhrat_view3, Back_Color_code, On);
					llp.setMargins(0, 0, 0, 0);
					muhrat_view3.setLayoutParams(llp);
				} else {

					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view3, Back_Color_code, Off);
					llp.setMargins(0, 0, 15, 0);
					muhrat_view3.setLayoutParams(llp);

				}

				muhrat_view4.setText((murat_list.get(3)) + "");
				Back_Color_code = chbk.setBackground_muhrat(murat_list.get(3)
						.toString());

				if (Day_Night.equals(Day_Or_Night) && Muhrat_number == 3
						&& curr_date.equals(SELECTED_DATE)) {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view4, Back_Color_code, On);
					llp.setMargins(0, 0, 0, 0);
					muhrat_view4.setLayoutParams(llp);

				} else {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view4, Back_Color_code, Off);
					llp.setMargins(0, 0, 15, 0);
					muhrat_view4.setLayoutParams(llp);

				}

				muhrat_view5.setText((murat_list.get(4)) + "");
				Back_Color_code = chbk.setBackground_muhrat(murat_list.get(4)
						.toString());

				if (Day_Night.equals(Day_Or_Night) && Muhrat_number == 4
						&& curr_date.equals(SELECTED_DATE)) {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view5, Back_Color_code, On);
					llp.setMargins(0, 0, 0, 0);
					muhrat_view5.setLayoutParams(llp);
				} else {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view5, Back_Color_code, Off);
					llp.setMargins(0, 0, 15, 0);
					muhrat_view5.setLayoutParams(llp);

				}

				muhrat_view6.setText((murat_list.get(5)) + "");
				Back_Color_code = chbk.setBackground_muhrat(murat_list.get(5)
						.toString());
				if (Day_Night.equals(Day_Or_Night) && Muhrat_number == 5
						&& curr_date.equals(SELECTED_DATE)) {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view6, Back_Color_code, On);
					llp.setMargins(0, 0, 0, 0);
					muhrat_view6.setLayoutParams(llp);

				} else {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view6, Back_Color_code, Off);
					llp.setMargins(0, 0, 15, 0);
					muhrat_view6.setLayoutParams(llp);

				}

				muhrat_view7.setText((murat_list.get(6)) + "");
				Back_Color_code = chbk.setBackground_muhrat(murat_list.get(6)
						.toString());
				if (Day_Night.equals(Day_Or_Night) && Muhrat_number == 6
						&& curr_date.equals(SELECTED_DATE)) {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view7, Back_Color_code, On);
					llp.setMargins(0, 0, 0, 0);
					muhrat_view7.setLayoutParams(llp);
				} else {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view7, Back_Color_code, Off);
					llp.setMargins(0, 0, 15, 0);
					muhrat_view7.setLayoutParams(llp);

				}

				muhrat_view8.setText((murat_list.get(7)) + "");
				Back_Color_code = chbk.setBackground_muhrat(murat_list.get(7)
						.toString());
				if (Day_Night.equals(Day_Or_Night) && Muhrat_number == 7
						&& curr_date.equals(SELECTED_DATE)) {
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					chbk.setBackFile(muhrat_view8, Back_Color_code, On);
					llp.setMargins(0, 0, 0, 0);
					muhrat_view8.setLayoutParams(llp);

				} else {
					chbk.setBackFile(muhrat_view8, Back_Color_code, Off);
					LayoutParams llp = new LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					llp.setMargins(0, 0, 15, 0);
					muhrat_view8.setLayoutParams(llp);

				}
			}
		});
	}

	@SuppressLint("SimpleDateFormat")
	void displayTime(final int calledFrom, final int day_night) {
		Handler mHandler = new Handler();

		mHandler.post(new Runnable() {

			@Override
			public void run() {

				Date Choghadiya_start_time = null;
				Date Choghadiya_end_time = null;
				Date dateObj1 = null, dateObj2 = null;

				Date selectedDate;
				if (calledFrom == 3) {
					selectedDate = new Date(cors_year - 1900, cors_month, cors_date);
				} else {
					selectedDate = new Date();
				}

				Date Datesunrise = location.getSunriseTime(selectedDate);
				Date Datesunset = location.getSunsetTime(selectedDate);
				Date NextDaysunrise = location.getNextSunriseTime(selectedDate);

				if (day_night == 1) {
					Choghadiya_start_time = Datesunrise;
					dateObj1 = Datesunrise;
					dateObj2 = Datesunset;
				} else if (day_night == 0) {

					Choghadiya_start_time = Datesunset;
					dateObj1 = Datesunset;
					dateObj2 = NextDaysunrise;
				}

				// Each of the eight choghadiyas spans an eighth of the period
				long diff = (dateObj2.getTime() - dateObj1.getTime()) / 8;

				long temp_curr_time, temp_added_time;

				Calendar tempcalendar = Calendar.getInstance();
				tempcalendar.setTime(Choghadiya_start_time);

				// Round-tripping through the calendar leaves the same instant; it only seeds
				// temp_curr_time for the first end.
				Choghadiya_start_time = tempcalendar.getTime();
				temp_curr_time = tempcalendar.getTimeInMillis();

				temp_added_time = diff + temp_curr_time;
				Choghadiya_end_time = new Date(temp_added_time);

				tempcalendar.setTime(Choghadiya_end_time);

				String Display_start_time = sdf_time
						.format(Choghadiya_start_time);
				String Display_end_time = sdf_time.format(Choghadiya_end_time);

				tempcalendar.add(Calendar.SECOND, 1);

				time_view1.setText(Display_start_time + " - "
						+ Display_end_time + "");
				tempcalendar.setTime(Choghadiya_end_time);

				// Each start is shown one second after the previous end, so ranges never overlap
				// on screen.
				tempcalendar.add(Calendar.SECOND, 1);
				Choghadiya_start_time = tempcalendar.getTime();

				// Stepping back that second makes each end fall exactly k * diff after the period
				// start, so the added seconds do not build up across eight slots.
				tempcalendar.add(Calendar.SECOND, -1);
				temp_curr_time = tempcalendar.getTimeInMillis();

				temp_added_time = diff + temp_curr_time;
				Choghadiya_end_time = new Date(temp_added_time);

				tempcalendar.setTime(Choghadiya_end_time);

				// Fresh formatters with the same pattern as sdf_time, giving the same output for
				// slot 2.
				Display_start_time = new SimpleDateFormat("hh:mm:ss aa")
						.format(Choghadiya_start_time);
				Display_end_time = new SimpleDateFormat("hh:mm:ss aa")
						.format(Choghadiya_end_time);
				time_view2.setText(Display_start_time + " - "
						+ Display_end_time + "");

				tempcalendar.setTime(Choghadiya_end_time);
				tempcalendar.add(Calendar.SECOND, 1);
				Choghadiya_start_time = tempcalendar.getTime();

				tempcalendar.add(Calendar.SECOND, -1);
				temp_curr_time = tempcalendar.getTimeInMillis();

				temp_added_time = diff + temp_curr_time;
				Choghadiya_end_time = new Date(temp_added_time);

				tempcalendar.setTime(Choghadiya_end_time);

				Display_start_time = sdf_time.format(Choghadiya_start_time);
				Display_end_time = sdf_time.format(Choghadiya_end_time);
				time_view3.setText(Display_start_time + " - "
						+ Display_end_time + "");

				tempcalendar.setTime(Choghadiya_end_time);
				tempcalendar.add(Calendar.SECOND, 1);
				Choghadiya_start_time = tempcalendar.getTime();

				tempcalendar.add(Calendar.SECOND, -1);
				temp_curr_time = tempcalendar.getTimeInMillis();

				temp_added_time = diff + temp_curr_time;
				Choghadiya_end_time = new Date(temp_added_time);

				tempcalendar.setTime(Choghadiya_end_time);

				Display_start_time = sdf_time.format(Choghadiya_start_time);
				Display_end_time = sdf_time.format(Choghadiya_end_time);
				time_view4.setText(Display_start_time + " - "
						+ Display_end_time + "");

				tempcalendar.setTime(Choghadiya_end_time);
				tempcalendar.add(Calendar.SECOND, 1);
				Choghadiya_start_time = tempcalendar.getTime();

				tempcalendar.add(Calendar.SECOND, -1);
				temp_curr_time = tempcalendar.getTimeInMillis();

				temp_added_time = diff + temp_curr_time;
				Choghadiya_end_time = new Date(temp_added_time);

				tempcalendar.setTime(Choghadiya_end_time);

				Display_start_time = sdf_time.format(Choghadiya_start_time);
				Display_end_time = sdf_time.format(Choghadiya_end_time);
				time_view5.setText(Display_start_time + " - "
						+ Display_end_time + "");

				tempcalendar.setTime(Choghadiya_end_time);
				tempcalendar.add(Calendar.SECOND, 1);
				Choghadiya_start_time = tempcalendar.getTime();
				tempcalendar.add(Calendar.SECOND, -1);
				temp_curr_time = tempcalendar.getTimeInMillis();
				temp_added_time = diff + temp_curr_time;
				Choghadiya_end_time = new Date(temp_added_time);
				tempcalendar.setTime(Choghadiya_end_time);
				Display_start_time = sdf_time.format(Choghadiya_start_time);
				Display_end_time = sdf_time.format(Choghadiya_end_time);
				time_view6.setText(Display_start_time + " - "
						+ Display_end_time + "");

				tempcalendar.setTime(Choghadiya_end_time);
				tempcalendar.add(Calendar.SECOND, 1);
				Choghadiya_start_time = tempcalendar.getTime();

				tempcalendar.add(Calendar.SECOND, -1);
				temp_curr_time = tempcalendar.getTimeInMillis();
				temp_added_time = diff + temp_curr_time;
				Choghadiya_end_time = new Date(temp_added_time);
				tempcalendar.setTime(Choghadiya_end_time);

				Display_start_time = sdf_time.format(Choghadiya_start_time);
				Display_end_time = sdf_time.format(Choghadiya_end_time);
				time_view7.setText(Display_start_time + " - "
						+ Display_end_time + "");

				tempcalendar.setTime(Choghadiya_end_time);
				tempcalendar.add(Calendar.SECOND, 1);
				Choghadiya_start_time = tempcalendar.getTime();

				tempcalendar.add(Calendar.SECOND, -1);
				temp_curr_time = tempcalendar.getTimeInMillis();
				temp_added_time = diff + temp_curr_time;
				Choghadiya_end_time = new Date(temp_added_time);
				tempcalendar.setTime(Choghadiya_end_time);

				Display_start_time = sdf_time.format(Choghadiya_start_time);
				Display_end_time = sdf_time.format(Choghadiya_end_time);
				time_view8.setText(Display_start_time + " - "
						+ Display_end_time + "");
			}
		});
	}

	/**
	 * Stores the day before date as dd-MM-yyyy in setDate. Calendar rolls across month and year,
	 * so the first of a month gives the previous month's last day.
	 */
	public void showNightTime(Date date) {

		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DATE, -1); // previous day
		date = c.getTime();

		SimpleDateFormat sdf_time = new SimpleDateFormat("dd-MM-yyyy");
		Log.e("show time", sdf_time.format(date));
		setDate = sdf_time.format(date);

	}

	/**
	 * Stores the given date itself as dd-MM-yyyy in setDate, with no day shift.
	 */
	public void showTodayNightTime(Date date) {

		Calendar c = Calendar.getInstance();
		c.setTime(date);
		date = c.getTime();

		SimpleDateFormat sdf_time = new SimpleDateFormat("dd-MM-yyyy");
		Log.e("show time", sdf_time.format(date));
		setDate = sdf_time.format(date);

	}

	/**
	 * Refreshes CurLocation's statics, then copies the running half, the period index and the
	 * current date into the fields displayChoghadiya compares against.
	 */
	public void getAllCurrent() {
		location.getCurrentMuhrat();
		Day_Or_Night = CurLocation.Day_Or_Night;
		Muhrat_number = CurLocation.Muhrat_number;
		current_date = CurLocation.current_date;
	}

	/**
	 * Keeps page navigation inside webView1 and drives the progress bar while pages start loading.
	 */
	class WebClient extends WebViewClient {

		Context context1;

		WebClient(Context context) {
			context1 = context;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The default returns false, so the WebView loads the new URL itself rather than
			// handing it to another app.
			return super.shouldOverrideUrlLoading(view, url);

		}

		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			// Shows the bar as a page starts; the chrome client hides it again at 100 percent.
			progressBar.setVisibility(View.VISIBLE);
			super.onPageStarted(view, url, favicon);
		}

		/**
		 * When online and the failing URL uses the tel: scheme, it opens the dialer with that
		 * number, then loads the "url" extra of this activity's launching intent into webView1.
		 */
		public void onReceivedError(android.webkit.WebView view, int errorCode,
				String description, String failingUrl) {
			if (Internet.isInternetOn(MainActivity.this) == true) {
				if (failingUrl.startsWith("tel:")) {
					Intent dialIntent = new Intent(Intent.ACTION_DIAL,
							Uri.parse(failingUrl));
					startActivity(dialIntent);
					webView1.loadUrl(getIntent().getExtras().getString("url"));
				}
			}
			super.onReceivedError(view, errorCode, description, failingUrl);
		};
	}
}
