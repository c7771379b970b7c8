/* androidx.core WindowInsetsControllerCompat and its per-version implementations, under the names the code uses. */
package r3;

import android.view.Window;
import android.view.WindowInsetsController;

import od.c_2;
import q5.a0_2;

/** API 30 and later; the window (P) is set after construction. */
public class j2_2 extends a0_2 {
    public Window P;

    public j2_2(WindowInsetsController controller, c_2 keyboard) {
        super(null);
    }

    @Override
    protected Window window() {
        return P;
    }
}
