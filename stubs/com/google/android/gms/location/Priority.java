/* Stand-in for fused location (play-services-location needs Google Play services on the device, which
 * Robolectric lacks): hands on to the platform LocationManager, so its fixes reach the callbacks. */
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
}
