/*
 * Builds the address screen's banner only after MobileAds reports that initialization is complete.
 * The AdView is created in code, given the activity's unit id and the standard banner size, added
 * to the activity's banner layout, stored on the activity, and only then asked for an ad.
 */
package callbacks;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here.ShowAddressActivity;

/**
 * Runs once the ads SDK is ready, by index: 7 loads the address card's banner into its layout.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    private final int index;
    private final ShowAddressActivity activity;

    public InitCallback(int index, ShowAddressActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Any index other than 7 returns without creating a view.
        if (index != 7) return;
        AdView banner = new AdView(activity);
        // The unit id and size are both set before loadAd, which needs them.
        banner.setAdUnitId(activity.adUnitId);
        banner.setAdSize(AdSize.BANNER);
        activity.adBannerLayout.addView(banner);
        activity.adView = banner;
        // Loading starts last, once the view is already in the layout.
        banner.loadAd(new AdRequest.Builder().build());
    }
}
