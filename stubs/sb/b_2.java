/* Stand-in for Play in-app update (an app-store service, not rebuilt): it always answers that no update is available. */
package sb;

import android.content.Context;

public final class b_2 {
    /** The update manager. */
    public static f_2 g(Context context) {
        return new f_2();
    }
}
