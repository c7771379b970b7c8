/* Stand-in for fused location (play-services-location needs Google Play services on the device, which
 * Robolectric lacks): hands on to the platform LocationManager, so its fixes reach the callbacks. */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    long intervalMillis = 3600000;

    @Deprecated
    public LocationRequest() {
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        public Builder(int priority, long intervalMillis) {
            request.priority = priority;
            request.intervalMillis = intervalMillis;
        }

        public LocationRequest build() {
            return request;
        }
    }
}
