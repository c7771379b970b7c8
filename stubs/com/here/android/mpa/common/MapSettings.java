/* Stand-in for the HERE map SDK (a renderer, not served here): keeps the map state as data and draws nothing. */
package com.here.android.mpa.common;

public final class MapSettings {
    private static String diskCacheRootPath;

    public static void setDiskCacheRootPath(String path) {
        diskCacheRootPath = path;
    }
}
