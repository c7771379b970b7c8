/*
 * ViewPager page transformer that sets alpha back to 1 for pages that are fully off screen
 * (position below -1 or above 1) and leaves pages in between untouched.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) { // Posisi halaman kiri
            view.setAlpha(1);
        } else if (position > 1) { // Posisi halaman kanan
            view.setAlpha(1);
        }
    }
}
