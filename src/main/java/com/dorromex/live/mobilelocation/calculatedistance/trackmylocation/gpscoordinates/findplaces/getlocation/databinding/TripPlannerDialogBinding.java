/*
 * Inflates trip_planner_dialog and looks up its OK and cancel views once, so the dialog code can
 * use them as fields.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

/**
 * View binding of trip_planner_dialog.
 */
public final class TripPlannerDialogBinding implements ViewBinding {
    public final View root;
    public final View ok;
    public final View cancel;

    private TripPlannerDialogBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, and these fields are not
        // checked.
        ok = root.findViewById(R.id.ok);
        cancel = root.findViewById(R.id.cancel);
    }

    public static TripPlannerDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root for the
        // caller to attach.
        return new TripPlannerDialogBinding(inflater.inflate(R.layout.trip_planner_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
