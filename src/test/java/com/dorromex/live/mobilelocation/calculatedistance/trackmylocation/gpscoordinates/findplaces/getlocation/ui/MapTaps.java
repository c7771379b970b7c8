package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** Taps on a map fragment's view and presses buttons as a finger would, and makes Geocoder answers. */
public final class MapTaps {

    public static void tap(FragmentActivity activity, int fragmentId, float x, float y) {
        View view = activity.getSupportFragmentManager().findFragmentById(fragmentId).requireView();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button as a finger would: only one that is enabled and shown takes the press. */
    public static void press(View button) {
        assertTrue("not pressable: " + button, button.isEnabled() && button.isShown());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A location fix from the device's GPS, handed to the app's location listeners. */
    public static void fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Address address(String line, double lat, double lng) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }
}
