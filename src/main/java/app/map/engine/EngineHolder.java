/*
 * Lazily creates one shared holder around the engine returned by z2.getInstance() and passes
 * marker requests to it. The static block runs once at class load and gives z2.a an object whose
 * get returns a holder's engine field.
 */
package app.map.engine;

import com.nokia.maps.m;
import com.nokia.maps.z2;

public final class EngineHolder {

    private final z2 engine;
    private static EngineHolder instance = null;

    static {
        z2.a(new m<EngineHolder, z2>() {
            @Override
            public z2 get(EngineHolder holder) {
                return holder.engine;
            }
        });
    }

    private EngineHolder(z2 engine) {
        this.engine = engine;
    }

    public static EngineHolder getInstance() {
        if (instance == null) {
            instance = new EngineHolder(z2.getInstance());
        }
        return instance;
    }

    public void addMarker(String id, double latitude, double longitude, boolean slap) {
        engine.a(id, latitude, longitude, slap);
    }

}
