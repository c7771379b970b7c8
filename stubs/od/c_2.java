/* androidx.core's SoftwareKeyboardControllerCompat under the name the code uses. */
package od;

import android.view.View;

import keyboard.KeyboardControl;

public class c_2 extends KeyboardControl {
    public c_2(View view) {
        super(view);
    }
}
