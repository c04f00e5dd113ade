// Stand-in for the Heyzap ads SDK's BannerAdView: an empty View; loading and destroying only log.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class BannerAdView extends View {

	public BannerAdView(final Activity pActivity) {
		super(pActivity);
	}

	public void load() {
		Log.d(HeyzapAds.TAG, "banner load");
	}

	public void destroy() {
		Log.d(HeyzapAds.TAG, "banner destroy");
	}
}
