/* androidx.core's permission check, with the fine-location permission folded in, under the name the code uses. */
package com.google.android.gms.internal.ads;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ir1 {
    public static int g(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
