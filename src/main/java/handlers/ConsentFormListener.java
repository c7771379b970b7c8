package handlers;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Hears that the privacy options form closed; an error is only logged.
 */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {

    public ConsentFormListener(int index) {
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        if (error != null) Log.w("HomeActLML", error.getMessage());
    }
}
