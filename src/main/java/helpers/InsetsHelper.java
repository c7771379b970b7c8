package helpers;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Heights of the system bars, in px, that the map screens keep their overlays clear of.
 */
public class InsetsHelper {
    public InsetsHelper(Activity activity) {
    }

    public float statusBarHeight(Activity activity) {
        return systemDimen(activity, "status_bar_height");
    }

    public float bottomInset(Activity activity) {
        return systemDimen(activity, "navigation_bar_height");
    }

    private static float systemDimen(Activity activity, String name) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimension(id);
    }
}
