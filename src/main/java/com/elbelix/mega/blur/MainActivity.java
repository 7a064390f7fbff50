/*
 * Lets the user apply this app's theme to a separate launcher app, and shows ads on the same
 * screen. Three buttons share one click listener. The theme button checks whether the launcher
 * package is installed. If it is, the listener broadcasts a theme action carrying this app's
 * package name, then starts the launcher's activity with the same action. If it is not, a dialog
 * offers a store download instead. onCreate also starts the banner, interstitial, native and other
 * ad loads, using methods inherited from AdScreen.
 */
package com.elbelix.mega.blur;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.advert.util.RateApp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class MainActivity extends AdScreen {

	/**
	 * Despite its name, this is the extra key under which the broadcast carries this app's package
	 * name, not a package name itself.
	 */
	private static String PACKAGE_NAME = "com.home.mega.launcher.PACKAGE_NAME";
	private static String LAUNCHER_PACKAGE_NAME = "com.home.mega.launcher";
	private static String LAUNCHER_ACTIVITY = "com.home.mega.launcher.Launcher";
	
	/**
	 * The same action string is used for both the broadcast and the explicit launch intent.
	 */
	public static String ACTION_SET_THEME="com.home.mega.launcher.ACTION_SET_THEME";
	
	
	AlertDialog.Builder alertDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher_activity_layout);
		
		
	
		
		
		ImageButton setThemeButton = findViewById(R.id.set_theme_button);
		setThemeButton.setOnClickListener(clickListener);
		
		findViewById(R.id.more_theme_button).setOnClickListener(
				clickListener);
		findViewById(R.id.rate_theme_button).setOnClickListener(
				clickListener);

		// The Facebook banner loads into vg first; if it reports an error, an AdMob smart banner
		// is loaded into the same container instead.
		final ViewGroup vg = findViewById(R.id.adView);
		AdView adView = loadFBBannerAd(vg);
		adView.setAdListener(new AdListener() {

			@Override
			public void onError(Ad ad, AdError adError) {
				loadAdmobBanner(vg, AdSize.SMART_BANNER);
			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}
		});
		loadMoreapp();
		loadIconad( R.id.iconad);
		
		loadFBInterstitialAd();
		setFBInterstitialListener();
		
		// nativeAdContainer is an inherited field and is assigned here, before the native ad load
		// that follows.
		nativeAdContainer = findViewById(R.id.imagecontainer);
		createAndLoadFBCustomNativeAd(true);
		
		
	}
	
	View.OnClickListener clickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.set_theme_button:
				if(isPackageInstalled(LAUNCHER_PACKAGE_NAME,getApplicationContext())){
					// The broadcast is sent before the launcher activity is started; CLEAR_TOP and
					// NEW_TASK are added because the activity belongs to another app's task.
					Intent intent=new Intent(ACTION_SET_THEME);
					intent.putExtra(PACKAGE_NAME, getPackageName());
					sendBroadcast(intent);
					Toast.makeText(MainActivity.this,"Applying Theme Please wait..", Toast.LENGTH_LONG).show();
		            ComponentName cn = new ComponentName(LAUNCHER_PACKAGE_NAME, LAUNCHER_ACTIVITY);
		            Intent launchIntent=new Intent();
		            launchIntent.setComponent(cn);
		            launchIntent.setAction(ACTION_SET_THEME);
		            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		            startActivity(launchIntent);
				}
				else{
					downloadMegaLauncher();
				}
				break;
			case R.id.more_theme_button:
				// moreapp takes priority. The Facebook interstitial is tried only when moreapp is
				// missing or not loaded, and a fresh one is requested right after it is shown. If
				// neither is loaded, the click does nothing.
				if (moreapp != null && moreapp.isAdLoaded()) {
					moreapp.show();
				}
				else {
					if(fbInterstitialAd!= null && fbInterstitialAd.isAdLoaded())	{
						fbInterstitialAd.show();
						loadFBInterstitialAd();
					}
				}
				break;
			// With no break, this case falls through to default, which only breaks.
			case R.id.rate_theme_button:
				RateApp.showRatePage(MainActivity.this);
			default:
				break;
			}
		}
	};
	
	
	private void downloadMegaLauncher() {
		alertDialog = new AlertDialog.Builder(MainActivity.this);
		alertDialog.setTitle("Mega Launcher Required");
		alertDialog.setMessage("Please download Mega Launcher to use this Theme in your device");
		alertDialog.setIcon(R.drawable.ic_launcher);
		alertDialog.setPositiveButton("Download",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The Download button opens the market page for the launcher's package id
						// through an ACTION_VIEW intent.
						Uri marketUri = Uri.parse(String.format(
								"market://details?id=%s", LAUNCHER_PACKAGE_NAME));
						Intent marketIntent = new Intent(
								Intent.ACTION_VIEW).setData(marketUri);
						startActivity(marketIntent);
					}
				});
		alertDialog.setNegativeButton("Later",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		alertDialog.show();
		
	}
	
	/**
	 * Any package info returned means the package is installed; the info itself is discarded.
	 * NameNotFoundException is the only failure caught, and it maps to false.
	 */
	private static boolean isPackageInstalled(String packagename, Context context) {
	    PackageManager pm = context.getPackageManager();
	    try {
	       pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
	       return true;
	    } catch (PackageManager.NameNotFoundException e) {
	       return false;
	    }
	}
}
