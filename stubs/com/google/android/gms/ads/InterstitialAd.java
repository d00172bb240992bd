// A stand-in for the ad SDK's full-screen ad, which no registry here serves: no ad ever loads, so
// the listener is never called and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * This loads nothing, unlike the SDK, so listeners never fire.
	 */
	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}
}
