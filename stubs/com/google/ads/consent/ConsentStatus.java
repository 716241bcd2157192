/* Stand-in for Google's consent library, which no registry here serves: only what the app calls. */
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED, NON_PERSONALIZED, UNKNOWN
}
