package listener;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import callbacks.IndexedCallback;

/**
 * Consent update listeners, by index: 9 shows the consent form when one is required, then reports
 * to the splash's consent-gathered callback.
 */
public final class IndexedListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Activity activity;
    private final IndexedCallback onConsentGathered;

    public IndexedListener(Activity activity, int index, IndexedCallback onConsentGathered) {
        this.activity = activity;
        this.onConsentGathered = onConsentGathered;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentGathered);
    }
}
