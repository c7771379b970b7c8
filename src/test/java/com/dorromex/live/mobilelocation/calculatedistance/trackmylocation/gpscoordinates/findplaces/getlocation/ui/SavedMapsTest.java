/*
 * Covers saving and reopening drawings. SaverActivity writes a PolyData and its snapshot file into
 * the Room table obtained through DBModule. NewSavedPlacesActivity lists the rows and opens
 * ShowSavedActivity with the tapped row as JSON, and the viewer draws the shape and returns
 * RESULT_OK from its Back row. Database reads and writes in the tests go through offMain, and the
 * Compose screens are driven with the ComposeTree helper.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PolyData;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.DBModule;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.MapData;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.MyDB;
import com.google.android.gms.maps.SupportMapFragment;
import helpers.PolyJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import com.google.android.gms.maps.model.Polygon;
import helpers.Point;
import kotlinx.serialization.json.Json;
import snapshot.SnapshotHolder;

@RunWith(RobolectricTestRunner.class)
public class SavedMapsTest {

    /** Room refuses the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Runs the work on a new single-thread executor and blocks on get, so an exception thrown
        // by the task reaches the test wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Each call asks DBModule for the database of the test application, so rows() sees what the
     * activities stored.
     */
    private static MyDB db() {
        return new DBModule().getDB(RuntimeEnvironment.getApplication());
    }

    private static List<MapData> rows() throws Exception {
        return offMain(() -> db().savedMapsDao().getAll());
    }

    /**
     * Builds a three-point PolyData with the given title and type and returns it as JSON, the form
     * that intents and rows carry.
     */
    private static String poly(String title, String type) {
        PolyData data = new PolyData();
        data.setTitle(title);
        data.setType(type);
        data.setPoints(Arrays.asList(new Point(1, 2), new Point(1.5, 2), new Point(1, 2.5)));
        return PolyJson.toJson(data);
    }

    /**
     * Polls up to 100 times, 50 ms apart, and idles the main looper each time so results posted
     * back from background saving run. It stops early once the activity is finishing, so it waits
     * about five seconds at most.
     */
    private static void waitFor(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void saverStoresTheDrawingWithItsSnapshot() throws Exception {
        // A bitmap must be in SnapshotHolder before start, otherwise the saver shows no form, as
        // the next test checks; the test resets it at the end so later tests start without one.
        SnapshotHolder.INSTANCE.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaverActivity.class).putExtra("polyData", poly("", "LINE"));
        SaverActivity activity = Robolectric.buildActivity(SaverActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.snapshot_image);
        assertEquals(SnapshotHolder.INSTANCE.bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());

        // Types the title into the first text field, presses Save, and then waits for the activity
        // to finish.
        ComposeTree.type(activity, 0, "Walk to the lake");
        ComposeTree.click(activity, "Save");
        waitFor(activity);

        assertTrue(activity.isFinishing());
        List<MapData> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("LINE", rows.get(0).getPolyMode());
        PolyData saved = PolyJson.fromJson(rows.get(0).getPolyData());
        assertEquals("Walk to the lake", saved.getTitle());
        // The saved JSON must point to a snapshot file that was written and is not empty.
        assertTrue(new File(saved.getMapSnapLocation()).length() > 0);
        SnapshotHolder.INSTANCE.bitmap = null;
    }

    @Test
    public void saverWithoutASnapshotShowsNoForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaverActivity.class).putExtra("polyData", poly("", "LINE"));
        SaverActivity activity = Robolectric.buildActivity(SaverActivity.class, intent).setup().get();
        // Without a snapshot the Compose tree has a single node, so neither a title field nor a
        // Save button is shown.
        assertEquals(1, ComposeTree.nodes(activity).size());
    }

    @Test
    public void theListOpensTheTappedDrawing() throws Exception {
        // This row is inserted with id 0, and the test expects it to come back from the list with
        // id 1.
        MapData first = new MapData(0, 0, poly("Park loop", "GON"), "GON");
        offMain(() -> {
            MyDB db = db();
            db.savedMapsDao().insert(first);
            db.savedMapsDao().insert(new MapData(0, 0, poly("Harbour", "PLACE"), "PLACE"));
            return null;
        });
        NewSavedPlacesActivity activity = Robolectric.buildActivity(NewSavedPlacesActivity.class).setup().get();
        // The list fills in asynchronously, so the test polls up to 200 times, 50 ms apart, until
        // the first node's text contains Harbour.
        for (int i = 0; i < 200 && !ComposeTree.text(ComposeTree.nodes(activity).get(0)).contains("Harbour"); i++) Thread.sleep(50);

        ComposeTree.click(activity, "Park loop");

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowSavedActivity.class.getName(), opened.getComponent().getClassName());
        // The row arrives as kotlinx JSON in the mapData extra and must decode to the inserted
        // data with its assigned id.
        MapData row = Json.Default.decodeFromString(MapData.Companion.serializer(), opened.getStringExtra("mapData"));
        assertEquals(1, row.getId());
        assertEquals(first.getPolyData(), row.getPolyData());
    }

    @Test
    public void theViewerDrawsTheDrawingAndItsBackRowReturnsOk() {
        String json = Json.Default.encodeToString(MapData.Companion.serializer(), new MapData(3, 0, poly("Park", "GON"), "GON"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowSavedActivity.class).putExtra("mapData", json);
        ShowSavedActivity activity = Robolectric.buildActivity(ShowSavedActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The shapes are copied inside a getMapAsync callback, and the following idle makes sure
        // that callback has run before they are counted.
        List<Object> shapes = new java.util.ArrayList<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_fragment))
                .getMapAsync(map -> shapes.addAll(map.shapes));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shapes.size());
        // A GON row must draw exactly one shape, a polygon with all three points.
        assertEquals(3, ((Polygon) shapes.get(0)).options.latLngs.size());

        ComposeTree.click(activity, "Back");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // When started without a mapData extra, the viewer finishes at once.
        assertTrue(Robolectric.buildActivity(ShowSavedActivity.class).setup().get().isFinishing());
    }

    @Test
    public void clearAllTablesEmptiesTheTableAndMapDataRoundTrips() throws Exception {
        MapData data = new MapData(7, 2, poly("x", "TRIP"), "TRIP");
        // MapData must come back unchanged from an encode followed by a decode, as judged by
        // equals.
        assertEquals(data, Json.Default.decodeFromString(MapData.Companion.serializer(),
                Json.Default.encodeToString(MapData.Companion.serializer(), data)));
        offMain(() -> {
            MyDB db = db();
            db.savedMapsDao().insert(data);
            // clearAllTables also runs on the executor thread, because Room rejects it on the main
            // thread.
            db.clearAllTables();
            return null;
        });
        assertEquals(0, rows().size());
    }
}
