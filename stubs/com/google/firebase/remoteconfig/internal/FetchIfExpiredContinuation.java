/* Stand-in for Firebase Remote Config (no server here): the fetch finds nothing new, so activating
 * makes the defaults that the app set from its XML the active values. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

/** Fetches if the cache has expired: with no server, nothing new is fetched. */
public final class FetchIfExpiredContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {

    public FetchIfExpiredContinuation(ConfigFetchHandler handler, long minimumFetchInterval, HashMap<String, String> headers) {
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        return Tasks.forResult(null);
    }
}
