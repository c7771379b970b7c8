/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package com.google.android.gms.internal.ads;

/** Consent debug settings: test device (J), debug geography (K). */
public final class r1_2 {
    public boolean J;
    public int K;

    public r1_2(int debugGeography, int reserved) {
        K = debugGeography;
    }
}
