/*
 * Robolectric tests of LiveAddressActivity, with FixedGeocoder answering every Geocoder. A map tap
 * looks up the address and shows it with the tapped latitude and longitude, and the copy and share
 * buttons send that same text. settle waits for background lookups on AsyncTask's serial executor,
 * then idles the main looper so the results posted back are applied. The second test shows an
 * empty answer leaves the text unchanged.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.address;
import static com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.MapTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.here.android.mpa.common.GeoCoordinate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;


/**
 * The shadow replaces Geocoder behaviour for every instance the activity creates, not just one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class)
public class LiveAddressActivityTest {

    /**
     * Idling runs whatever setup posted to the main looper before the test taps.
     */
    private LiveAddressActivity start() {
        LiveAddressActivity activity = Robolectric.buildActivity(LiveAddressActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the lookups queued on AsyncTask's serial executor, then runs what they posted back. */
    private static void settle() throws Exception {
        // The serial executor runs tasks in order, so when this empty task completes, every lookup
        // queued before it has finished. The ten-second timeout fails the test instead of hanging
        // it.
        FutureTask<Void> done = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(done);
        done.get(10, TimeUnit.SECONDS);
        // Results the lookups posted back to the main thread run only when the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapShowsTheAddressThereAndCopyAndShareSendIt() throws Exception {
        // The answer is set before start so every lookup returns it. The Address's own 0,0
        // coordinates are not what the text shows.
        FixedGeocoder.answer(address("1 Main Street", 0, 0));
        LiveAddressActivity activity = start();
        // The expected coordinates come from the pixel that is tapped second.
        GeoCoordinate tapped = activity.map.pixelToGeo(new PointF(40, 60));

        // After two taps, mapObjects holds one entry, so the second tap replaces the first marker.
        tap(activity, R.id.mapfragment, 100, 100);
        tap(activity, R.id.mapfragment, 40, 60);
        settle();
        // the lookup, which may wait on the network, kept off the main thread
        assertFalse(FixedGeocoder.askedOnMainThread);

        String text = ((TextView) activity.findViewById(R.id.address)).getText().toString();
        // The text uses the tapped coordinates, not the latitude and longitude stored in the
        // Address.
        assertEquals("Address:\n1 Main Street\n\nLocation: \nLatitude:" + tapped.getLatitude()
                + ", \nLongitude:" + tapped.getLongitude(), text);
        assertEquals(1, activity.mapObjects.size());

        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also shows the copied_to_cb string as a toast.
        assertEquals(activity.getString(R.string.copied_to_cb), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.share).performClick();
        // Share starts a chooser, and the ACTION_SEND intent carrying the text sits in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void tapWithoutAGeocoderAnswerKeepsTheText() throws Exception {
        // No addresses, so getFromLocation returns an empty list.
        FixedGeocoder.answer();
        LiveAddressActivity activity = start();
        TextView address = activity.findViewById(R.id.address);
        String before = address.getText().toString();

        tap(activity, R.id.mapfragment, 40, 60);
        settle();

        assertEquals(before, address.getText().toString());
        // A marker is still placed when no address comes back.
        assertTrue(activity.mapObjects.size() == 1);
    }
}
