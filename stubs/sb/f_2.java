/* Stand-in for Play in-app update (an app-store service, not rebuilt): it always answers that no update is available. */
package sb;

import com.google.android.gms.tasks.Tasks;

import ma.r_2;

/** The update manager. */
public final class f_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;

    /** The update info, as a task. */
    public r_2 a() {
        return new r_2(Tasks.forResult(new Info(UPDATE_NOT_AVAILABLE)));
    }

    /** Starts the update flow: there is no app store here to run it. */
    public boolean startUpdateFlow(Info info) {
        return false;
    }

    public static final class Info {
        private final int availability;

        Info(int availability) {
            this.availability = availability;
        }

        public int updateAvailability() {
            return availability;
        }
    }
}
