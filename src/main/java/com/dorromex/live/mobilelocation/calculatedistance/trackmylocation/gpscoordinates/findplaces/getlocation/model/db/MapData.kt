/*
 * Pairs an id and icon with shape data kept as a string from PolyJson.toJson, so the record
 * serializes as plain fields.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db

import androidx.annotation.Keep
import helpers.PolyJson
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PolyData
import kotlinx.serialization.Serializable

/**
 * The polyData default is evaluated on every construction that omits it; polyMode defaults to
 * "GON", matching PolyData's default type.
 */
@Keep
@Serializable
data class MapData(
    val id: Int = 0,
    var icon: Int = 0,
    // Serialized form of an empty PolyData
    var polyData: String = PolyJson.toJson(PolyData()),
    var polyMode: String = "GON"
)
