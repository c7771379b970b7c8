package qc;

import android.content.Context;

/**
 * Resource helpers of the map screens.
 */
public final class g1_2 {

    /** A dimension resource in px. */
    public static float y0(Context context, int id) {
        return context.getResources().getDimension(id);
    }
}
