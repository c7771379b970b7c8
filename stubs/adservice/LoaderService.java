/* Stand-in for the Google Mobile Ads SDK (an ad service, not served and not rebuilt), under the names the
 * code uses: every native ad load reports no fill through the ad listener. */
package adservice;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.rj;

public class LoaderService {
    private rj nativeOptions;

    public void setNativeOptions(rj options) throws RemoteException {
        nativeOptions = options;
    }

    /** setNativeOptions. */
    public void A3(rj options) throws RemoteException {
        setNativeOptions(options);
    }
}
