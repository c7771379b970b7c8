/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt): initialisation
 * completes at once, every ad load reports no fill, ad views show nothing. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
