package consent;

import android.content.Context;

import consentinfo.ConsentInfo;

/**
 * The app's one holder of the ad consent information.
 */
public final class ConsentManager {
    public static ConsentManager instance;
    public final Object consentInfo;

    public ConsentManager(Context context, int index) {
        consentInfo = new ConsentInfo();
    }
}
