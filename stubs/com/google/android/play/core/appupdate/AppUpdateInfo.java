/* Stand-in for Play in-app update (an app-store service, not rebuilt): it always answers that no update is available. */
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }
}
