/*
 * Base activity that loads Facebook Audience Network banners, interstitials and native ads and an
 * AdMob banner, each placement ID formed by adding a suffix to AD_ID. The native icon and native
 * ads call back into this activity, which then shows the icon view or adds a title view to
 * nativeAdContainer. nativeAdContainer is never assigned here, so it must be set before a native
 * ad is loaded. loadFBInterstitialAd must run before setFBInterstitialListener. Load errors and
 * clicks are ignored.
 */
package com.elbelix.mega.blur;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.*;
import com.google.android.gms.ads.AdRequest;

public class AdScreen extends Activity implements InterstitialAdListener {

	private static String AD_ID = "mega_blur_";

	InterstitialAd moreapp, fbInterstitialAd;
	ViewGroup nativeAdContainer;
	NativeAd iconAd, nativeAd;
	View iconView;

	AdView loadFBBannerAd(ViewGroup vg) {
		// The view is added to the container before loading, and it is returned so the caller can
		// keep it.
		AdView adView = new AdView(this, AD_ID + "banner", AdSize.BANNER_HEIGHT_50);
		vg.addView(adView);
		adView.loadAd();
		return adView;
	}

	void loadAdmobBanner(ViewGroup vg, com.google.android.gms.ads.AdSize adSize) {
		com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdSize(adSize);
		adView.setAdUnitId(AD_ID + "admob");
		// Any earlier banner, such as a Facebook one, is removed first, so the container's first
		// child is this AdMob view.
		vg.removeAllViews();
		vg.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	void loadMoreapp() {
		moreapp = new InterstitialAd(this, AD_ID + "moreapp");
		moreapp.loadAd();
	}

	void loadFBInterstitialAd() {
		// The interstitial is created only once and is reloaded on later calls, whereas
		// loadMoreapp builds a new ad each time.
		if (fbInterstitialAd == null)
			fbInterstitialAd = new InterstitialAd(this, AD_ID + "interstitial");
		fbInterstitialAd.loadAd();
	}

	void setFBInterstitialListener() {
		// Throws NullPointerException if loadFBInterstitialAd has not created the ad yet.
		fbInterstitialAd.setAdListener(this);
	}

	void loadIconad(int id) {
		iconView = findViewById(id);
		iconAd = loadNativeAd("icon");
	}

	void createAndLoadFBCustomNativeAd(boolean clear) {
		// With clear false, the new title is appended after earlier ones.
		if (clear)
			nativeAdContainer.removeAllViews();
		nativeAd = loadNativeAd("native");
	}

	private NativeAd loadNativeAd(String name) {
		NativeAd ad = new NativeAd(this, AD_ID + name);
		ad.setAdListener(this);
		ad.loadAd();
		return ad;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The ad is matched by identity, so a callback from an older ad that a newer load has
		// replaced matches neither field and is ignored.
		if (ad == iconAd) {
			iconView.setVisibility(View.VISIBLE);
			iconAd.registerViewForInteraction(iconView);
		} else if (ad == nativeAd) {
			TextView title = new TextView(this);
			title.setText(nativeAd.getAdTitle());
			nativeAdContainer.addView(title);
			nativeAd.registerViewForInteraction(title);
		}
	}

	@Override
	public void onError(Ad ad, AdError adError) {
	}

	@Override
	public void onAdClicked(Ad ad) {
	}
}
