/* Stand-in for the HERE map SDK (a renderer, not served here): keeps the map state as data and draws nothing. */
package com.here.android.mpa.mapping;

import android.graphics.PointF;
import android.view.View;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters only store their values, with zoom clamped to 0–20, and pixelToGeo maps a pixel by a
 * flat scale from the centre, zoom and view size, leaving out tilt and projection.
 */
public class Map {
    private static final double MIN_ZOOM = 0, MAX_ZOOM = 20;
    private static final float MIN_TILT = 0, MAX_TILT = 60;

    private final View view;
    private final List<MapObject> objects = new ArrayList<>();
    private GeoCoordinate center = new GeoCoordinate(0, 0);
    private double zoomLevel = MIN_ZOOM;
    private float tilt;
    private String scheme = Scheme.NORMAL_DAY;
    private Projection projection = Projection.MERCATOR;
    private boolean trafficInfoVisible;

    Map(View view) {
        this.view = view;
    }

    public enum Animation { NONE, BOW, LINEAR }

    public enum Projection { MERCATOR, GLOBE }

    public static final class Scheme {
        public static final String NORMAL_DAY = "normal.day";
        public static final String HYBRID_TRAFFIC_DAY = "hybrid.traffic.day";
    }

    public void setProjectionMode(Projection projection) {
        this.projection = projection;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }

    public float getMaxTilt() {
        return MAX_TILT;
    }

    public float getMinTilt() {
        return MIN_TILT;
    }

    public void setMapScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomLevel));
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    public double getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public double getMinZoomLevel() {
        return MIN_ZOOM;
    }

    /**
     * The animation argument is ignored here, so the centre jumps at once rather than moving as
     * the HERE SDK animates it.
     */
    public void setCenter(GeoCoordinate center, Animation animation) {
        this.center = center;
    }

    public GeoCoordinate getCenter() {
        return center;
    }

    public void setTrafficInfoVisible(boolean visible) {
        trafficInfoVisible = visible;
    }

    /** The coordinate under a view pixel: the centre sits mid-view, 256 * 2^zoom pixels span 360 degrees. */
    public GeoCoordinate pixelToGeo(PointF point) {
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoomLevel));
        double lat = center.getLatitude() - (point.y - view.getHeight() / 2f) * degreesPerPixel;
        double lng = center.getLongitude() + (point.x - view.getWidth() / 2f) * degreesPerPixel;
        return new GeoCoordinate(Math.max(-90, Math.min(90, lat)), ((lng + 540) % 360) - 180);
    }

    public void addMapObject(MapObject object) {
        objects.add(object);
    }

    public void addMapObjects(List<MapObject> list) {
        objects.addAll(list);
    }

    public void removeMapObject(MapObject object) {
        objects.remove(object);
    }

    public void removeMapObjects(List<MapObject> list) {
        objects.removeAll(list);
    }
}
