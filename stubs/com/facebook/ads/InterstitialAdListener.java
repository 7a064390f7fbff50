// Facebook Audience Network stand-in.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
