/* Stand-in for the ad consent SDK (User Messaging Platform, not served): the consent update succeeds, ads
 * may be requested, and no consent form is shown. */
package com.google.android.ump;

/** Consent debug settings. */
public final class ConsentDebugSettings {
    public boolean testDevice;
    public int debugGeography;

    public ConsentDebugSettings(int debugGeography, int reserved) {
        this.debugGeography = debugGeography;
    }
}
