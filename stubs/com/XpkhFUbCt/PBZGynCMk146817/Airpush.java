package com.XpkhFUbCt.PBZGynCMk146817;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Airpush ad SDK, which no package registry serves. It shows no ads: each
 * request only writes one log line under the tag "Airpush", so one can see which ads the app
 * asked for.
 */
public class Airpush {

	static final String TAG = "Airpush";

	public Airpush(Context context) {
	}

	public void startPushNotification(boolean test) {
		Log.i(TAG, "startPushNotification " + test);
	}

	public void startIconAd() {
		Log.i(TAG, "startIconAd");
	}

	public void startSmartWallAd() {
		Log.i(TAG, "startSmartWallAd");
	}
}
