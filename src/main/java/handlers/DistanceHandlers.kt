/*
 * Wires the distance screen's map to MapTools. DistanceMapSetup waits for the GoogleMap, stores it
 * on the activity and hands it to MapTools before asking for location updates.
 * DistanceLocationCallback records each fix, and DistanceClickListener forwards the tool buttons
 * to MapTools. All three share state through the activity's map, lastLatLng, followLocation and
 * zoomLevel fields.
 */
package handlers

import android.view.View
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaveDistanceActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Builds a new MapTools on every call over the activity's live points, markers and mode. map!!
 * throws if the map is not yet set, so callers must set or check map first.
 */
private fun SaveDistanceActivity.tools() = MapTools(this, map!!, points, markers, mode, ::updateDistance)

/** Gets the map, takes taps on it, then asks for location. */
class DistanceMapSetup(
    private val hue: Float,
    private val fragment: SupportMapFragment,
    private val activity: SaveDistanceActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // getMapAsync returns at once, and its body runs later, when the map is ready.
    override suspend fun invoke(scope: CoroutineScope) = fragment.getMapAsync { map ->
        activity.map = map
        // map is assigned on the line above, so tools() finds it non-null here.
        activity.tools().ready(hue, activity.getBinding())
        SaveDistanceActivity.requestLocationUpdates(activity)
    }
}

/** Keeps the last fix and follows it while following is on. */
class DistanceLocationCallback(private val activity: SaveDistanceActivity) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // A result without a location is ignored, and the previous lastLatLng is kept.
        val last = result.lastLocation ?: return
        activity.lastLatLng = LatLng(last.latitude, last.longitude)
        // The map check covers fixes that arrive while no map is stored.
        if (activity.followLocation && activity.map != null) activity.moveCamera(activity.lastLatLng)
    }
}

/** The screen's tool buttons, by index (see MapTools). */
class DistanceClickListener(private val activity: SaveDistanceActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Taps before the map is ready are dropped, which also keeps tools() from throwing.
        if (activity.map == null) return
        activity.tools().click(index, { activity.zoomLevel = it }, {
            // The locate action turns following on, requests updates again, then jumps to the last
            // known fix.
            activity.followLocation = true
            SaveDistanceActivity.requestLocationUpdates(activity)
            activity.moveCamera(activity.lastLatLng)
        }, activity.getBinding().distanceText.text.toString())
    }
}
