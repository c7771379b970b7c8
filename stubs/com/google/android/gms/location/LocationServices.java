/* Stand-in for fused location (play-services-location needs Google Play services on the device, which
 * Robolectric lacks): hands on to the platform LocationManager, so its fixes reach the callbacks. */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
