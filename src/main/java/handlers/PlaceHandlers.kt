/*
 * Connects the save-place screen to the map: PlaceMapSetup stores the map on the activity, turns
 * taps into points and then starts location updates; PlaceLocationCallback records each fix;
 * PlaceClickListener runs the tool buttons. They share the activity's map, point lists, lastLatLng
 * and followLocation, and tools() needs map to be set already.
 */
package handlers

import android.view.View
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SavePlaceActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Each call makes a new MapTools over the activity's own lists, so points persist across calls;
 * map!! throws while the map is still null.
 */
private fun SavePlaceActivity.tools() = MapTools(this, map!!, points, markers, mode, ::updateDistance)

/** Gets the map, takes taps on it, then asks for location. */
class PlaceMapSetup(
    private val hue: Float,
    private val fragment: SupportMapFragment,
    private val activity: SavePlaceActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.getMapAsync { map ->
        activity.map = map
        activity.tools().ready(hue, activity.getBinding())
        SavePlaceActivity.requestLocationUpdates(activity)
    }
}

/** Keeps the last fix and follows it while following is on. */
class PlaceLocationCallback(private val activity: SavePlaceActivity) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val last = result.lastLocation ?: return
        activity.lastLatLng = LatLng(last.latitude, last.longitude)
        // The locate tool is what sets followLocation back on.
        if (activity.followLocation && activity.map != null) activity.moveCamera(activity.lastLatLng)
    }
}

/** The screen's tool buttons, by index (see MapTools). */
class PlaceClickListener(private val activity: SavePlaceActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.map == null) return
        // The empty value means save stores no measure and share sends only the coordinates.
        activity.tools().click(index, { activity.zoomLevel = it }, {
            activity.followLocation = true
            SavePlaceActivity.requestLocationUpdates(activity)
            activity.moveCamera(activity.lastLatLng)
        }, "")
    }
}
