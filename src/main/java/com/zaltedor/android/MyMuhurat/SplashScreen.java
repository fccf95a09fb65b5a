package com.zaltedor.android.MyMuhurat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity {

	protected int _splashTime = 3000;
	private Thread splashTread;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		final SplashScreen screen = this;
		splashTread = new Thread() {
			@Override
			public void run() {
				try {
					synchronized (this) {
						// Waits on the thread's own monitor for _splashTime ms; nothing here
						// notifies it.
						wait(_splashTime);
					}

				} catch (InterruptedException e) {
					// Interrupted by onDestroy: the flag is set again so that the finally block
					// starts no MainActivity after the user left or the screen was recreated.
					interrupt();
					return;
				} finally {
					if (isInterrupted())
						return;
					finish();
					Intent i = new Intent();
					i.setClass(screen, MainActivity.class);
					i.putExtra("url", "http://company.example");
					startActivity(i);
					finish();
				}
			}
		};
		splashTread.start();
	}

	@Override
	protected void onDestroy() {
		splashTread.interrupt();
		super.onDestroy();
	}
}
