/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package qd;

import android.content.Context;
import android.content.SharedPreferences;

/** The fetch metadata, in preferences. */
public final class j_2 {
    public final SharedPreferences a;

    public j_2(Context context) {
        a = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }
}
