// Facebook Audience Network stand-in.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends AdLoader {
	public InterstitialAd(Context context, String placementId) {
		super(context);
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	/**
	 * Displays nothing, unlike the real ad.
	 */
	public boolean show() {
		loaded = false;
		return true;
	}
}
