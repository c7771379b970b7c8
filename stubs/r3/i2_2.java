/* androidx.core WindowInsetsControllerCompat and its per-version implementations, under the names the code uses. */
package r3;

import android.view.Window;

import od.c_2;
import q5.a0_2;

/** API 26 and later. */
public class i2_2 extends a0_2 {
    public i2_2(Window window, c_2 keyboard) {
        super(window);
    }
}
