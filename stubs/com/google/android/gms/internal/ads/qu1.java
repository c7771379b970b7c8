/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

import qd.d_2;

/** Builds a set of config values. */
public final class qu1 {
    public JSONObject b = new JSONObject();

    public d_2 a() throws JSONException {
        return new d_2(new JSONObject(b.toString()));
    }
}
