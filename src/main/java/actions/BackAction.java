/*
 * Acts as a Kotlin lambda for back presses: invoke receives the OnBackPressedCallback, picks its
 * action by index, and returns Unit.INSTANCE because Function1 requires a return value.
 */
package actions;

import androidx.activity.OnBackPressedCallback;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.SaveonMapMainAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back handlers, by index: 10 leaves the save-on-map hub.
 */
public final class BackAction implements Function1<OnBackPressedCallback, Unit> {
    private final int index;
    private final SaveonMapMainAct activity;

    public BackAction(int index, SaveonMapMainAct activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        // Any index other than 10 does nothing here.
        if (index == 10) activity.finish();
        return Unit.INSTANCE;
    }
}
