/* Stand-in for Google's Mobile Ads SDK, which no registry here serves: only what the app calls. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError code " + code + ": " + message;
    }
}
