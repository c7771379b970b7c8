/* androidx.core WindowInsetsControllerCompat and its per-version implementations, under the names the code uses. */
package q5;

import android.view.Window;

import insets.InsetsControllerImpl;

public abstract class a0_2 extends InsetsControllerImpl {
    protected a0_2(Window window) {
        super(window);
    }

    /** Light status bars. */
    public void Q(boolean light) {
        setLightStatusBars(light);
    }

    /** Light navigation bars. */
    public void P(boolean light) {
        setLightNavigationBars(light);
    }
}
