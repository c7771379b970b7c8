/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package he;

import android.content.Context;

import com.google.android.ump.ConsentForm;

public final class s_2 {
    public static final p_2 a = new p_2();

    /** Shows the privacy options form if one is required: none is, so the listener hears so at once. */
    public static void c(Context context, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
