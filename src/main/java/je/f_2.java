package je;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Hears that the privacy options form closed; an error is only logged.
 */
public final class f_2 implements ConsentForm.OnConsentFormDismissedListener {

    public f_2(int index) {
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        if (error != null) Log.w("HomeActLML", error.getMessage());
    }
}
