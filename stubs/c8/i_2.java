/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package c8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

import qd.g_2;

/** Fetches if the cache has expired: with no server, nothing new is fetched. */
public final class i_2 implements Continuation<Object, Task<Object>> {

    public i_2(g_2 handler, long minimumFetchInterval, HashMap<String, String> headers) {
    }

    @Override
    public Task<Object> then(Task<Object> cached) {
        return Tasks.forResult(null);
    }
}
