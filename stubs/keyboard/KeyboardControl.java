/* androidx.core WindowInsetsControllerCompat and its per-version implementations, under the names the code uses. */
package keyboard;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class KeyboardControl {
    public final SoftwareKeyboardControllerCompat controller;

    public KeyboardControl(View view) {
        controller = new SoftwareKeyboardControllerCompat(view);
    }
}
