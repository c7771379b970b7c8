/*
 * Holds views of activity_show_address that were already found, instead of finding them itself.
 * The constructor takes each view as a parameter, so whoever builds it must inflate the layout and
 * look the views up first. getRoot returns the ConstraintLayout root, narrowed from View so
 * callers need no cast.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of activity_show_address: the views ShowAddressActivity uses after inflating.
 */
public final class ShowAddressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView addressTv;
    public final LinearLayout collapsibleBanner;
    public final View divider;
    public final MaterialTextView latLngTv;
    public final MaterialButton saveBtn;
    public final MaterialButton shareBtn;
    public final ExtendedFloatingActionButton showOnMapBtn;

    /**
     * Arguments are stored as given with no null checks, so a null passed in stays null in its
     * field.
     */
    public ShowAddressBinding(ConstraintLayout rootView, MaterialTextView addressTv, LinearLayout collapsibleBanner, View divider,
                              MaterialTextView latLngTv, MaterialButton saveBtn, MaterialButton shareBtn,
                              ExtendedFloatingActionButton showOnMapBtn) {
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
        // Covariant return: ViewBinding declares View, and this returns the ConstraintLayout
        // itself.
        return rootView;
    }
}
