/* Stand-in for Google's Mobile Ads SDK, which no registry here serves: only what the app calls. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
