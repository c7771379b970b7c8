/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package i8;

import com.google.android.gms.ads.AdRequest;

import adloader.NativeLoader;

/** The native ad loader. */
public final class e_2 {
    private final NativeLoader loader;

    e_2(NativeLoader loader) {
        this.loader = loader;
    }

    /** load. */
    public void a(AdRequest request) {
        loader.load(request);
    }
}
