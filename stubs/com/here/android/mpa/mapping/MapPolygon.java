/* Stand-in for the HERE map SDK (a renderer, not served here): keeps the map state as data and draws nothing. */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoPolygon;

public class MapPolygon extends MapObject {
    private final GeoPolygon polygon;
    private int fillColor;

    public MapPolygon(GeoPolygon polygon) {
        this.polygon = polygon;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
