/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package viewcompat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

import consentinfo.ConsentRequester;
import consentparams.ConsentParams;

/** The consent information update: it succeeds, and success is reported on the main thread. */
public final class IndexedTask implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    public IndexedTask(ConsentRequester requester, Activity activity, ConsentParams params,
                       ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                       ConsentInformation.OnConsentInfoUpdateFailureListener onFailure, int index) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
