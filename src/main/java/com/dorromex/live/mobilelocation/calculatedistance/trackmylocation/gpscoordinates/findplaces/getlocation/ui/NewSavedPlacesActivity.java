/*
 * Shows the saved-places screen. It lazily inflates the view binding, sets the binding's root as
 * the content view and hosts Compose UI from SavedPlacesContent in the binding's composeView.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import composables.ComposableBlock;

import databinding.SavedPlacesBinding;

import handlers.SavedPlacesContent;

import inflaters.BindingInflater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NewSavedPlacesActivity extends AppCompatActivity {
    /**
     * LazyThreadSafetyMode.NONE does no locking, which holds because the binding is only read from
     * onCreate on the main thread.
     */
    public final Lazy<?> bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(17, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((SavedPlacesBinding) this.bindingLazy.getValue()).root);
        ((SavedPlacesBinding) this.bindingLazy.getValue()).composeView.setContent(new ComposableBlock(1272048287, new SavedPlacesContent(this, 2), true));
    }
}
