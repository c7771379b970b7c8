/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

import adservice.LoaderService;

public class NativeLoaderBuilder {
    public final LoaderService service = new LoaderService();
    private AdListener listener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
    }

    public NativeLoaderBuilder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        return this;
    }

    public NativeLoaderBuilder withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(listener);
    }
}
