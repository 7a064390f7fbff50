/*
 * Opens this app's store listing through a market URI built from the activity's own package name.
 */
package com.advert.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class RateApp {

	public static void showRatePage(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
