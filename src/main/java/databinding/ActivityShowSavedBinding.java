/*
 * Inflates activity_show_saved and finds its ComposeView top bar. Because it does not implement
 * ViewBinding, callers read root directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

/**
 * View binding of activity_show_saved.
 */
public final class ActivityShowSavedBinding {
    public final View root;
    public final ComposeView topBar;

    private ActivityShowSavedBinding(View root) {
        this.root = root;
        // Typed as ComposeView so the screen can set Compose content on the top bar.
        topBar = root.findViewById(R.id.top_bar);
    }

    public static ActivityShowSavedBinding inflate(LayoutInflater inflater) {
        return new ActivityShowSavedBinding(inflater.inflate(R.layout.activity_show_saved, null, false));
    }
}
