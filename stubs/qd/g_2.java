/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package qd;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** The fetch handler: there is no server, so a fetch brings nothing. */
public final class g_2 {
    public static final long i = 43200L;
    public final j_2 g;
    public final Map<String, String> h = new HashMap<>();
    /** The fetched values. */
    public final d_2.Cache e = new d_2.Cache();
    public final Executor c = Runnable::run;

    public g_2(Context context) {
        g = new j_2(context);
    }
}
