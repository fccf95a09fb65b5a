/*
 * Checks Internet.isInternetOn against Robolectric's ConnectivityManager, whose Wi-Fi and mobile
 * network info connect sets. Either type connected gives true, both disconnected gives false, and
 * a null mobile entry gives false without throwing.
 */
package com.zaltedor.android.MyMuhurat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaltedor.android.MyMuhrat.internet.Internet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetTest {

	/** Reports Wi-Fi and mobile as connected or not. */
	static void connect(boolean wifi, boolean mobile) {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both types are set on every call, so each call replaces the whole previous state.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile));
	}

	private static NetworkInfo info(int type, boolean on) {
		// The detailed state and the plain state are kept in step so either reads the same; 0 is
		// the subtype and true marks the network available.
		return ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
				on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	@Test
	public void wifiOrMobileConnectedIsOn() {
		Context app = RuntimeEnvironment.getApplication();
		connect(true, false);
		assertTrue(Internet.isInternetOn(app));
		connect(false, true);
		assertTrue(Internet.isInternetOn(app));
		connect(false, false);
		assertFalse(Internet.isInternetOn(app));
		// A device with no mobile radio has no mobile network info.
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi is still disconnected from the call before, so only the missing mobile entry is
		// new.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertFalse(Internet.isInternetOn(app));
	}
}
