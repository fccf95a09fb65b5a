/*
 * Application subclass that, at process start, sets up shared preferences and then the database
 * helper before any activity runs.
 */
package com.zaltedor.android.MyMuhurat;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.zaltedor.android.MyMuhrat.storage.DatabaseUtil;
import com.zaltedor.android.MyMuhrat.storage.SharedPreferenceUtil;

public class ChoghadiyaApplication extends Application {
	private Context mContext;
	
	AsyncTask<Void, Void, Void> mRegisterTask;

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;
		SharedPreferenceUtil.init(this);
		// The database name is read from the dbname string resource, so it must exist in every
		// build.
		DatabaseUtil.init(mContext, getString(R.string.dbname), 1, null);		
	}
}
