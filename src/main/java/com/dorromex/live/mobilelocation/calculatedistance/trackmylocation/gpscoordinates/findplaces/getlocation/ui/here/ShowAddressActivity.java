/*
 * Builds a screen that shows one stored Address. onCreate inflates the layout and confirms every
 * expected child view exists. It wraps some of those views in a ShowAddressBinding and makes the
 * layout the content view. It then reads the address from the static SharedAddressHolder.address,
 * so that field must be set before this activity starts for any text or buttons to be filled in.
 * The first address line and the styled latitude and longitude text are shown, click listeners are
 * attached to the save, share and show-on-map buttons, and ads are initialized. The pause, resume
 * and destroy hooks forward to adView when it is non-null.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here;

import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ShowAddressBinding;

import listener.AddressClickListener;
import listener.SaveAddressClickListener;

import callbacks.InitCallback;

import kotlin.jvm.internal.Intrinsics;
import util.SharedAddressHolder;

import androidx.viewbinding.ViewBindings;

/**
 * The class and all its lifecycle overrides are final, so a subclass cannot change this startup
 * and teardown order.
 */
public final class ShowAddressActivity extends AppCompatActivity {
    /**
     * Checked for null in onPause, onResume and onDestroy, because onCreate does not assign it.
     * Each hook forwards the matching lifecycle call to the ad only when it is set.
     */
    public AdView adView;
    /**
     * Assigned at the end of onCreate to the same am_collap_banner_show_adrs container that the
     * binding also receives.
     */
    public LinearLayout adBannerLayout;
    /**
     * Set once all view lookups in onCreate succeed. Every later use reads the field back and
     * null-checks it before touching a view.
     */
    public ShowAddressBinding viewBinding;
    public final String addressPrefix;

    public final String adUnitId;

    /**
     * Fixes both string fields at construction, before any lifecycle method runs.
     */
    public ShowAddressActivity() {
        addressPrefix = "Address:\n";
        adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Any missing view ends onCreate with a NullPointerException rather than a partly built
        // screen.
        super.onCreate(bundle);
        // The layout is inflated without a parent and left unattached, so its children can be
        // checked before it is passed to setContentView. Its root is later cast to
        // ConstraintLayout, so a different root type would fail with ClassCastException.
        View root = getLayoutInflater().inflate(R.layout.activity_show_address, null, false);
        // missingId always names the view about to be looked up. When a lookup returns null, the
        // nested ifs fall through to the throw at the end with that ID. For example, if
        // details_holder is absent, missingId is R.id.details_holder and the message ends with its
        // resource name.
        int missingId = R.id.ad_layout_banner_show_adrs;
        LinearLayout bannerLayout = (LinearLayout) ViewBindings.findChildViewById(root,R.id.ad_layout_banner_show_adrs);
        if (bannerLayout != null) {
            missingId = R.id.address_layout;
            LinearLayout addressLayout = (LinearLayout) ViewBindings.findChildViewById(root,R.id.address_layout);
            if (addressLayout != null) {
                missingId = R.id.address_title;
                MaterialTextView addressTitle = (MaterialTextView) ViewBindings.findChildViewById(root,R.id.address_title);
                if (addressTitle != null) {
                    missingId = R.id.address_tv;
                    MaterialTextView addressTv = (MaterialTextView) ViewBindings.findChildViewById(root,R.id.address_tv);
                    if (addressTv != null) {
                        missingId = R.id.am_collap_banner_show_adrs;
                        LinearLayout collapsibleBanner = (LinearLayout) ViewBindings.findChildViewById(root,R.id.am_collap_banner_show_adrs);
                        if (collapsibleBanner != null) {
                            missingId = R.id.details_holder;
                            MaterialCardView detailsHolder = (MaterialCardView) ViewBindings.findChildViewById(root,R.id.details_holder);
                            if (detailsHolder != null) {
                                missingId = R.id.divider3;
                                View divider = ViewBindings.findChildViewById(root,R.id.divider3);
                                if (divider != null) {
                                    missingId = R.id.guide_65;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(root,R.id.guide_65);
                                    if (guideline != null) {
                                        missingId = R.id.lat_lng_layout;
                                        LinearLayout latLngLayout = (LinearLayout) ViewBindings.findChildViewById(root,R.id.lat_lng_layout);
                                        if (latLngLayout != null) {
                                            missingId = R.id.lat_tv;
                                            MaterialTextView latTv = (MaterialTextView) ViewBindings.findChildViewById(root,R.id.lat_tv);
                                            if (latTv != null) {
                                                missingId = R.id.linearLayout;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root,R.id.linearLayout);
                                                if (linearLayout != null) {
                                                    missingId = R.id.lng_tv;
                                                    MaterialTextView lngTv = (MaterialTextView) ViewBindings.findChildViewById(root,R.id.lng_tv);
                                                    if (lngTv != null) {
                                                        missingId = R.id.save_btn;
                                                        MaterialButton saveBtn = (MaterialButton) ViewBindings.findChildViewById(root,R.id.save_btn);
                                                        if (saveBtn != null) {
                                                            missingId = R.id.share_btn;
                                                            MaterialButton shareBtn = (MaterialButton) ViewBindings.findChildViewById(root,R.id.share_btn);
                                                            if (shareBtn != null) {
                                                                missingId = R.id.show_on_map_btn;
                                                                ExtendedFloatingActionButton showOnMapBtn = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root,R.id.show_on_map_btn);
                                                                if (showOnMapBtn != null) {
                                                                    // Reached only when all fifteen lookups returned a
                                                                    // view. The binding is given the root and seven of
                                                                    // those views, while the others only have to exist.
                                                                    this.viewBinding = new ShowAddressBinding((ConstraintLayout) root, addressTv, collapsibleBanner, divider, latTv, saveBtn, shareBtn, showOnMapBtn);
                                                                    // The content view is set before the address is
                                                                    // read, so the screen still appears when no address
                                                                    // is shared.
                                                                    setContentView(root);
                                                                    // Read from a static holder rather than from the
                                                                    // intent. When it is null, the text views keep their
                                                                    // layout contents, no button listeners are set, and
                                                                    // flow goes straight to the ad setup.
                                                                    Address address = SharedAddressHolder.address;
                                                                    if (address != null) {
                                                                        // viewBinding was assigned just above, so this null
                                                                        // check and each later one pass in normal flow. An
                                                                        // else branch raises Kotlin's
                                                                        // UninitializedPropertyAccessException for
                                                                        // "binding", and the throw null after it is not
                                                                        // reached.
                                                                        ShowAddressBinding showAddressBinding = this.viewBinding;
                                                                        if (showAddressBinding != null) {
                                                                            showAddressBinding.addressTv.setText(address.getAddressLine(0));
                                                                            // The coordinates are appended as doubles, so
                                                                            // latitude 48.8566 and longitude 2.3522 give
                                                                            // "Latitude: 48.8566\nLongitude: 2.3522". The spans
                                                                            // below depend on this exact label text.
                                                                            String sb = "Latitude: " +
                                                                                    address.getLatitude() +
                                                                                    "\n" +
                                                                                    "Longitude: " +
                                                                                    address.getLongitude();
                                                                            // Bold and colour the "Latitude" and "Longitude" labels
                                                                            SpannableString spannableString = new SpannableString(sb);
                                                                            // Span 0 to 8 covers "Latitude" without its colon.
                                                                            // Text inserted at either edge would also be bold.
                                                                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                                                            // The start is found by search because it shifts
                                                                            // with the length of the latitude. With "Latitude:
                                                                            // 12.5\n" (15 characters), the start is 15 and the
                                                                            // end is 24, covering the nine letters of
                                                                            // "Longitude" but not its colon.
                                                                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), sb.indexOf("Longitude:"), sb.indexOf("Longitude:") + 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                                                            // Colours the same two ranges as the bold spans,
                                                                            // using the colour parsed from the given hex string.
                                                                            // These colour spans pass 0 as their flags, whereas
                                                                            // the bold spans pass SPAN_INCLUSIVE_INCLUSIVE.
                                                                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#678837")), 0, 8, 0);
                                                                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#678837")), sb.indexOf("Longitude:"), sb.indexOf("Longitude:") + 9, 0);
                                                                            ShowAddressBinding showAddressBinding2 = this.viewBinding;
                                                                            if (showAddressBinding2 != null) {
                                                                                // Only the binding's latLngTv receives the styled
                                                                                // text; the address line went to addressTv above.
                                                                                showAddressBinding2.latLngTv.setText(spannableString);
                                                                                ShowAddressBinding showAddressBinding3 = this.viewBinding;
                                                                                if (showAddressBinding3 != null) {
                                                                                    // The save listener receives the constant 8 and this
                                                                                    // activity, but not the address.
                                                                                    showAddressBinding3.saveBtn.setOnClickListener(new SaveAddressClickListener(8, this));
                                                                                    ShowAddressBinding showAddressBinding4 = this.viewBinding;
                                                                                    if (showAddressBinding4 != null) {
                                                                                        // Share and show-on-map use the same listener class
                                                                                        // with this activity and the address. They differ
                                                                                        // only in the last argument, 0 here and 1 for
                                                                                        // show-on-map.
                                                                                        showAddressBinding4.shareBtn.setOnClickListener(new AddressClickListener(this, address, 0));
                                                                                        ShowAddressBinding showAddressBinding5 = this.viewBinding;
                                                                                        if (showAddressBinding5 != null) {
                                                                                            showAddressBinding5.showOnMapBtn.setOnClickListener(new AddressClickListener(this, address, 1));
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                    // Looks up the banner container by ID again, this
                                                                    // time through the activity. It is the same view the
                                                                    // binding already holds as its collapsible banner.
                                                                    adBannerLayout = findViewById(R.id.am_collap_banner_show_adrs);
                                                                    // Ad initialization runs whether or not an address
                                                                    // was shown. The callback receives this activity
                                                                    // along with the constant 7.
                                                                    MobileAds.initialize(this, new InitCallback(7, this));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName returns a package:type/entry style
        // name, so the message identifies the absent view by its ID name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The ad is destroyed before super.onDestroy, so it is torn down while the activity has
        // not yet finished its own destruction.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad is paused before the activity's own pause handling, while onResume resumes it
        // only after super.onResume, so the ad runs only inside the activity's resumed span.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The superclass resumes first, so the activity is fully resumed by the time the ad
        // restarts.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
