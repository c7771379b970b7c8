/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package pd;

import android.content.Context;

/** The remote config component. */
public final class i_2 {
    private final b_2 config;

    public i_2(Context context) {
        config = new b_2(context);
    }

    /** The default remote config. */
    public b_2 a() {
        return config;
    }
}
