// Facebook Audience Network stand-in: its ads load later, and only while online.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public interface Ad {
}

class AdLoader extends RelativeLayout implements Ad, Runnable {
	AdListener listener;
	boolean loaded;

	AdLoader(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(this);
	}

	public void run() {
		// Success depends only on an active network. No ad is requested or served.
		loaded = getContext().getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
		if (listener == null)
			return;
		if (loaded)
			listener.onAdLoaded(this);
		else
			listener.onError(this, AdError.NETWORK_ERROR);
	}
}
