/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package pd;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Activates the remote config once the fetch has succeeded. */
public final class a_2 implements SuccessContinuation<Object, Boolean> {
    private final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object result) {
        return config.activate();
    }
}
