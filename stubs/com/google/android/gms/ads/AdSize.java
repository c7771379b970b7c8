/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt): initialisation
 * completes at once, every ad load reports no fill, ad views show nothing. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
