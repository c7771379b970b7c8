/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Polyline options: the points and the width. */
public class PolylineOptions {
    public final List<LatLng> latLngs = new ArrayList<>();
    private float width = 10;

    public PolylineOptions addAll(Iterable<LatLng> line) {
        for (LatLng point : line) latLngs.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public float getWidth() {
        return width;
    }
}
