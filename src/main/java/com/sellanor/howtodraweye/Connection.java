/*
 * Returns true only when ConnectivityManager has an active network that is both available and
 * connected; otherwise it logs a verbose message and returns false.
 */
package com.sellanor.howtodraweye;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public class Connection {

	public static boolean checkInternetConnection(Context cntxt) {
		System.out.println("come for checking...");
		ConnectivityManager conMgr = (ConnectivityManager) cntxt
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean connected = false;

		// The null test comes first so && stops before calling isAvailable on a missing network.
		if ((conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable() && conMgr
				.getActiveNetworkInfo().isConnected())) {

			System.out.println("come here....");
			connected = true;
		} else {
			connected = false;
			Log.v("internet ", "Internet Connection Not Present");
		}

		return connected;
	}
}
