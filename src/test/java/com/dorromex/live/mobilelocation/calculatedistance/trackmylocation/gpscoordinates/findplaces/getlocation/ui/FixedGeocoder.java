package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every Geocoder answers the addresses a test sets (Robolectric's own shadow answers per instance). */
@Implements(Geocoder.class)
public class FixedGeocoder {
    private static List<Address> answers = new ArrayList<>();
    /** The coordinates of the last lookup, and whether it ran on the main thread. */
    public static double[] asked;
    public static boolean askedOnMainThread;

    public static void answer(Address... addresses) {
        answers = Arrays.asList(addresses);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        asked = new double[]{latitude, longitude};
        askedOnMainThread = Looper.myLooper() == Looper.getMainLooper();
        return new ArrayList<>(answers.subList(0, Math.min(maxResults, answers.size())));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        return getFromLocation(0, 0, maxResults);
    }
}
