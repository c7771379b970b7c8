/* Stand-in for Play in-app update (an app-store service, not rebuilt): it always answers that no update is available. */
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManager {
    /** The update info, as a task. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** Starts the update flow: there is no app store here to run it. */
    public boolean startUpdateFlow(AppUpdateInfo info) {
        return false;
    }
}
