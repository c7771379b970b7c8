package com.google.android.gms.internal.measurement;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.HomeActLML;

import z9.m_2;

/**
 * The home native-ad keeper (z9.m_2) under the name the second slot's loader uses.
 */
public final class x5_2 extends m_2 {

    public x5_2(int index, HomeActLML activity) {
        super(index, activity);
    }
}
