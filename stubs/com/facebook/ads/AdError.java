// Facebook Audience Network stand-in.
package com.facebook.ads;

public class AdError {
	public static final AdError NETWORK_ERROR = new AdError();
}
