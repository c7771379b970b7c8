package handlers;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * Home's task steps, by index: 22 and 23 continue the remote config chain once the defaults are
 * stored and the fetch is done; 25 logs a failed update check.
 */
public final class HomeTaskStep implements OnFailureListener, SuccessContinuation<ConfigContainer, Object> {
    private final int index;

    public HomeTaskStep(int index) {
        this.index = index;
    }

    @Override
    public Task<Object> then(ConfigContainer result) {
        return Tasks.forResult(null);
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("HomeActLML", "step " + index + " failed", e);
    }
}
