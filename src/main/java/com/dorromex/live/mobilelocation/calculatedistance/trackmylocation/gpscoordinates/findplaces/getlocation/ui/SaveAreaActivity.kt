/*
 * Lets the user outline an area on a map by tapping points, then shows the polygon and its size.
 * Taps only append to points. redrawArea rebuilds the polygon and the area label, and it runs when
 * the map arrives, on save and on clear. Location handling asks for permissions and then starts
 * fused updates that recenter the camera; onPause stops them and onResume restarts them. A banner
 * ad is created once its container is laid out, and its pause, resume and destroy follow the
 * activity's lifecycle.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.SphericalUtil

import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

import databinding.ActivityMapBinding

import helpers.CardParams
import helpers.InsetsHelper
import helpers.MapMode
import helpers.ProfileCardView

import java.text.DecimalFormat
import java.text.NumberFormat

import kotlinx.coroutines.launch

import extensions.dimen

class SaveAreaActivity : AppCompatActivity() {
    var googleMap: GoogleMap?=null
    /**
     * Both stay null until the posted banner code runs, so the lifecycle methods reach the ad
     * through ?. calls.
     */
    private var bannerContainer: FrameLayout? = null
    private var adView: AdView? = null
    /**
     * At most one polygon is on the map, because redrawArea removes the old one before drawing the
     * next.
     */
    private var polygon: Polygon?=null
    val history= arrayListOf<Any>()
    private val insetsHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ InsetsHelper(this)}
    private val mode=MapMode.GON
    private val binding by lazy(LazyThreadSafetyMode.NONE){ ActivityMapBinding.inflate(layoutInflater)}
    private val locationClient by lazy{LocationServices.getFusedLocationProviderClient(this)}
    private val permissionLauncher by lazy{registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
    { isGranted ->
        if (isGranted.values.all { it== true })
            requestLocationUpdates()
    }}
    /**
     * Nothing in this class sets it false, so every fix recenters the camera.
     */
    private var followUser=true
    // Set once updates are requested, so onPause stops them and onResume starts them again.
    private var updatesRequested=false
    private var zoomLevel=15f
    /**
     * Stays 0,0 until the first fix, and the center button uses it as it is.
     */
    private var lastLatLng=LatLng(0.0,0.0)
    /**
     * One callback instance, so removeLocationUpdates in onPause matches the registration.
     */
    private val locationCallback by lazy{
        object :  com.google.android.gms.location.LocationCallback(){
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let {
                    lastLatLng=LatLng(it.latitude,it.longitude)
                    if (googleMap ==null || !followUser)
                        return
                    moveCamera(lastLatLng)
                }
            }
        }
    }
    /**
     * Typed as LatLng because it feeds PolygonOptions.addAll and SphericalUtil.computeArea
     * directly.
     */
    private val points= arrayListOf<LatLng>()
    private val markers= arrayListOf<Any>()

    /**
     * Starts updates only when both permissions are held, and coarse is checked only if fine
     * passed. Otherwise it launches the permission request, whose callback calls back here once
     * all permissions are granted.
     */
    private fun requestLocationUpdates() {
        val fineGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseGranted = fineGranted && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (fineGranted && coarseGranted) {
            // Does nothing while the map is still null. The call made in getMapAsync enables the
            // location dot later.
            googleMap?.isMyLocationEnabled = true
            updatesRequested = true
            // Balanced power with a 10000 ms interval, delivered on the main looper so the
            // callback can move the camera.
            locationClient.requestLocationUpdates(
                LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000)
                    .build(),
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    fun moveCamera(lng: LatLng?) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, zoomLevel))
    }
    private val adUnitId="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    // Redraws the area polygon and shows its size in square metres
    fun redrawArea(strokeColor: Int, fillColor: Int) {
        // More than one point activates undo, and more than two also activates save and clear.
        // Nothing here dims them again.
        if (points.size>1)
            binding.undoButton.setActive(true)
        if (points.size>2) {
            binding.undoButton.setActive(true)
            binding.saveButton.setActive(true)
            binding.clearButton.setActive(true)
        }
        // The old polygon is removed first so redraws never stack. With fewer than two points, or
        // with no map yet, nothing new is drawn, but the label is still updated.
        polygon?.remove()
        polygon=null
        if (points.size>1) {
            val map=googleMap
            if (map!=null) {
                val options=PolygonOptions()
                options.addAll(points)
                options.strokeColor(strokeColor)
                options.strokeWidth(5.0f)
                options.fillColor(fillColor)
                polygon=map.addPolygon(options)
            }
        }
        // Shows at most two decimals with no forced zeros. For example, 1234.5678 becomes 1234.57
        // and 500.0 becomes 500.
        val format: NumberFormat=DecimalFormat("##.##")
        // Gives the area in square metres on the Earth's sphere. Fewer than three points give 0,
        // so the label then reads Area: 0 Sq mts.
        val area=SphericalUtil.computeArea(points)
        val areaText=binding.areaText
        areaText.text="Area: " + format.format(area) + " Sq mts"
        areaText.visibility=View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val color=ResourcesCompat.getColor(resources,R.color.area,theme)
        val hsv= FloatArray(3)
        Color.colorToHSV(color,hsv)

        // Same hue as the stroke color with alpha 76 of 255, about 30% opaque, so the map shows
        // through the fill.
        val fillColor=Color.HSVToColor(76,hsv)
        // registers the permission launcher before the activity is started
        permissionLauncher
        //Initialisation of Map fragment
        val mapFragment= supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        binding.saveButton.setDimmed(true)
        binding.undoButton.setDimmed(true)
        binding.shareButton.setDimmed(true)
        binding.directionsButton.setDimmed(true)
        binding.clearButton.setDimmed(true)
        binding.bannerLayout.visibility= View.VISIBLE
        // The completion listener is empty, so the banner setup below does not wait for
        // initialization to finish.
        MobileAds.initialize(this) {}
        bannerContainer = findViewById<FrameLayout>(R.id.am_banner_sav_area)
        // post delays creating the banner until the container has been laid out. adView is set
        // only here, so until this runs the lifecycle methods have no ad to pass calls to.
        bannerContainer?.post {
            val banner = AdView(this)
            adView = banner
            bannerContainer?.addView(banner)
            banner.adUnitId = adUnitId
            banner.setAdSize(AdSize.BANNER)
            banner.loadAd(AdRequest.Builder().build())
        }
        lifecycleScope.launch {
            mapFragment.getMapAsync { map ->
                googleMap = map
                // A tap only records the point. The polygon and area label stay as they were until
                // save or clear calls redrawArea.
                map.setOnMapClickListener { points.add(it) }
                requestLocationUpdates()
                // The first draw happens with no points, so there is no polygon and the label
                // shows 0.
                redrawArea(color, fillColor)
            }
        }

        val cardHeight= dimen(R.dimen.profile_card_height).toInt()
        val avatarMargin= dimen(R.dimen.avatar_margin)
        val statusBarHeight=insetsHelper.statusBarHeight(this)
        val params = CardParams(statusBarHeight, avatarMargin)
        binding.cardContainer.addView(ProfileCardView(this, cardHeight, params))
        binding.myLocationButton.setOnClickListener{ requestLocationUpdates() }
        binding.centerButton.setOnClickListener{ moveCamera(lastLatLng) }
        binding.backButton.setOnClickListener{ finish() }
        // Drops the last point only. The drawn polygon and label keep showing it until the next
        // redraw.
        binding.undoButton.setOnClickListener{
            if (points.isNotEmpty())
                points.removeAt(points.lastIndex)
        }
        binding.saveButton.setOnClickListener{ redrawArea(color,fillColor) }
        // Clearing redraws at once, which removes the polygon and resets the label to 0.
        binding.clearButton.setOnClickListener{
            points.clear()
            redrawArea(color,fillColor)
        }
    }
    override fun onPause() {
        // The my-location button can start updates before the map is set, so the flag, not the
        // map, tells whether there are updates to remove.
        if (updatesRequested)
            locationClient.removeLocationUpdates(locationCallback)
        // Pauses the banner while the screen is not in front. This is skipped if the banner has
        // not been created yet.
        adView?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the banner before the activity is destroyed.
        adView?.destroy()
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
        // Restarts updates only if they were running before. requestLocationUpdates rechecks the
        // permissions and asks again if they were revoked.
        if (updatesRequested)
            requestLocationUpdates()
    }
}
