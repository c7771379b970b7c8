/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt): every native ad
 * load reports no fill through the ad listener. */
package adservice;

import android.os.RemoteException;

/** The ad service's loader builder. */
public class LoaderService {
    private NativeAdOptionsParcel nativeOptions;

    public void setNativeOptions(NativeAdOptionsParcel options) throws RemoteException {
        nativeOptions = options;
    }
}
