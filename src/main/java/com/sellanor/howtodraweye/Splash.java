package com.sellanor.howtodraweye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {

		private Thread splashThread;
		public int touch = 0;
		/**
		 * Delay in milliseconds before the main list opens.
		 */
		protected int _splashTime = 3000;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.splash);

			final Splash splashScreen = this;

			// Thread for displaying the SplashScreen
			splashThread = new Thread() {
				@Override
				public void run() {
					try {
						// Wait given period of time
						sleep(_splashTime);

					} catch (Exception ex) {
						// keeps the mark of onDestroy's interrupt for the check below
						interrupt();
					} finally {

						// Not once onDestroy interrupted the wait: the user left, or the Splash
						// that a rotation made opens the main screen itself.
						if (!isInterrupted()) {
							splashScreen.finish();

							// getApplicationContext resolves to this Splash activity's method, not
							// the thread's.
							Intent splashClose = new Intent(getApplicationContext(),
									CartoonsMainActivity.class);
							startActivity(splashClose);
						}

					}
				}
			};

			splashThread.start();

		}

		@Override
		protected void onDestroy() {
			splashThread.interrupt();
			super.onDestroy();
		}

	}
