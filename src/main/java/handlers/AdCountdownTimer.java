/*
 * Holds the ad panel behind a short loading wait. Ticks do nothing, and all the work happens in
 * onFinish, on the activity's fields. Index 0 binds slot one's refresh button, mute box and status
 * text from a fresh native_ad_dialog; any other index binds slot two's. It then wires refresh to
 * that slot's loader, starts a load, shows the panel and navigates.
 */
package handlers;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

/**
 * The ad countdown of the 4th (index 0) and 8th (index 1) tile click: when it ends, the loading
 * dialog closes, the native ad panel of that slot shows and loads, and the tile's screen opens.
 */
public final class AdCountdownTimer extends CountDownTimer {
    private final HomeActLML activity;
    private final int index;

    public AdCountdownTimer(HomeActLML activity, int index) {
        // 2000 ms in total with 1000 ms ticks, so onFinish fires about two seconds after start(),
        // while onTick is called but empty.
        super(2000, 1000);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Stops before building a Dialog on an activity that is already finishing.
        if (activity.isFinishing()) return;
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
        Dialog panel = new Dialog(activity);
        panel.setContentView(R.layout.native_ad_dialog);
        if (index == 0) {
            // These fields are set before the load starts, because HomeNativeAdListener reads
            // refreshButton1 and videoStatusText1 when a load fails.
            activity.refreshButton1 = panel.findViewById(R.id.refresh_button);
            activity.mutedCheckBox1 = panel.findViewById(R.id.start_muted_checkbox);
            activity.videoStatusText1 = panel.findViewById(R.id.status_text);
            activity.refreshButton1.setOnClickListener(v -> HomeActLML.loadFirstNativeAd(activity));
            HomeActLML.loadFirstNativeAd(activity);
        } else {
            activity.refreshButton2 = panel.findViewById(R.id.refresh_button);
            activity.mutedCheckBox2 = panel.findViewById(R.id.start_muted_checkbox);
            activity.videoStatusText2 = panel.findViewById(R.id.status_text);
            activity.refreshButton2.setOnClickListener(v -> HomeActLML.loadSecondNativeAd(activity));
            HomeActLML.loadSecondNativeAd(activity);
        }
        // Stored on the activity so the panel stays reachable after this timer is done.
        activity.adDialog = panel;
        panel.show();
        // Navigation runs right after show, so the tile's screen opens while the panel is loading
        // its ad.
        HomeActLML.navigateFromView(activity);
    }
}
