/*
 * Builds a map screen that holds an ordered list of points, draws them as one line and shows the
 * line's length in metres or kilometres. onCreate inflates the layout, forces the permission
 * launcher to register, disables the action buttons and starts DistanceMapSetup on lifecycleScope.
 * It also gives each of eight buttons its own DistanceClickListener, told apart by an index from 0
 * to 7. The companion requestLocationUpdates either asks for location permission or starts fused
 * updates into DistanceLocationCallback, and the launcher's result leads back into it. onPause and
 * onResume stop and restart updates through the updatesRequested flag. The map, points, zoom and
 * follow fields are public, so code outside this class can reach them, and updateDistance rebuilds
 * the line and the distance text from points.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R
import databinding.ActivityMapBinding
import extensions.dimen
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import handlers.DistanceClickListener
import handlers.DistanceLocationCallback
import handlers.DistanceMapSetup
import helpers.CardParams
import helpers.InsetsHelper
import helpers.MapMode
import helpers.ProfileCardView
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.coroutines.launch

class SaveDistanceActivity : AppCompatActivity() {

    /**
     * Created on first use in onCreate, where it supplies the bottom inset that sizes the profile
     * card.
     */
    val insetsHelper =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InsetsHelper(this) }

    /**
     * Stays null until it is assigned from outside this class, and every use here goes through ?.,
     * so calls made before the map is ready do nothing.
     */
    var map: GoogleMap? = null
    /**
     * The only line drawn by this screen; updateDistance removes it and draws a new one on each
     * call, so old lines never pile up.
     */
    var polyline: Polyline? = null

    val markers = java.util.ArrayList<Any>()

    val mode = MapMode.LINE

    /**
     * Uses a lazy without locking, which is fine only if the first read happens on one thread;
     * that first read is setContentView in onCreate.
     */
    private val binding =
        lazy(LazyThreadSafetyMode.NONE) { ActivityMapBinding.inflate(layoutInflater) }
    val locationClient =
        lazy { LocationServices.getFusedLocationProviderClient(this) }
    /**
     * Must be forced during onCreate, since registerForActivityResult throws IllegalStateException
     * once the activity is STARTED. In the result map, fine location is checked before coarse; if
     * the user grants neither, no branch runs and updates stay off until something calls
     * requestLocationUpdates again.
     */
    val permissionLauncher = lazy {
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { location ->

            when {
                location.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION, false
                ) -> {
                    requestLocationUpdates(this)
                }

                location.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION, false
                ) -> {
                    requestLocationUpdates(this)
                }
            }
        }
    }
    var followLocation: Boolean = true
    // Set once updates are requested, so onPause stops them and onResume starts them again.
    var updatesRequested: Boolean = false
    /**
     * Zoom used by moveCamera; a new value applies from the next camera move on.
     */
    var zoomLevel: Float = 15f

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun requestLocationUpdates(activity: SaveDistanceActivity) {
            // Updates start once fine or coarse is granted. With neither, both are requested
            // together, and the result callback comes back here only when one was granted.
            if (ActivityCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                activity.permissionLauncher.value.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )

            } else {
                // Turns on the my-location layer only when the map already exists; if map is still
                // null, the layer stays off, although updates still start.
                activity.map?.isMyLocationEnabled = true
                // Set before updates begin, so a pause that follows always removes them.
                activity.updatesRequested = true
                // Balanced-power priority with an interval of 10000 ms, which asks for roughly one
                // fix every 10 seconds.
                val request = LocationRequest.Builder(
                    Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000L
                )
                    .build()
                // Results arrive on the main looper, so the callback runs on the UI thread and can
                // touch the map and views.
                activity.locationClient.value.requestLocationUpdates(
                    request, activity.locationCallback.value, Looper.getMainLooper()
                )
            }
        }
    }

    /**
     * Holds (0, 0) until a location is stored here from elsewhere.
     */
    var lastLatLng: LatLng = LatLng(0.0, 0.0)

    val locationCallback = lazy { DistanceLocationCallback(this) }

    /**
     * The order matters, because updateDistance measures and draws from each point to the next in
     * list order.
     */
    val points = ArrayList<LatLng>()
    /**
     * Jumps to the point without animation and keeps the current zoomLevel; it does nothing while
     * map is null.
     */
    fun moveCamera(lng: LatLng) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, zoomLevel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // Registers the permission launcher while the activity is being created
        permissionLauncher.value
        val fragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment

        // colorToHSV fills hue (0 to 360), saturation and value, and only the hue is passed on;
        // for example, pure green 0xFF00FF00 gives a hue of 120.
        val color = ResourcesCompat.getColor(resources, R.color.distance, theme)
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        val hue = hsv[0]

        binding.value.apply {
            // All five buttons start inactive; updateDistance makes undo, save and share active
            // once enough points exist.
            saveButton.setInactive(true)
            undoButton.setInactive(true)
            locateButton.setInactive(true)
            mapTypeButton.setInactive(true)
            shareButton.setInactive(true)
            topBar.visibility = View.GONE

            // The setup runs as a coroutine in lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch(block = DistanceMapSetup(
                hue, fragment, this@SaveDistanceActivity, null
            ))

            // Profile card overlay sized from dimension resources
            val cardHeight = dimen(R.dimen.profile_card_height).toInt()
            val margin = dimen(R.dimen.avatar_margin)
            val otAvatar: ViewGroup = cardContainer
            val inset = insetsHelper.value.bottomInset(this@SaveDistanceActivity)
            // The bottom inset and the avatar margin together form the card parameters.
            val threshold = CardParams(inset, margin)
            otAvatar.addView(ProfileCardView(this@SaveDistanceActivity, cardHeight, threshold))
            // One listener class serves every button, and the second argument (0 to 7) tells it
            // which button was tapped.
            zoomInButton.setOnClickListener(DistanceClickListener(this@SaveDistanceActivity, 0))
            zoomOutButton.setOnClickListener(DistanceClickListener(this@SaveDistanceActivity, 1))
            locateButton.setOnClickListener(DistanceClickListener(this@SaveDistanceActivity, 2))
            mapTypeButton.setOnClickListener(DistanceClickListener(this@SaveDistanceActivity, 3))
            clearButton.setOnClickListener(DistanceClickListener(this@SaveDistanceActivity, 4))
            undoButton.setOnClickListener(DistanceClickListener(this@SaveDistanceActivity, 5))
            saveButton.setOnClickListener(DistanceClickListener(this@SaveDistanceActivity, 6))
            shareButton.setOnClickListener(DistanceClickListener(this@SaveDistanceActivity, 7))
        }
    }

    override fun onPause() {
        // Stops updates while paused; onResume starts them again.
        if (updatesRequested) {
            locationClient.value.removeLocationUpdates(locationCallback.value)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This goes back through the permission check, so if permission was revoked while the
        // activity was paused, the request dialog is shown instead.
        if (updatesRequested) requestLocationUpdates(this)
    }

    val savedPoints = ArrayList<LatLng>()

    fun getBinding() = binding.value

    fun updateDistance() {

        // With 2 points undo becomes active, and with 3 save and share become active too; nothing
        // in this method makes them inactive again.
        if (points.size > 1) {
            binding.value.undoButton.setActive(true)
        }
        if (points.size > 2) {
            binding.value.apply {
                undoButton.setActive(true)
                saveButton.setActive(true)
                shareButton.setActive(true)
            }
        }
        // Removing the old line first keeps exactly one on the map; with fewer than 2 points, or
        // no map, no new line is drawn.
        polyline?.remove()
        polyline = null
        if (points.size > 1) polyline = map?.let { m ->
            val options = PolylineOptions().apply {
                addAll(points)
                // The same 5 px line width as the area screen's outline.
                width(5.0f)
            }
            m.addPolyline(options)
        }
        // Sums the great-circle lengths between consecutive points, in metres; an empty list or a
        // single point gives 0.
        val distance = SphericalUtil.computeLength(points)

        val unit: String

        val newDistance: String
        // The pattern prints at most two decimals, drops trailing zeros and rounds half-even.
        val format = "##.##"
        val decimalFormat: NumberFormat = DecimalFormat(format)

        // Below 1000 m the value shows in metres, for example 850.456 gives "850.46 mtr";
        // otherwise 2345.6 m becomes 2.3456 and then "2.35 kms".
        if (distance < 1000) {
            newDistance = decimalFormat.format(distance)
            unit = " mtr"

        } else {
            newDistance = decimalFormat.format(distance / 1000)
            unit = " kms"
        }

        val text = "Distance = $newDistance$unit"
        binding.value.apply {
            distanceText.text = text
            distanceText.visibility = View.VISIBLE
        }
    }

}
