/* Stand-in for Firebase Remote Config (no server here): the fetch finds nothing new, so activating
 * makes the defaults that the app set from its XML the active values. */
package com.google.firebase.remoteconfig;

import android.content.Context;

/** The remote config component. */
public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig config;

    public RemoteConfigComponent(Context context) {
        config = new FirebaseRemoteConfig(context);
    }

    /** The default remote config. */
    public FirebaseRemoteConfig getDefault() {
        return config;
    }
}
