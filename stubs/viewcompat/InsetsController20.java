/* androidx.core WindowInsetsControllerCompat and its per-version implementations, under the names the code uses. */
package viewcompat;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import insets.InsetsControllerImpl;

public class InsetsController20 extends InsetsControllerImpl {
    public InsetsController20(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window);
    }
}
