// Facebook Audience Network stand-in.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd extends AdLoader {
	private final String placementId;

	public NativeAd(Context context, String placementId) {
		super(context);
		this.placementId = placementId;
	}

	/**
	 * Returns the placement ID, not a served title.
	 */
	public String getAdTitle() {
		return placementId;
	}

	public void registerViewForInteraction(View view) {
	}
}
