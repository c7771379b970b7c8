/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): a marker kept as data. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    public final LatLng position;
    public final float hue;
    public final int iconRes;

    public Marker(GoogleMap map, LatLng position, float hue, int iconRes) {
        this.map = map;
        this.position = position;
        this.hue = hue;
        this.iconRes = iconRes;
    }

    public void remove() {
        map.shapes.remove(this);
    }
}
