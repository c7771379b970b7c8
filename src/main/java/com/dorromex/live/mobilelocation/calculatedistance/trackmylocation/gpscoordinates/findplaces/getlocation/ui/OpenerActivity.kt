/*
 * Inflates the opener layout and, only when launched with an ACTION_VIEW intent that carries data,
 * fetches the map from the map fragment and keeps it in googleMap. On every other launch googleMap
 * stays null.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.SupportMapFragment
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R

import com.google.android.gms.maps.GoogleMap

import databinding.OpenerBinding

import helpers.InsetsHelper

import kotlinx.coroutines.launch

class OpenerActivity:AppCompatActivity() {
    var googleMap: GoogleMap?=null
    private val binding by lazy(LazyThreadSafetyMode.NONE){ OpenerBinding.inflate(layoutInflater) }

    private val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        InsetsHelper(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //Initialisation of Map fragment
        val mapFragment= supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment

        // The null checks let a missing intent, action or data skip the map request instead of
        // throwing. Intent.ACTION_VIEW.equals returns false for a null action.
        if(intent!=null && Intent.ACTION_VIEW.equals(intent?.action) && intent?.data!=null) {
            lifecycleScope.launch {
                // getMapAsync hands the map over later on the main thread, so googleMap is still
                // null when onCreate returns.
                mapFragment.getMapAsync { map ->
                    googleMap = map
                }
            }

        }
    }





}
