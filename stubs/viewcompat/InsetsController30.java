/* androidx.core WindowInsetsControllerCompat and its per-version implementations, under the names the code uses. */
package viewcompat;

import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import insets.InsetsControllerImpl;

/** The window is set after construction. */
public class InsetsController30 extends InsetsControllerImpl {
    public InsetsController30(WindowInsetsController controller, SoftwareKeyboardControllerCompat keyboard) {
        super(null);
    }
}
