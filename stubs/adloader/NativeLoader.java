/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package adloader;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class NativeLoader {
    private final AdListener listener;

    NativeLoader(AdListener listener) {
        this.listener = listener;
    }

    public void load(AdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
        }
    }
}
