/*
 * Abstract hook for building and upgrading a SQLite schema; either step may throw any exception.
 */
package com.zaltedor.android.MyMuhrat.storage;

import android.database.sqlite.SQLiteDatabase;

public abstract class DatabaseConfig {

	public abstract void onCreate(SQLiteDatabase db) throws Exception;
	public abstract void onUpgrade(SQLiteDatabase db)throws Exception;
	
}
