/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package ga;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Polyline options: latLngs and width L. */
public class m_2 {
    public final List<LatLng> latLngs = new ArrayList<>();
    public float L = 10;

    public m_2 c(Iterable<LatLng> line) {
        for (LatLng point : line) latLngs.add(point);
        return this;
    }
}
