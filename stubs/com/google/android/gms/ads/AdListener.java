// A stand-in for the ad SDK's listener, which no registry here serves: no ad loads, so it is never
// called.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}
}
