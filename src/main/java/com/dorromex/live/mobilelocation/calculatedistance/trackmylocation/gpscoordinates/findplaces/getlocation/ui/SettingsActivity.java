/*
 * Lets the user pick an area unit and a distance unit from two spinners, and keeps each choice as
 * an index in the private "metrics" preferences under the keys metrics and dist_metrics. onCreate
 * reads the stored indexes and preselects them. The shared CustomAdapter draws plain text rows for
 * the closed spinner and radio-button rows for the drop-down. Checking a drop-down radio button
 * writes its position to the key chosen by isArea, updates the cached default, closes the
 * drop-down and moves the spinner's selection. The indexes follow the order of the two label
 * lists, so reordering those lists changes what the stored numbers mean.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends AppCompatActivity {

    /**
     * These spinners and the cached indexes below are also read by the adapter's listener, which
     * compares the new position against defaultArea or defaultDistance to decide whether to close
     * the drop-down.
     */
    Spinner areaSpinner;
    Spinner distSpinner;
    int defaultArea;
    int defaultDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // List order defines the stored area index, from 0 for Acre through 6 for Square Mile.
        List<String> areaCategories = new ArrayList<>();
        areaCategories.add("Acre");
        areaCategories.add("Hectare");
        areaCategories.add("Square meters");
        areaCategories.add("Square Kilo meters");
        areaCategories.add("Square foot");
        areaCategories.add("Square Yard");
        areaCategories.add("Square Mile");

        // Distance indexes likewise run from 0 for Meters through 4 for Mile.
        List<String> distCategories = new ArrayList<>();
        distCategories.add("Meters");
        distCategories.add("Kilo meters");
        distCategories.add("Foot");
        distCategories.add("Yard");
        distCategories.add("Mile");

        areaSpinner = findViewById(R.id.metrics);
        distSpinner = findViewById(R.id.distMetrics);

        // With nothing stored yet, area reads 2 (Square meters) and distance 0 (Meters).
        defaultArea = getSharedPreferences("metrics", MODE_PRIVATE).getInt("metrics", 2);
        defaultDistance = getSharedPreferences("metrics", MODE_PRIVATE).getInt("dist_metrics", 0);

        areaSpinner.setAdapter(new CustomAdapter(getApplicationContext(), R.layout.spinner_item, areaCategories, true));
        // The stored index is used as the list position as it is, with animation turned on.
        areaSpinner.setSelection(defaultArea, true);
        distSpinner.setAdapter(new CustomAdapter(getApplicationContext(), R.layout.spinner_item, distCategories, false));
        distSpinner.setSelection(defaultDistance, true);
    }

    /**
     * One adapter class serves both spinners, and isArea picks which preference key and which
     * spinner the drop-down rows act on. rowItems keeps the adapter's own copy of the labels,
     * which both row builders read by position.
     */
    class CustomAdapter extends ArrayAdapter implements CompoundButton.OnCheckedChangeListener {

        private LayoutInflater flater;
        List<String> rowItems = new ArrayList<>();
        boolean isArea = true;
        boolean isChecked = false;

        /**
         * This constructor leaves isArea at true, so drop-down rows built through it write the
         * area key.
         */
        public CustomAdapter(Context context, int resourceId, int textViewResourceId, List<String> objects) {
            super(context, resourceId, textViewResourceId, objects);
            rowItems.clear();
            rowItems.addAll(objects);
        }

        public CustomAdapter(Context context, int resourceId, List<String> objects, boolean isArea) {
            super(context, resourceId, resourceId, objects);
            rowItems.clear();
            rowItems.addAll(objects);
            this.isArea = isArea;
        }

        /**
         * Stored in the row view's tag. Only one field is set, depending on whether rowView or
         * rowDropView built the row.
         */
        private class ViewHolder {
            private TextView textView;
            private RadioButton radioButton;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return rowView(convertView, position);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return rowDropView(convertView, position, parent);
        }

        /**
         * The inflated drop-down layout's root must be a RadioButton, because the view itself is
         * cast and used as the holder's button. Recycled rows get their text reset from rowItems
         * by position.
         */
        private View rowDropView(View convertView, int position, ViewGroup parent) {

            ViewHolder holder;
            View rowview = convertView;
            if (rowview == null) {

                holder = new ViewHolder();
                flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = flater.inflate(R.layout.simple_spinner_dropdown_item, null, false);
                holder.radioButton = (RadioButton) rowview;

                rowview.setTag(holder);
                holder.radioButton.setText(rowItems.get(position));

            } else {
                holder = (ViewHolder) convertView.getTag();
                holder.radioButton = (RadioButton) rowview;

                holder.radioButton.setText(rowItems.get(position));

            }

            // The listener is set again on every bind so it holds this row's position. A recycled
            // row would otherwise save the position it was first built for. An uncheck saves
            // nothing.
            holder.radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (!isChecked) return;

                // Each case stores its own position, so choosing Hectare stores 1 under metrics. A
                // position outside 0 to 6 writes nothing.
                if (isArea) {
                    switch (position) {
                        case 0:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("metrics", 0).apply();
                            break;
                        case 1:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("metrics", 1).apply();
                            break;
                        case 2:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("metrics", 2).apply();
                            break;
                        case 3:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("metrics", 3).apply();
                            break;
                        case 4:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("metrics", 4).apply();
                            break;
                        case 5:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("metrics", 5).apply();
                            break;
                        case 6:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("metrics", 6).apply();
                            break;
                    }
                    // The drop-down is closed only when the choice differs from the cached one.
                    // The cache is updated so the next check compares against the new value.
                    if (defaultArea != position) {
                        defaultArea = position;
                        closeDropDown(parent);
                    }

                    areaSpinner.setSelection(position);

                } else {

                    switch (position) {
                        case 0:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("dist_metrics", 0).apply();
                            break;
                        case 1:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("dist_metrics", 1).apply();
                            break;
                        case 2:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("dist_metrics", 2).apply();
                            break;
                        case 3:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("dist_metrics", 3).apply();
                            break;
                        case 4:
                            getSharedPreferences("metrics", MODE_PRIVATE).edit().putInt("dist_metrics", 4).apply();
                            break;
                    }

                    if (defaultDistance!= position) {
                        closeDropDown(parent);
                        defaultDistance = position;
                    }

                    // Moving the spinner's selection makes the closed view show the chosen label.
                    distSpinner.setSelection(position);
                }

            });

            return rowview;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        }

        /**
         * Builds the closed spinner view. Its root must be a TextView, and it shows the label at
         * position.
         */
        private View rowView(View convertView, int position) {
            ViewHolder holder;
            View rowview = convertView;
            if (rowview == null) {

                holder = new ViewHolder();
                flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = flater.inflate(R.layout.spinner_item, null, false);

                holder.textView = (TextView) rowview;
                holder.textView.setText(rowItems.get(position));

                rowview.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                holder.textView = (TextView) rowview;
                holder.textView.setText(rowItems.get(position));
            }

            return rowview;
        }
    }

    /**
     * Sends a Back key press and release to the window's root view to dismiss the open drop-down.
     * Any exception is printed and otherwise ignored.
     */
    private void closeDropDown(ViewGroup parent) {
        try {
            View v = parent.getRootView();
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
