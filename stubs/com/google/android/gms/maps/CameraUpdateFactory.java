/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    /** A camera update to a target at a zoom. */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, 0);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, 0, 1);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(null, 0, -1);
    }
}
