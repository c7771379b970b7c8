/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Polygon options: corners, stroke colour and width, fill colour. */
public class PolygonOptions {
    public final List<LatLng> latLngs = new ArrayList<>();
    private int strokeColor;
    private float strokeWidth = 10;
    private int fillColor;

    public PolygonOptions addAll(Iterable<LatLng> corners) {
        for (LatLng corner : corners) latLngs.add(corner);
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getFillColor() {
        return fillColor;
    }
}
