/* Stand-in for Play in-app update (an app-store service, not rebuilt): it always answers that no update is available. */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
