/*
 * Robolectric tests that drive MainActivity through its view IDs and check ads, started activities
 * and broadcasts. The Facebook stubs finish loading only when posted main-looper work runs, so
 * some checks idle the looper first.
 */
package com.elbelix.mega.blur;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit creates a new instance for each test, so each test starts with a freshly set-up
	 * activity.
	 */
	MainActivity a = Robolectric.setupActivity(MainActivity.class);

	Object child(int id) {
		return ((ViewGroup) a.findViewById(id)).getChildAt(0);
	}

	void tap(int id) {
		a.findViewById(id).performClick();
	}

	String started() {
		// Runs pending posted work before the next started intent is read.
		ShadowLooper.idleMainLooper();
		return shadowOf(a).getNextStartedActivity().toUri(0);
	}

	@Test
	public void adsLoadAndTheBannerFallsBackOffline() {
		assertTrue(child(R.id.adView) instanceof com.facebook.ads.AdView);
		// The icon being visible shows that onAdLoaded has already run for the icon ad.
		assertTrue(a.findViewById(R.id.iconad).isShown());
		assertNotNull(child(R.id.imagecontainer));
		shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// A new activity created with no active network must show the AdMob banner in place of the
		// Facebook one.
		a = Robolectric.setupActivity(MainActivity.class);
		assertTrue(child(R.id.adView) instanceof com.google.android.gms.ads.AdView);
	}

	@Test
	public void moreThemesShowsMoreappFirst() {
		tap(R.id.more_theme_button);
		// After one tap, the interstitial is ready while the moreapp flag is clear.
		assertTrue(a.fbInterstitialAd.isAdLoaded() && !a.moreapp.isAdLoaded());
		tap(R.id.more_theme_button);
		// The second tap uses up the interstitial, and its reload completes only after the looper
		// idles.
		assertFalse(a.fbInterstitialAd.isAdLoaded());
		ShadowLooper.idleMainLooper();
		assertTrue(a.fbInterstitialAd.isAdLoaded());
	}

	@Test
	public void applyThemeNeedsTheLauncher() {
		tap(R.id.set_theme_button);
		// Without the launcher installed, the dialog's positive button leads to the launcher's
		// store page.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("market://details?id=com.home.mega.launcher", started());
		shadowOf(a.getPackageManager()).addPackage("com.home.mega.launcher");
		tap(R.id.set_theme_button);
		// Once the launcher is installed, a tap broadcasts this app's package name and then starts
		// the launcher.
		assertEquals(a.getPackageName(),
				shadowOf(a).getBroadcastIntents().get(0).getStringExtra("com.home.mega.launcher.PACKAGE_NAME"));
		assertTrue(started().contains("ACTION_SET_THEME;launchFlags=0x14000000;component=com.home.mega.launcher/.Launcher"));
	}

	@Test
	public void rateOpensTheStorePage() {
		tap(R.id.rate_theme_button);
		assertEquals("market://details?id=com.elbelix.mega.blur", started());
	}
}
