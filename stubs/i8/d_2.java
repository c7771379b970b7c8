/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package i8;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

import adloader.NativeLoaderBuilder;
import adservice.LoaderService;

/** The native ad loader's builder. */
public final class d_2 extends NativeLoaderBuilder {
    public final LoaderService b = service;

    public d_2(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    /** forNativeAd. */
    public d_2 b(NativeAd.OnNativeAdLoadedListener listener) {
        forNativeAd(listener);
        return this;
    }

    /** withAdListener. */
    public d_2 c(AdListener listener) {
        withAdListener(listener);
        return this;
    }

    /** build. */
    public e_2 a() {
        return new e_2(build());
    }
}
