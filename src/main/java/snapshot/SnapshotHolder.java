package snapshot;

import android.graphics.Bitmap;

/**
 * The map snapshot handed from a map screen to SaverActivity (too large for an Intent extra).
 */
public final class SnapshotHolder {
    public static final SnapshotHolder INSTANCE = new SnapshotHolder();

    public Bitmap bitmap;
}
