package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_show_address: the views ShowAddressActivity uses after inflating.
 */
public final class ShowAddressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View addressTv;
    public final View collapsibleBanner;
    public final View divider;
    public final View latLngTv;
    public final View saveBtn;
    public final View shareBtn;
    public final View showOnMapBtn;

    public ShowAddressBinding(ConstraintLayout rootView, View addressTv, View collapsibleBanner, View divider,
                              View latLngTv, View saveBtn, View shareBtn, View showOnMapBtn) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.collapsibleBanner = collapsibleBanner;
        this.divider = divider;
        this.latLngTv = latLngTv;
        this.saveBtn = saveBtn;
        this.shareBtn = shareBtn;
        this.showOnMapBtn = showOnMapBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
