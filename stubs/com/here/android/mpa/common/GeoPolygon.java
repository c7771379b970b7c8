/* Stand-in for the HERE map SDK (a renderer, not served here): keeps the map state as data and draws nothing. */
package com.here.android.mpa.common;

import java.util.ArrayList;
import java.util.List;

public class GeoPolygon {
    private final List<GeoCoordinate> points;

    public GeoPolygon(List<GeoCoordinate> points) {
        this.points = new ArrayList<>(points);
    }
}
