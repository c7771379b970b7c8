/*
 * Lists saved drawings in a Compose column. The rows start empty and are loaded once from the
 * database on the IO dispatcher; then each row's stored JSON is decoded for its title and measure.
 * Tapping a row serializes that whole MapData row into the intent that opens ShowSavedActivity.
 */
package handlers

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import helpers.PolyJson
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.DBModule
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.MapData
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.NewSavedPlacesActivity
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.ShowSavedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The saved drawings from SavedMaps.DB, oldest first; a tap opens one in ShowSavedActivity.
 */
class SavedPlacesContent(private val activity: NewSavedPlacesActivity, index: Int) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        var rows by remember { mutableStateOf(emptyList<MapData>()) }
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once while the content stays composed; the list shows
            // nothing until this query returns, and the assignment then recomposes it.
            rows = withContext(Dispatchers.IO) {
                val module = DBModule()
                val db = module.getDB(activity)
                // The database is closed right after getAll, because each load opens its own.
                module.savedMapsDAO(db).getAll().also { db.close() }
            }
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            // Each item decodes row.polyData during composition; a malformed string makes
            // PolyJson.fromJson throw there.
            items(rows) { row ->
                val poly = PolyJson.fromJson(row.polyData)
                Column(Modifier.fillMaxWidth().clickable { open(row) }.padding(16.dp)) {
                    // An untitled drawing shows its polyMode instead, for example LINE.
                    Text(poly.title.ifEmpty { row.polyMode })
                    Text(poly.formattedValue)
                }
            }
        }
    }

    /**
     * Calls the composable lambda in the two-argument form this class implements, passing the
     * composer and change flags through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    private fun open(row: MapData) {
        activity.startActivity(Intent(activity, ShowSavedActivity::class.java)
            .putExtra("mapData", Json.encodeToString(MapData.serializer(), row)))
    }
}
