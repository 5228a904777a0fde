/*
 * Stand-in for Google Mobile Ads, whose served versions lack the API this app calls. No ad network:
 * a load succeeds on the main thread's next turn with a plain placeholder ad.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
