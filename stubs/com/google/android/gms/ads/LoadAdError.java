/* Stand-in for Google's Mobile Ads SDK, which no registry here serves: only what the app calls. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
