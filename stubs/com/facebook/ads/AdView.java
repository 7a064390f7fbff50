// Facebook Audience Network stand-in.
package com.facebook.ads;

import android.content.Context;

public class AdView extends AdLoader {
	/**
	 * Ignores the placement ID and the size, unlike the real banner.
	 */
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}
}
