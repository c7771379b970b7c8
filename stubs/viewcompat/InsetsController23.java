/* androidx.core WindowInsetsControllerCompat and its per-version implementations, under the names the code uses. */
package viewcompat;

import android.view.Window;

import insets.InsetsControllerImpl;
import keyboard.KeyboardControl;

public class InsetsController23 extends InsetsControllerImpl {
    public InsetsController23(Window window, KeyboardControl keyboard) {
        super(window);
    }
}
