/* Stand-in for Firebase Remote Config (no server here): the fetch finds nothing new, so activating
 * makes the defaults that the app set from its XML the active values. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Where a set of values is kept. */
public final class ConfigCacheClient {
    private ConfigContainer values;

    /** Stores values. */
    public Task<ConfigContainer> put(ConfigContainer container) {
        values = container;
        return Tasks.forResult(container);
    }

    /** The stored values, as a task. */
    public Task<ConfigContainer> get() {
        return Tasks.forResult(values);
    }

    public ConfigContainer getBlocking() {
        return values;
    }
}
