/* Stand-in for Firebase Remote Config (no server here): the fetch finds nothing new, so activating
 * makes the defaults that the app set from its XML the active values. */
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.firebase.concurrent.FirebaseExecutors;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** The fetch handler: there is no server, so a fetch brings nothing. */
public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    /** The fetched values. */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final Executor executor = FirebaseExecutors.directExecutor();

    public ConfigFetchHandler(Context context) {
        frcMetadata = new ConfigMetadataClient(context);
    }
}
