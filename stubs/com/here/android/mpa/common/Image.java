/* Stand-in for the HERE map SDK (a renderer, not served here): keeps the map state as data and draws nothing. */
package com.here.android.mpa.common;

import java.io.IOException;

public class Image {
    private int resourceId;

    public void setImageResource(int resourceId) throws IOException {
        this.resourceId = resourceId;
    }
}
