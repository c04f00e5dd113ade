// Stand-in for the Heyzap ads SDK's HeyzapAds: there is no ad network here, so starting only logs.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {

	static final String TAG = "Heyzap";

	public static void start(final String pPublisherId, final Activity pActivity) {
		Log.d(TAG, "start " + pPublisherId);
	}
}
