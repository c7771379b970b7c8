/* Stand-in for the Google map SDK (a renderer, not rebuilt; play-services-maps 18 is not served): the map
 * keeps its camera, shapes and listeners as data and draws nothing. */
package ga;

import ea.d_2;

/** A polyline on the map. */
public class l_2 {
    private final d_2 map;
    public final m_2 options;

    public l_2(d_2 map, m_2 options) {
        this.map = map;
        this.options = options;
    }

    /** Removes it from the map. */
    public void a() {
        map.shapes.remove(this);
    }
}
