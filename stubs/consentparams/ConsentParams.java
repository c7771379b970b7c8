/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package consentparams;

import com.google.android.gms.internal.ads.r1_2;

public final class ConsentParams {
    public boolean underAgeOfConsent;
    public String appId;
    public r1_2 debugSettings;
}
