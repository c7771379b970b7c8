/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package consentinfo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** The consent information update: it succeeds, and success is reported on the main thread. */
public final class ConsentUpdateTask implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentRequestParameters params,
                             ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                             ConsentInformation.OnConsentInfoUpdateFailureListener onFailure, int index) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
