/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package ga;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Polygon options: corners, stroke colour M, stroke width L, fill colour N. */
public class k_2 {
    public final List<LatLng> latLngs = new ArrayList<>();
    public int M;
    public float L = 10;
    public int N;

    public k_2 c(Iterable<LatLng> corners) {
        for (LatLng corner : corners) latLngs.add(corner);
        return this;
    }
}
