/* Stand-in for the HERE map SDK (a renderer, not served here): keeps the map state as data and draws nothing. */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;

public class MapMarker extends MapObject {
    private String title;
    private GeoCoordinate coordinate;
    private Image icon;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoordinate(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }
}
