/*
 * Inflates activity_saver and resolves an ImageView for a map snapshot and a ComposeView. root is
 * read directly, since ViewBinding is not implemented.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

/**
 * View binding of activity_saver.
 */
public final class SaverBinding {
    public final View root;
    public final ImageView snapshotImage;
    public final ComposeView composeView;

    private SaverBinding(View root) {
        this.root = root;
        // Looked up once here; findViewById returns null for a missing id.
        snapshotImage = root.findViewById(R.id.snapshot_image);
        composeView = root.findViewById(R.id.compose_view);
    }

    public static SaverBinding inflate(LayoutInflater inflater) {
        return new SaverBinding(inflater.inflate(R.layout.activity_saver, null, false));
    }
}
