/*
 * Converts PolyData to and from JSON text with one shared Json configuration.
 */
package helpers

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PolyData
import kotlinx.serialization.json.Json

/**
 * JSON of a drawing.
 */
object PolyJson {
    /**
     * Unknown keys in stored text are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** PolyData to JSON. */
    @JvmStatic
    fun toJson(polyData: PolyData): String = json.encodeToString(PolyData.serializer(), polyData)

    /** JSON to PolyData. */
    @JvmStatic
    fun fromJson(text: String): PolyData = json.decodeFromString(PolyData.serializer(), text)
}
