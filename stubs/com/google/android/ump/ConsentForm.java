/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
