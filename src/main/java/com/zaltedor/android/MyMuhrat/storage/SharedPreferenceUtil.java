/*
 * Keeps the context's default SharedPreferences in a static field, so init must run before
 * anything reads it.
 */
package com.zaltedor.android.MyMuhrat.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the app's SharedPreferences, set up once by the application.
 */
public class SharedPreferenceUtil {

	private static SharedPreferences preferences;

	public static void init(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}
}
