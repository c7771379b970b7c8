/* Stand-in for Firebase Remote Config (no server here): the fetch finds nothing new, so activating
 * makes the defaults that the app set from its XML the active values. */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

/** The remote config: the defaults, the fetch handler and the active values. */
public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = FirebaseExecutors.directExecutor();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
    private ConfigContainer active;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(context);
    }

    /** Makes the fetched values, or the defaults when nothing was fetched, the active ones. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchHandler.fetchedConfigsCache.getBlocking();
        active = fetched != null ? fetched : defaultConfigsCache.getBlocking();
        return Tasks.forResult(fetched != null);
    }

    public String getString(String key) {
        ConfigContainer values = active != null ? active : defaultConfigsCache.getBlocking();
        return values == null ? "" : values.configs.optString(key, "");
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
