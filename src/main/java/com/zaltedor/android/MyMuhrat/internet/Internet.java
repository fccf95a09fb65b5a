package com.zaltedor.android.MyMuhrat.internet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Internet {

	public static Context context;
	/**
	 * True when Wi-Fi or mobile reports CONNECTED. Both cases set haveConnectedWifi, which is the
	 * only value returned. Any other mix of states, such as CONNECTING, returns false. A device
	 * with no mobile radio has no mobile network info; it counts as mobile not connected.
	 */
	public static boolean isInternetOn(Context context) {
		
		boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
		
        ConnectivityManager cm = (ConnectivityManager) 
				context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        
        if(( cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()==NetworkInfo.State.CONNECTED ) || 
        		( mobile != null && mobile.getState()==NetworkInfo.State.CONNECTED) ) {

                	haveConnectedWifi = true;

        }else if( (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()==NetworkInfo.State.DISCONNECTED ) &&
        		( mobile == null || mobile.getState()==NetworkInfo.State.DISCONNECTED) ) {

        		haveConnectedWifi = false;
                haveConnectedMobile = false;
        }
		
		return haveConnectedWifi;
	}
}
