/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package qd;

import com.google.android.gms.internal.ads.qu1;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import ma.r_2;

/** A set of config values. */
public final class d_2 {
    public final JSONObject configs;

    public d_2(JSONObject configs) {
        this.configs = configs;
    }

    /** A builder. */
    public static qu1 c() {
        return new qu1();
    }

    /** Where a set of values is kept. */
    public static final class Cache {
        private d_2 values;

        /** Stores values. */
        public r_2 e(d_2 container) {
            values = container;
            return new r_2(Tasks.forResult(container));
        }

        /** The stored values, as a task. */
        public r_2 b() {
            return new r_2(Tasks.forResult(values));
        }

        public d_2 get() {
            return values;
        }
    }
}
