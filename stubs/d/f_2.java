/* androidx.activity result API under the names the code uses. */
package d;

import androidx.activity.result.ActivityResultLauncher;

public final class f_2 {
    private final ActivityResultLauncher<String[]> launcher;

    public f_2(ActivityResultLauncher<String[]> launcher) {
        this.launcher = launcher;
    }

    /** Launches the request. */
    public void a(String[] input) {
        launcher.launch(input);
    }
}
