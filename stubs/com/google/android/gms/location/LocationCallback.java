/* Stand-in for fused location (play-services-location needs Google Play services on the device, which
 * Robolectric lacks): hands on to the platform LocationManager, so its fixes reach the callbacks. */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
