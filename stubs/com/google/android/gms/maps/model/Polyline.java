/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A polyline on the map. */
public class Polyline {
    private final GoogleMap map;
    public final PolylineOptions options;

    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    /** Removes it from the map. */
    public void remove() {
        map.shapes.remove(this);
    }
}
