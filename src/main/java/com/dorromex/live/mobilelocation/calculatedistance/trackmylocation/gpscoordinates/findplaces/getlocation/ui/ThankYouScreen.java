/*
 * Shows a thank-you layout, starts ThankYouTask when created, and ignores Back while it is
 * showing.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.os.Bundle;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import androidx.appcompat.app.AppCompatActivity;

import tasks.ThankYouTask;

public class ThankYouScreen extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInatnceState) {
        super.onCreate(savedInatnceState);
        setContentView(R.layout.activity_thank_you_screen);
        new ThankYouTask(this).execute();
    }

    @Override
    public final void onBackPressed() {
        // Returning without calling super is what swallows the Back press.
        return;
    }
}
