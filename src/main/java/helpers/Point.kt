package helpers

import kotlinx.serialization.Serializable

/**
 * One point of a saved drawing.
 */
@Serializable
data class Point(val lat: Double, val lng: Double)
