/*
 * Lets the user drop numbered markers by tapping a map while the camera follows the device's
 * location. onCreate dims the action buttons, adds the profile card and asks for the map. When the
 * map arrives, it installs the tap listener and calls requestLocationUpdates. That method either
 * starts fused location updates or launches the permission request, whose callback calls it again.
 * Each location result updates lastLatLng and recenters the camera. points and markers grow and
 * shrink together, so the marker at an index belongs to the point at the same index.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.databinding.TripPlannerDialogBinding

import com.google.android.gms.maps.GoogleMap

import databinding.ActivityMapBinding

import helpers.CardParams
import helpers.InsetsHelper
import helpers.MapMode
import helpers.ProfileCardView

import kotlinx.coroutines.launch

import extensions.dimen

class PlanTripActivity : AppCompatActivity() {
    var googleMap: GoogleMap?=null
    val pendingItems= arrayListOf<Any>()
    private val insetsHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        InsetsHelper(this) }

    private val mode=MapMode.TRIP

    private val binding by lazy(LazyThreadSafetyMode.NONE){ ActivityMapBinding.inflate(layoutInflater) }
    /**
     * Created on first use, once the activity can serve as its context.
     */
    private val locationClient by lazy{LocationServices.getFusedLocationProviderClient(this@PlanTripActivity)}
    /**
     * Updates start only if every requested permission came back granted, so denying either one
     * leaves updates off.
     */
    private val permissionLauncher by lazy{
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { isGranted ->
            if (isGranted.values.all { it== true })
                requestLocationUpdates()
        }
    }
    /**
     * Nothing in this class sets it false, so every location fix recenters the camera.
     */
    private var followUser=true
    // Set once updates are requested, so onPause stops them and onResume starts them again.
    private var updatesRequested=false
    /**
     * Fixed zoom used by every camera move.
     */
    private var zoomLevel=15f
    /**
     * Starts at 0,0, so pressing the center button before the first fix moves the camera to that
     * point.
     */
    private var lastLatLng=LatLng(0.0,0.0)
    /**
     * Built once, so onPause removes the very same callback object that was registered.
     */
    private val locationCallback by lazy{
        object :  com.google.android.gms.location.LocationCallback(){
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let {
                    lastLatLng=LatLng(it.latitude,it.longitude)
                    // The fix is recorded even when the map isn't ready, so the center button can
                    // use it later.
                    if (googleMap ==null || !followUser)
                        return
                    moveCamera(lastLatLng)
                }
            }
        }
    }
    /**
     * Ten marker images, reused in turn once there are more than ten points.
     */
    private val markerDrawables = intArrayOf(
        R.drawable.marker_1,
        R.drawable.marker_2,
        R.drawable.marker_3,
        R.drawable.marker_4,
        R.drawable.marker_5,
        R.drawable.marker_6,
        R.drawable.marker_7,
        R.drawable.marker_8,
        R.drawable.marker_9,
        R.drawable.marker_10
    )
    private val points= arrayListOf<Any>()
    private val markers= arrayListOf<Any>()
    private val routeSegments= arrayListOf<Any>()

    /**
     * Starts updates only when both permissions are held, and the coarse check runs only after
     * fine is granted. Otherwise it launches the permission request, and the launcher's callback
     * re-enters here once both are granted.
     */
    private fun requestLocationUpdates() {
        val fineGranted = ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED
        val coarseGranted = fineGranted && ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED
        if (fineGranted&&coarseGranted) {
            // Does nothing while the map is still null. The call made when the map arrives enables
            // the location dot then.
            googleMap?.isMyLocationEnabled = true
            updatesRequested=true
            // Balanced power with a 10000 ms interval. Results arrive on the main looper, so the
            // callback can move the camera directly. Registering the same callback again replaces
            // its earlier request rather than adding a second one.
            locationClient.requestLocationUpdates(
                LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY,10000)
                    .build(),
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            permissionLauncher.launch( arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }

    fun moveCamera(lng: LatLng?) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, zoomLevel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val hsv= FloatArray(3)
        Color.colorToHSV(ResourcesCompat.getColor(resources, R.color.trips,theme),hsv)
        // registers the permission launcher before the activity is started
        permissionLauncher
        //Initialisation of Map fragment
        val mapFragment= supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // Every action button starts dimmed. showSaveDialog later activates undo, save and clear
        // according to how many points exist.
        binding.saveButton.setDimmed(true)
        binding.undoButton.setDimmed(true)
        binding.shareButton.setDimmed(true)
        binding.directionsButton.setDimmed(true)
        binding.clearButton.setDimmed(true)
        // This screen shows no banner.
        binding.bannerLayout.visibility= View.GONE
        lifecycleScope.launch {
            mapFragment.getMapAsync { map ->
                googleMap = map
                // Each tap appends the point and a marker whose image index is (points.size - 1) %
                // 10. For example, the 1st point gets marker_1, the 10th marker_10, and the 11th
                // wraps back to marker_1.
                map.setOnMapClickListener {
                    points.add(it)
                    markers.add(map.addMarker(it, 0f, markerDrawables[(points.size - 1) % markerDrawables.size]))
                }
                // Called here so the location dot is enabled now that the map exists, even if
                // updates had already started from the my-location button.
                requestLocationUpdates()
            }
        }
        // The profile card is built from the card height dimen, the status bar height and the
        // avatar margin.
        val cardHeight= dimen(R.dimen.profile_card_height).toInt()
        val avatarMargin= dimen(R.dimen.avatar_margin)
        val statusBarHeight=insetsHelper.statusBarHeight(this)
        val params = CardParams(statusBarHeight, avatarMargin)
        binding.cardContainer.addView(ProfileCardView(this, cardHeight, params))
        binding.myLocationButton.setOnClickListener{ requestLocationUpdates() }
        binding.centerButton.setOnClickListener{ moveCamera(lastLatLng) }
        binding.backButton.setOnClickListener{ finish() }
        // Removes the last point and its marker together, which keeps both lists aligned. With no
        // points it does nothing.
        binding.undoButton.setOnClickListener{
            if (points.isNotEmpty()) {
                points.removeAt(points.lastIndex)
                (markers.removeAt(markers.lastIndex) as Marker).remove()
            }
        }
        binding.saveButton.setOnClickListener{
            showSaveDialog() }

        // Each marker is taken off the map before the list is emptied, since clearing the list
        // alone would leave the markers drawn.
        binding.clearButton.setOnClickListener{
            points.clear()
            markers.forEach { (it as Marker).remove() }
            markers.clear() }
        Toast.makeText(this,"Click on map at any place to save and share",Toast.LENGTH_SHORT).show()


    }


    /**
     * Activates undo once there is more than one point, and save and clear once there are more
     * than two. For example, 2 points activate only undo, while 3 activate all three buttons. It
     * then shows the trip dialog.
     */
    private fun showSaveDialog(){
        if (points.size>1)
            binding.undoButton.setActive(true)
        if (points.size>2) {
            binding.undoButton.setActive(true)
            binding.saveButton.setActive(true)
            binding.clearButton.setActive(true)
        }
        val dialog= Dialog(this@PlanTripActivity)
        val dialogBinding= TripPlannerDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.ok.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        // Back presses and outside taps don't close the dialog. Only ok or cancel do, and both
        // just dismiss it.
        dialog.setCancelable(false)
        dialog.show()
    }


    override fun onPause() {
        // The my-location button can start updates before the map is set, so the flag, not the
        // map, tells whether there are updates to remove.
        if (updatesRequested)
            locationClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }

    /**
     * Restarts only what onPause stopped. requestLocationUpdates rechecks the permissions, so if
     * they were revoked in the meantime it asks again.
     */
    override fun onResume() {
        super.onResume()
        if (updatesRequested)
            requestLocationUpdates()
    }


}
