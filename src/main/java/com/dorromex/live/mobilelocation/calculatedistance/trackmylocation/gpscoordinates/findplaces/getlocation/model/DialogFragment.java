/*
 * Bottom sheet that shows one string. newInstance stores the string in the arguments under "info",
 * onCreateView reads it back from there into the info_dialog TextView, and onActivityCreated
 * clears the background of the view's parent so that only the layout's own bottom_sheet_bg
 * drawable is drawn.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

public class DialogFragment extends BottomSheetDialogFragment {
    String info;

    /**
     * The framework recreates fragments through a public no-argument constructor; the text then
     * comes only from the saved arguments.
     */
    public DialogFragment() {
    }

    /**
     * The text is kept in the arguments too, so a sheet that the system recreates shows it again.
     */
    DialogFragment(String info) {
        this.info = info;
        Bundle arguments = new Bundle();
        arguments.putString("info", info);
        setArguments(arguments);
    }

    public static DialogFragment newInstance(String info) {
        return new DialogFragment(info);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_layout, container, false);
        view.setBackground(getResources().getDrawable(R.drawable.bottom_sheet_bg));
        TextView textView = (TextView) view.findViewById(R.id.info_dialog);
        // Reading from the arguments rather than the field means a recreated sheet still has its
        // text; requireArguments throws IllegalStateException if no arguments were ever set.
        info = requireArguments().getString("info");
        textView.setText(info);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The parent of the inflated view is the sheet container, which exists only once the view
        // has been created and attached.
        View parentView = (View)getView().getParent();
        parentView.setBackgroundColor(Color.TRANSPARENT);
    }


}
