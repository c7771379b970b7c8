/* The map utilities' spherical maths under the name the code uses: hands on to the served com.google.maps.android.SphericalUtil. */
package ea;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.List;

public final class e_2 {
    /** Area in square metres. */
    public static double p(List<LatLng> corners) {
        return SphericalUtil.computeArea(corners);
    }

    /** Length in metres. */
    public static double q(List<LatLng> points) {
        return SphericalUtil.computeLength(points);
    }
}
