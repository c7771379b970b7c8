/* androidx.core WindowInsetsControllerCompat and its per-version implementations, under the names the code uses. */
package viewcompat;

import android.view.WindowInsetsController;

import insets.InsetsControllerImpl;
import keyboard.KeyboardControl;

/** The window is set after construction. */
public class InsetsController30 extends InsetsControllerImpl {
    public InsetsController30(WindowInsetsController controller, KeyboardControl keyboard) {
        super(null);
    }
}
