/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package pd;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import h4.z_2;
import qd.d_2;
import qd.g_2;

/** The remote config: defaults (f), the fetch handler (g) and the active values. */
public final class b_2 {
    public final Context a;
    public final Executor c = Runnable::run;
    public final d_2.Cache f = new d_2.Cache();
    public final g_2 g;
    public z_2 settings = new z_2();
    private d_2 active;

    b_2(Context context) {
        a = context;
        g = new g_2(context);
    }

    /** Makes the fetched values, or the defaults when nothing was fetched, the active ones. */
    public Task<Boolean> activate() {
        d_2 fetched = g.e.get();
        active = fetched != null ? fetched : f.get();
        return Tasks.forResult(fetched != null);
    }

    public String getString(String key) {
        d_2 values = active != null ? active : f.get();
        return values == null ? "" : values.configs.optString(key, "");
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
