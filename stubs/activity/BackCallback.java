/* androidx.activity's addCallback { } callback under the name the code uses: an OnBackPressedCallback that runs the action. */
package activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BackCallback extends OnBackPressedCallback {
    private final Function1<OnBackPressedCallback, Unit> action;

    public BackCallback(Function1<OnBackPressedCallback, Unit> action, boolean enabled) {
        super(enabled);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        action.invoke(this);
    }
}
