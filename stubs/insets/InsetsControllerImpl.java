/* androidx.core WindowInsetsControllerCompat and its per-version implementations, under the names the code uses. */
package insets;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Each light-bar setter fetches a controller from WindowCompat for the window's decor view and
 * sets that bar's appearance.
 */
public abstract class InsetsControllerImpl {
    public Window window;

    protected InsetsControllerImpl(Window window) {
        this.window = window;
    }

    protected Window window() {
        return window;
    }

    public void setLightStatusBars(boolean light) {
        WindowCompat.getInsetsController(window(), window().getDecorView()).setAppearanceLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        WindowCompat.getInsetsController(window(), window().getDecorView()).setAppearanceLightNavigationBars(light);
    }
}
