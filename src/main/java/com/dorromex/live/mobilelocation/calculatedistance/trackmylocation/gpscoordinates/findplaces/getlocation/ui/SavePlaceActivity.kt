/*
 * Builds a map screen for choosing places, set up like the distance screen but with PlaceMapSetup,
 * PlaceClickListener and PlaceLocationCallback. It draws no line and computes no length. onCreate
 * registers the permission launcher, disables the action buttons, starts the map setup on
 * lifecycleScope, gives each of eight buttons its own listener indexed 0 to 7 and shows a short
 * hint toast. Location updates start through the companion requestLocationUpdates once fine or
 * coarse permission is held, and they are paused and resumed through the updatesRequested flag.
 * updateDistance only makes buttons active as the points list grows.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import handlers.PlaceClickListener
import handlers.PlaceLocationCallback
import handlers.PlaceMapSetup
import helpers.CardParams
import helpers.InsetsHelper
import helpers.MapMode
import helpers.ProfileCardView
import kotlinx.coroutines.launch

class SavePlaceActivity : AppCompatActivity() {

    /**
     * Created on first use in onCreate to read the bottom inset for the profile card.
     */
    val insetsHelper =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InsetsHelper(this) }

    /**
     * Null until it is assigned from outside this class; each use here goes through ?., so early
     * calls do nothing.
     */
    var map: GoogleMap? = null

    val markers = java.util.ArrayList<Any>()

    val mode = MapMode.PLACE

    /**
     * A lazy without locking; its first read is setContentView in onCreate.
     */
    private val binding =
        lazy(LazyThreadSafetyMode.NONE) { ActivityMapBinding.inflate(layoutInflater) }
    val locationClient =
        lazy { LocationServices.getFusedLocationProviderClient(this) }
    /**
     * Has to be forced inside onCreate, since registration after the activity is STARTED throws
     * IllegalStateException. Fine permission is checked before coarse, and if neither was granted,
     * nothing happens.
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
     * Zoom applied by moveCamera on every camera move.
     */
    var zoomLevel: Float = 15f

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun requestLocationUpdates(activity: SavePlaceActivity) {
            // Updates start once fine or coarse is granted. With neither, both are requested, and
            // the result callback returns here only when one was granted.
            if (ActivityCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                activity.permissionLauncher.value.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                )

            } else {
                // The my-location layer turns on only if the map is already set; otherwise only
                // the updates start.
                activity.map?.isMyLocationEnabled = true
                activity.updatesRequested = true
                // Balanced-power priority with a 10000 ms interval, which asks for roughly one fix
                // every 10 seconds.
                val request = LocationRequest.Builder(
                    Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000L
                )
                    .build()
                // Delivery on the main looper lets the callback update the map and views directly.
                activity.locationClient.value.requestLocationUpdates(
                    request, activity.locationCallback.value, Looper.getMainLooper()
                )
            }
        }
    }

    /**
     * Holds (0, 0) until a fix is stored here from elsewhere.
     */
    var lastLatLng: LatLng = LatLng(0.0, 0.0)

    val locationCallback = lazy { PlaceLocationCallback(this) }

    val points = ArrayList<LatLng>()
    /**
     * Moves without animation at the current zoomLevel, and does nothing while map is null.
     */
    fun moveCamera(lng: LatLng) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, zoomLevel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // Only the hue (0 to 360) of the location colour is passed on; for example, pure blue
        // 0xFF0000FF gives 240.
        val color = ResourcesCompat.getColor(resources, R.color.location, theme)
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        val hue = hsv[0]

        // Registers the permission launcher while the activity is being created
        permissionLauncher.value
        // The hue is read before the launcher is registered, which is still within onCreate, so
        // registration happens in time.
        val fragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment

        binding.value.apply {
            // These buttons start inactive and become active through updateDistance.
            saveButton.setInactive(true)
            undoButton.setInactive(true)
            locateButton.setInactive(true)
            mapTypeButton.setInactive(true)
            shareButton.setInactive(true)
            topBar.visibility = View.GONE

            // Runs in lifecycleScope, so the setup is cancelled if the activity is destroyed.
            lifecycleScope.launch(block = PlaceMapSetup(
                hue, fragment, this@SavePlaceActivity, null
            ))


            // Profile card overlay sized from dimension resources
            val cardHeight = dimen(R.dimen.profile_card_height).toInt()
            val margin = dimen(R.dimen.avatar_margin)
            val otAvatar: ViewGroup = cardContainer
            val inset = insetsHelper.value.bottomInset(this@SavePlaceActivity)
            val threshold = CardParams(inset, margin)
            otAvatar.addView(ProfileCardView(this@SavePlaceActivity, cardHeight, threshold))
            // The index (0 to 7) tells the shared listener class which button fired.
            zoomInButton.setOnClickListener(PlaceClickListener(this@SavePlaceActivity, 0))
            zoomOutButton.setOnClickListener(PlaceClickListener(this@SavePlaceActivity, 1))
            locateButton.setOnClickListener(PlaceClickListener(this@SavePlaceActivity, 2))
            mapTypeButton.setOnClickListener(PlaceClickListener(this@SavePlaceActivity, 3))
            clearButton.setOnClickListener(PlaceClickListener(this@SavePlaceActivity, 4))
            undoButton.setOnClickListener(PlaceClickListener(this@SavePlaceActivity, 5))
            saveButton.setOnClickListener(PlaceClickListener(this@SavePlaceActivity, 6))
            shareButton.setOnClickListener(PlaceClickListener(this@SavePlaceActivity, 7))
        }

        // A short toast that tells the user to tap the map to pick a place.
        Toast.makeText(this, "Click on map at any place to save and share", Toast.LENGTH_SHORT).show()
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
        // Goes through the permission check again, so permission revoked during a pause brings
        // back the request dialog.
        if (updatesRequested) requestLocationUpdates(this)
    }

    val savedPoints = ArrayList<LatLng>()
    fun getBinding() = binding.value

    fun updateDistance() {

        // With 2 points undo becomes active; with 3, save and share become active too. Nothing
        // here makes them inactive again.
        if (points.size > 1) {
            binding.value.apply {
                undoButton.setActive(true)
            }
        }
        if (points.size > 2) {
            binding.value.apply {
                undoButton.setActive(true)
                saveButton.setActive(true)
                shareButton.setActive(true)
            }
        }
    }

}
