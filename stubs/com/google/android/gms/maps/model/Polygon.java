/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A polygon on the map. */
public class Polygon {
    private final GoogleMap map;
    public final PolygonOptions options;

    public Polygon(GoogleMap map, PolygonOptions options) {
        this.map = map;
        this.options = options;
    }

    /** Removes it from the map. */
    public void remove() {
        map.shapes.remove(this);
    }
}
