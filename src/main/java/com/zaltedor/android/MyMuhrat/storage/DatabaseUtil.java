/*
 * Holds one static SQLiteOpenHelper for the whole app, so init must run before
 * getDatabaseInstance, which throws DbException until it has. Without a config the helper's create
 * and upgrade hooks do nothing, so the copied asset must already hold the schema. With a config,
 * both hooks pass the database to it and rethrow its checked failures unchecked.
 */
package com.zaltedor.android.MyMuhrat.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the app's one database. With no DatabaseConfig the database is the one shipped in assets
 * under its name, copied to the app's database path the first time; with one, the config creates
 * and upgrades the schema.
 */
public class DatabaseUtil {

	private static SQLiteOpenHelper helper;

	public static void init(Context context, String name, int version, final DatabaseConfig config) {
		if (config == null) {
			File file = context.getDatabasePath(name);
			if (!file.exists()) {
				// The databases folder may not exist yet on a first run, and FileOutputStream
				// cannot create it.
				file.getParentFile().mkdirs();
				try (InputStream in = context.getAssets().open(name);
						OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					// read returns -1 at the end of the stream, which ends the copy.
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Building the helper opens nothing; the file is opened, created or upgraded on the first
		// getWritableDatabase call.
		helper = new SQLiteOpenHelper(context, name, null, version) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				if (config != null) {
					try {
						config.onCreate(db);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				if (config != null) {
					try {
						config.onUpgrade(db);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}
		};
	}

	public static SQLiteDatabase getDatabaseInstance() throws DbException {
		if (helper == null) {
			throw new DbException("DatabaseUtil.init has not run");
		}
		try {
			return helper.getWritableDatabase();
		} catch (Exception e) {
			throw new DbException("Cannot open the database: " + e.getMessage());
		}
	}

	/**
	 * Closes in reverse order of opening, cursor, then statement, then database, and any argument
	 * may be null.
	 */
	public static void closeResource(SQLiteDatabase db, SQLiteStatement statement, Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
		if (statement != null) {
			statement.close();
		}
		if (db != null) {
			db.close();
		}
	}
}
