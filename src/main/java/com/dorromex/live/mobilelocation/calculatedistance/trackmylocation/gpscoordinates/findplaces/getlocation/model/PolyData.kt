/*
 * Describes one shape as a serializable value: a list of Point plus free-text fields, each with a
 * default.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model

import androidx.annotation.Keep
import helpers.Point
import kotlinx.serialization.Serializable

/**
 * Because every field has a default, PolyData() builds an empty instance whose type is "GON".
 */
@Keep
@Serializable
data class PolyData(
    var points: List<Point> = emptyList(),
    var type: String = "GON",
    var title: String = "",
    var desc: String = "",
    var mapSnapLocation: String = "",
    var titlesIfAny: List<String> = emptyList(),
    var formattedValue: String = ""
)
