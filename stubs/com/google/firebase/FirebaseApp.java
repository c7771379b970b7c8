/* Stand-in for Firebase Remote Config (no server here): the fetch finds nothing new, so activating
 * makes the defaults that the app set from its XML the active values. */
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** The Firebase app: set up with the application's context when the app starts. */
public final class FirebaseApp {
    private static FirebaseApp instance;
    private final RemoteConfigComponent remoteConfig;

    private FirebaseApp(Context context) {
        remoteConfig = new RemoteConfigComponent(context);
    }

    public static void initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
    }

    public static FirebaseApp getInstance() {
        return instance;
    }

    /** The component of the given type. */
    public Object get(Class<?> type) {
        return remoteConfig;
    }
}
