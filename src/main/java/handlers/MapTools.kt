package handlers

import android.app.Activity
import android.content.Intent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PolyData
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaverActivity
import databinding.ActivityMapBinding
import helpers.MapMode
import helpers.Point
import helpers.PolyJson
import snapshot.SnapshotHolder

/**
 * What the save-place and save-distance screens share: the map set up for taps, and their eight
 * tool buttons (0 zoom in, 1 zoom out, 2 locate, 3 map type, 4 clear, 5 undo, 6 save, 7 share).
 */
internal class MapTools(
    private val activity: Activity,
    private val map: GoogleMap,
    private val points: ArrayList<LatLng>,
    private val markers: ArrayList<Any>,
    private val mode: MapMode,
    private val update: () -> Unit
) {
    /** Each tap adds a point and a marker in hue; the locate and map-type tools come on. */
    fun ready(hue: Float, binding: ActivityMapBinding) {
        map.setOnMapClickListener { point ->
            points.add(point)
            markers.add(map.addMarker(point, hue, 0))
            update()
        }
        binding.locateButton.setActive(true)
        binding.mapTypeButton.setActive(true)
    }

    /** Runs tool index; zoom changes go to setZoom, locate to locate, value is the shown measure. */
    fun click(index: Int, setZoom: (Float) -> Unit, locate: () -> Unit, value: String) {
        when (index) {
            0, 1 -> {
                map.moveCamera(if (index == 0) CameraUpdateFactory.zoomIn() else CameraUpdateFactory.zoomOut())
                setZoom(map.zoom)
            }
            2 -> locate()
            3 -> map.mapType = when (map.mapType) {
                GoogleMap.MAP_TYPE_NORMAL -> GoogleMap.MAP_TYPE_SATELLITE
                GoogleMap.MAP_TYPE_SATELLITE -> GoogleMap.MAP_TYPE_HYBRID
                else -> GoogleMap.MAP_TYPE_NORMAL
            }
            4 -> {
                points.clear()
                markers.forEach { (it as com.google.android.gms.maps.model.Marker).remove() }
                markers.clear()
                update()
            }
            5 -> if (points.isNotEmpty()) {
                points.removeAt(points.lastIndex)
                (markers.removeAt(markers.lastIndex) as com.google.android.gms.maps.model.Marker).remove()
                update()
            }
            6 -> map.snapshot { bitmap ->
                SnapshotHolder.INSTANCE.bitmap = bitmap
                val polyData = PolyData(points = points.map { Point(it.latitude, it.longitude) }, type = mode.name, formattedValue = value)
                activity.startActivity(Intent(activity, SaverActivity::class.java).putExtra("polyData", PolyJson.toJson(polyData)))
            }
            7 -> {
                val text = (listOf(value) + points.map { "${it.latitude}, ${it.longitude}" }).filter { it.isNotEmpty() }.joinToString("\n")
                activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Share Using"))
            }
        }
    }
}
