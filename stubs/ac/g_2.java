/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package ac;

import android.content.Context;

import pd.i_2;

/** The Firebase app: set up with the application's context when the app starts. */
public final class g_2 {
    private static g_2 instance;
    private final i_2 remoteConfig;

    private g_2(Context context) {
        remoteConfig = new i_2(context);
    }

    public static void initializeApp(Context context) {
        if (instance == null) instance = new g_2(context.getApplicationContext());
    }

    public static g_2 c() {
        return instance;
    }

    /** The component of the given type. */
    public Object b(Class<?> type) {
        return remoteConfig;
    }
}
