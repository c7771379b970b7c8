/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt): initialisation
 * completes at once, every ad load reports no fill, ad views show nothing. */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
