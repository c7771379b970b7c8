/* Stand-in for Firebase Remote Config (no server here): the fetch finds nothing new, so activating
 * makes the defaults that the app set from its XML the active values. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Activates the remote config once the fetch has succeeded. */
public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object result) {
        return config.activate();
    }
}
