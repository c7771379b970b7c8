/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public final class tv0 {
    /** A camera update to a target at a zoom. */
    public static CameraUpdate u(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, 0);
    }
}
