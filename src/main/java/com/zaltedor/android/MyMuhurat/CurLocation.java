/*
 * Finds the device position from the last known GPS fix, or the network fix, and works out which
 * of eight choghadiya periods now falls in. getCurrentMuhrat compares now with today's sunrise and
 * sunset from SunriseSunset, loads the eight names from ChoghadiyaDao, splits the span into eight
 * equal slices and picks the slice holding now. Before today's sunrise it instead uses the night
 * from yesterday's sunset, with yesterday's weekday. Results also go into static fields read by
 * other classes, and night results are passed to the context as a MainActivity.
 */
package com.zaltedor.android.MyMuhurat;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CurLocation
{
	Date todayDate;
	/**
	 * Static, so each new instance overwrites the position every other instance uses; both are 0.0
	 * when no fix was found.
	 */
	public static double latitude,lontitube;
	public TimeZone tz;
	public static int Muhrat_number;
	public static String Day_Or_Night;
	SunriseSunset sun;
	protected LocationManager locationManager;
	protected Location currentLocation;
	public  static Date current_date;
	private Context context;
	String Current_muhrat = "Hello";
	String dayofWeek = "";
	private ArrayList<String> muhrat_list;
	private long temp_curr_time;
	private Date today_sunrise_time,today_sunset_time;
	private Boolean bool_night = false;
	/**
	 * GPS is tried first, then network; with neither, the position stays 0,0 and a toast asks for
	 * GPS. The time zone is always the device default.
	 */
	CurLocation(Context context)
	{
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        currentLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if(currentLocation == null)
        {
        	currentLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        	if(currentLocation == null)
        	{
        		latitude = 0.0;
    	        lontitube = 0.0;
    	        Toast.makeText(context,"Gps or Network is not avalible. please Turn on GPS and restart Appliation", Toast.LENGTH_LONG).show();
    	        tz= TimeZone.getDefault();
        	}
        	else
        	{
        		latitude = currentLocation.getLatitude();
    	        lontitube = currentLocation.getLongitude();
    	        tz= TimeZone.getDefault();
        	}
        }
        else
        {
	        latitude = currentLocation.getLatitude();
	        lontitube = currentLocation.getLongitude();
	        tz= TimeZone.getDefault();
        }
	}
	/**
	 * Uses the static position and the time zone set in the constructor; a new SunriseSunset is
	 * made on each call.
	 */
	Date getSunriseTime(Date date)
 	{   	
    	
    	sun = new SunriseSunset();
    	Date Datesunrise = sun.getSunrise(latitude, 
							    		  lontitube, 
							    		  date, 
							    		  tz);
    	return Datesunrise;
 	}
	Date getSunsetTime(Date date)
 	{
    	sun = new SunriseSunset();
    	Date Datesunset = sun.getSunset(latitude, 
									  lontitube, 
									  date, 
									  tz);
    	return Datesunset;
 	}
	/**
	 * Moves one calendar day forward in the location's zone, so 21:00 Monday becomes 21:00 Tuesday
	 * before asking for sunrise.
	 */
	Date getNextSunriseTime(Date date)
 	{   	
    	sun = new SunriseSunset();
    	Calendar cal = Calendar.getInstance();
    	cal.setTimeZone(tz);
    	cal.setTime(date);
    	cal.add(Calendar.DATE, 1);
    	date = cal.getTime();
    	Date Datesunrise = sun.getSunrise(latitude, 
							    		  lontitube, 
							    		  date, 
							    		  tz);
    	return Datesunrise;
 	}
	/**
	 * Same as the next-sunrise step, but one day back, giving yesterday's sunset.
	 */
	Date getPreviousSunsetTime(Date date)
 	{   	
    	sun = new SunriseSunset();
    	Calendar cal = Calendar.getInstance();
    	cal.setTimeZone(tz);
    	cal.setTime(date);
    	cal.add(Calendar.DATE, -1);
    	Date YesterDay = cal.getTime();
    	Date Prev_sunSet = sun.getSunset(latitude, 
							    		  lontitube, 
							    		  YesterDay, 
							    		  tz);
    	return Prev_sunSet;
 	}
	/**
	 * Resets the "Hello" marker on each call; if it is still "Hello" after the first loop, the
	 * before-sunrise case runs.
	 */
	String getCurrentMuhrat()
	{
		bool_night = false;
		dayofWeek = "noday";
		Current_muhrat = "Hello";
		Calendar c = Calendar.getInstance();
		Date date = new Date();
  	   	c.setTime(date);
  	 	c.setTimeZone(tz);
  	   	current_date=  date;
  	 	
		// Calendar numbers Sunday 1 to Saturday 7; the value is passed as text as the table key.
		int intday = c.get(c.DAY_OF_WEEK);
		 /**
	  	  * 
	  	  * get sunrise sunset datetime
	  	  */
		Date dateObj1 = getSunriseTime(date);
		Date dateObj2 = getSunsetTime(date);
		
			  // Both comparisons are strict, so exactly at sunrise or sunset counts as night.
			  // Before sunrise this branch still builds today's sunset to tomorrow's sunrise,
			  // which cannot hold now.
			  if(date.getTime()>dateObj1.getTime() && date.getTime()<dateObj2.getTime())
				  {
					  muhrat_list = ChoghadiyaDao.GETDAYMUHRAT(String.valueOf(intday));
					  today_sunrise_time = getSunriseTime(date);
					  today_sunset_time = getSunsetTime(date);
					  Day_Or_Night = "Day";
					}
			  else
			  {
				  muhrat_list = ChoghadiyaDao.GETNIGHTMUHRAT(String.valueOf(intday));
				  today_sunrise_time = getSunsetTime(date);
				  today_sunset_time = getNextSunriseTime(date);
				  Day_Or_Night = "Night";
				  
			  }
	  	 // One eighth of the span: a 06:00 to 18:00 day gives 90 minutes, so slice 0 is 06:00 to
	  	 // 07:30 and slice 7 is 16:30 to 18:00.
	  	 long diff = (today_sunset_time.getTime() - today_sunrise_time.getTime())/8;	
	  	c.setTime(today_sunrise_time);
	  	int i = 0;
	  	for(i=0;i<8;i++)
	  	 {
	  		 today_sunrise_time = c.getTime();
  	   	 	 temp_curr_time = c.getTimeInMillis();
  	   	 	 temp_curr_time +=diff;
  	   	 	 // The end Date is changed in place, and c then starts the next slice at this end.
  	   	 	 today_sunset_time.setTime(temp_curr_time);  	   	 	
  	   	 	 c.setTime(today_sunset_time);
  	 	  	if(Day_Or_Night.equals("Day"))
	  	 	{	  	   	 	
  	 	  		// Strict on both ends, so a moment exactly on a slice boundary matches no slice.
  	 	  		if(date.compareTo(today_sunrise_time)>0 && date.compareTo(today_sunset_time)<0) 
	  		 	 {
	  		 		 Current_muhrat = muhrat_list.get(i);
	  		 		 Muhrat_number = i;
	  		 		 break;
	  		 	 }
	  	 	 }
  	 		else if(Day_Or_Night.equals("Night"))
  		 	{
  	 			if(date.compareTo(today_sunrise_time)>0 && date.compareTo(today_sunset_time)<0) 
	  	 			{
  	 				// Only the night match passes the present time to MainActivity, so context
  	 				// must be one.
  	 				Calendar curcalendar = Calendar.getInstance();
	  	 			
	  	 			Date d = new Date();
	  	   	 		curcalendar.setTimeZone(tz);
	  	   	 		curcalendar.setTime(d);
	  	   	 		Current_muhrat = muhrat_list.get(i);
	  		 		Muhrat_number = i;
	  	 			((MainActivity) context).showTodayNightTime(curcalendar.getTime());
	  	 			break;
	  	 			
	  	 			}
  		 	}
  	  	}
	  	 
	  	 // still before today's sunrise: use the night that began at yesterday's sunset
	  	 if(Current_muhrat.equals("Hello") && Day_Or_Night.equals("Night"))
		  	{
	  		 // Marks that the night shown belongs to the previous day; getBool_Night exposes it.
	  		 bool_night = true;
		  		 			Date ThisDate = new Date();
  		  	 			Calendar cal1 = Calendar.getInstance();
		  	 			cal1.setTimeZone(tz);
		  	 			cal1.setTime(ThisDate);
		  	 			cal1.add(Calendar.DATE, -1);
		  	 		  	 		
		  	 			current_date = cal1.getTime();
		  	 			System.out.println("Current Date in CurLoication"+current_date);
		  				// Yesterday's weekday, so 03:00 on a Tuesday reads Monday's night row.
		  				int int_day = cal1.get(cal1.DAY_OF_WEEK);
		  				muhrat_list = ChoghadiyaDao.GETNIGHTMUHRAT(String.valueOf(int_day));
		  				// The window runs from yesterday's sunset to today's sunrise, again cut
		  				// into eight equal slices.
		  				today_sunrise_time = getPreviousSunsetTime(ThisDate);
		  				today_sunset_time = getSunriseTime(ThisDate);
		  			  	 long diff1 = (today_sunset_time.getTime() - today_sunrise_time.getTime())/8;	
		  			  cal1.setTime(today_sunrise_time);
		  			  	for(i=0;i<8;i++)
		  			  	{	  		 
		  		  	   	 	 today_sunrise_time = cal1.getTime();
		  		  	   	 	 temp_curr_time = cal1.getTimeInMillis();
		  		  	   	 	 temp_curr_time +=diff1;
		  		  	   	 	 today_sunset_time.setTime(temp_curr_time);  	   	 	
		  		  	   	 	 cal1.setTime(today_sunset_time);
			  		 	
			  		 	 if(ThisDate.compareTo(today_sunrise_time)>0 && ThisDate.compareTo(today_sunset_time)<0) 
			  		 	 {
			  		 		 Current_muhrat = muhrat_list.get(i);
			  		 		 Muhrat_number = i;
			  		 		 break;
			  		 	 }
		  		  }
			  			((MainActivity) context).showNightTime(cal1.getTime());
		  	}
	  		System.out.println("Current Date in CurLoication"+current_date);
	  		return Current_muhrat;
	}
/**
 * Boxed flag from the latest getCurrentMuhrat call; false until a before-sunrise call sets it.
 */
public Boolean getBool_Night(){
	return bool_night;
}
}
