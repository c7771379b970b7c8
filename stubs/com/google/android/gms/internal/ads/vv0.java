/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class vv0 {
    /** Whether this runs on an emulator. */
    public static boolean O() {
        return Build.FINGERPRINT.startsWith("generic") || Build.PRODUCT.startsWith("sdk");
    }
}
