/*
 * Opens a saved map from a JSON string passed in the "mapData" intent extra. The activity finishes
 * at once if that extra is missing. The string is decoded with kotlinx.serialization into MapData,
 * whose polyData string is parsed by PolyJson and handed, together with the map fragment, to
 * SavedMapSetup on lifecycleScope. A Compose top app bar shows a back row that sets RESULT_OK and
 * closes the screen.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import helpers.PolyJson
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.MapData
import databinding.ActivityShowSavedBinding
import androidx.appcompat.app.AppCompatActivity
import handlers.SavedLazyInitializer
import handlers.SavedMapSetup
import helpers.InsetsHelper
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.coroutines.launch

class ShowSavedActivity : AppCompatActivity() {

    /**
     * Ten marker drawables in a fixed order, at indexes 0 to 9.
     */
    val markerIcons = intArrayOf(
        R.drawable.marker_1,
        R.drawable.marker_2,
        R.drawable.marker_3,
        R.drawable.marker_4,
        R.drawable.marker_5,
        R.drawable.marker_6,
        R.drawable.marker_7,
        R.drawable.marker_8,
        R.drawable.marker_9, R.drawable.marker_10
    )

    /**
     * A lazy without locking; it is first read by setContentView in onCreate.
     */
    val binding = lazy(LazyThreadSafetyMode.NONE) { ActivityShowSavedBinding.inflate(layoutInflater) }
    /**
     * Built by SavedLazyInitializer, which is passed as the initializer function of a non-locking
     * lazy.
     */
    val dataLoader =
        lazy(LazyThreadSafetyMode.NONE, SavedLazyInitializer(this, 1))
    val mapHelper =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InsetsHelper(this) }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // Looks up the map fragment declared in the layout; the cast fails if that id holds a
        // different fragment type.
        val fragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment

        // Null when the caller sent no "mapData" extra, which leads to the final run block and
        // finish().
        val jsonMapData = intent.getStringExtra("mapData")

        jsonMapData?.let { mapJson ->
            Json.decodeFromString(MapData.serializer(), mapJson)?.let {
                val polyData = PolyJson.fromJson(it.polyData)
                // The parsed polyline data goes to the setup coroutine, which is tied to this
                // activity's lifecycle.
                lifecycleScope.launch(block = SavedMapSetup(
                    fragment,
                    polyData, this@ShowSavedActivity, null
                ))

                // The same polyData string is parsed a second time here to reach mapSnapLocation
                // as a file path.
                val poly = PolyJson.fromJson(it.polyData)
                val snapMap = File(poly.mapSnapLocation)


                // The top bar is a Compose view, so its content is set from Kotlin rather than
                // from the layout XML.
                binding.value.topBar.setContent {
                    CenterAlignedTopAppBar(
                        title = {
                            Text(
                                text = "Back",
                                textAlign = TextAlign.Start,
                                fontSize = 16.sp,
                                maxLines = 1
                            )
                        }, navigationIcon = {

                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Reports RESULT_OK to the caller before closing.
                                        setResult(RESULT_OK)
                                        finish()
                                    }
                                    .padding(12.dp)
                            ) {

                                Icon(
                                    imageVector = Icons.Filled.ArrowBack,
                                    contentDescription = stringResource(
                                        R.string.back
                                    )
                                )
                            }
                        },
                        actions = {
                        }
                    )
                }
            }?: run { finish() }
        } ?:run { finish() }
    }

}
