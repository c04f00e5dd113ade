// Stand-in for the Heyzap ads SDK's InterstitialAd: showing one only logs.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {

	public static void display(final Activity pActivity) {
		Log.d(HeyzapAds.TAG, "interstitial display");
	}
}
