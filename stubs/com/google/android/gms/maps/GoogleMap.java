/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** The map: camera, my-location flag, shapes, map type and click listener. */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_HYBRID = 4;

    private final View view;
    /** Polygons, polylines and markers on the map. */
    public final List<Object> shapes = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private boolean myLocationEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapClickListener clickListener;

    public GoogleMap(View view) {
        this.view = view;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    /** The map's view drawn into a bitmap. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        callback.onSnapshotReady(bitmap);
    }

    /** Shows the device's location. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Moves the camera. */
    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        zoom = Math.max(2, Math.min(21, update.zoomBy != 0 ? zoom + update.zoomBy : update.zoom));
    }

    public LatLng getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }

    /** Adds a polygon. */
    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(this, options));
    }

    /** Adds a polyline. */
    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(this, options));
    }

    /** Adds a marker: a default pin in hue, or the icon resource when iconRes is not 0. */
    public Marker addMarker(LatLng position, float hue, int iconRes) {
        return add(new Marker(this, position, hue, iconRes));
    }

    public <T> T add(T shape) {
        shapes.add(shape);
        return shape;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** The coordinate under a view pixel: the target sits mid-view, 256 * 2^zoom pixels span 360 degrees. */
    public LatLng fromScreen(float x, float y) {
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
        return new LatLng(target.latitude - (y - view.getHeight() / 2f) * degreesPerPixel,
                target.longitude + (x - view.getWidth() / 2f) * degreesPerPixel);
    }

    public void click(float x, float y) {
        if (clickListener != null) clickListener.onMapClick(fromScreen(x, y));
    }
}
