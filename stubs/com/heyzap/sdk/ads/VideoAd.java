// Stand-in for the Heyzap ads SDK's VideoAd: no video is fetched or shown, but one counts as available
// once fetched, until it is displayed; each call logs.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class VideoAd {

	private static boolean sAvailable;

	public static void fetch() {
		Log.d(HeyzapAds.TAG, "video fetch");
		sAvailable = true;
	}

	public static boolean isAvailable() {
		return sAvailable;
	}

	public static void display(final Activity pActivity) {
		Log.d(HeyzapAds.TAG, "video display");
		sAvailable = false;
	}
}
