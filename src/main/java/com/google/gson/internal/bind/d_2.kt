package com.google.gson.internal.bind

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PolyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * JSON of a drawing, and the coroutine start the map screens use.
 */
object d_2 {
    private val json = Json { ignoreUnknownKeys = true }

    /** PolyData to JSON. */
    @JvmStatic
    fun i(polyData: PolyData): String = json.encodeToString(PolyData.serializer(), polyData)

    /** JSON to PolyData. */
    @JvmStatic
    fun u(text: String): PolyData = json.decodeFromString(PolyData.serializer(), text)

    /** Launches block on scope (context null: the scope's own). */
    @JvmStatic
    fun n(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries[start], block)
}
