/*
 * Holds the title and description as Compose state seeded from the drawing, and on Save copies
 * them into that same PolyData object. Saving then runs on the IO dispatcher in the activity's
 * lifecycle scope: the snapshot bitmap is written as PNG, the drawing is inserted as a new row
 * with its JSON and type, the database is closed, and the screen finishes on the main dispatcher.
 */
package handlers

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import helpers.PolyJson
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PolyData
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.DBModule
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.db.MapData
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaverActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The saver form: title and description of the drawing, and Save, which writes the snapshot to
 * the map-snap file, stores the drawing in SavedMaps.DB and closes the screen.
 */
class SaverContent(private val polyData: PolyData, private val activity: SaverActivity, index: Int) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        var title by remember { mutableStateOf(polyData.title) }
        var desc by remember { mutableStateOf(polyData.desc) }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(value = title, onValueChange = { title = it }, label = { Text("Title") })
            OutlinedTextField(value = desc, onValueChange = { desc = it }, label = { Text("Description") })
            // Each tap launches its own save, so tapping twice inserts two rows and writes the
            // snapshot twice.
            Button(onClick = { save(title, desc) }) { Text("Save") }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    private fun save(title: String, desc: String) {
        polyData.title = title
        polyData.desc = desc
        // The bitmap is read on the calling thread before the background work starts.
        val snapshot = activity.snapshot
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // use closes the stream even if compress throws; PNG is lossless, so the quality value
            // of 100 has no effect.
            FileOutputStream(activity.mapSnapFile.value as File).use { snapshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val module = DBModule()
            val db = module.getDB(activity)
            // polyMode repeats the drawing's type, for example GON, which the saved list shows
            // when the title is empty.
            module.savedMapsDAO(db).insert(MapData(polyData = PolyJson.toJson(polyData), polyMode = polyData.type))
            db.close()
            // Finishing happens only after the insert and the close, back on the main dispatcher.
            withContext(Dispatchers.Main) { activity.finish() }
        }
    }
}
