/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package consentinfo;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfo implements ConsentInformation {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentRequester requester = new ConsentRequester();

    @Override
    public boolean canRequestAds() {
        return true;
    }
}
