/* Stand-in for the ad consent SDK (User Messaging Platform, not served): the consent update succeeds, ads
 * may be requested, and no consent form is shown. */
package com.google.android.ump;

/** What a consent information update asks with. */
public final class ConsentRequestParameters {
    public boolean underAgeOfConsent;
    public String appId;
    public ConsentDebugSettings debugSettings;
}
