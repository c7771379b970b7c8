/*
 * Runs as a coroutine body but only registers a map-ready callback, so invoke returns before
 * anything is drawn. When the map arrives, it converts the saved points to LatLng and draws them
 * according to the stored type string.
 */
package handlers

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PolyData
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.ShowSavedActivity
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import helpers.MapMode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Draws a saved drawing once the map is ready: places as markers, a line, a polygon, or a trip's
 * numbered markers; then centres on its first point.
 */
class SavedMapSetup(
    private val fragment: SupportMapFragment,
    private val polyData: PolyData,
    private val activity: ShowSavedActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getMapAsync { map ->
            val points = polyData.points.map { LatLng(it.lat, it.lng) }
            // The type is matched against enum names; PLACE and any unknown string fall through to
            // plain markers.
            when (polyData.type) {
                MapMode.LINE.name -> map.addPolyline(PolylineOptions().addAll(points))
                MapMode.GON.name -> map.addPolygon(PolygonOptions().addAll(points))
                // Trip markers cycle through markerIcons, so with 4 icons the fifth point (i = 4)
                // reuses the first icon.
                MapMode.TRIP.name -> points.forEachIndexed { i, p -> map.addMarker(p, 0f, activity.markerIcons[i % activity.markerIcons.size]) }
                else -> points.forEach { map.addMarker(it, 0f, 0) }
            }
            // With no points the camera stays where it was; otherwise it zooms to 15 on the first
            // point.
            points.firstOrNull()?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f)) }
        }
    }
}
