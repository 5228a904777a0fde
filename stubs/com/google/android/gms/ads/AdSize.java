/*
 * Stand-in for Google Mobile Ads, whose served versions lack the API this app calls. No ad network:
 * a load succeeds on the main thread's next turn with a plain placeholder ad.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
