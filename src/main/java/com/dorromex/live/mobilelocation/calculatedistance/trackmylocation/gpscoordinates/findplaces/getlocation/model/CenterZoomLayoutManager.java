/*
 * Scales each visible child of a RecyclerView by its distance from the centre of the list while it
 * scrolls, so the item nearest the middle stays full size and items further away shrink to as
 * little as 85%. Each scroll override first lets LinearLayoutManager move the views, then walks
 * the attached children and sets scaleX and scaleY by linear interpolation. Only the axis that
 * matches the orientation does this; the other scroll call returns 0 without scrolling.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {
    /**
     * Fraction taken off full size at the far end: 0.15 gives a minimum scale of 1 - 0.15 = 0.85.
     */
    private final float mShrinkAmount = 0.15f;
    /**
     * Fraction of half the viewport over which shrinking happens; a child whose centre is further
     * from the middle than this stays at the minimum scale.
     */
    private final float mShrinkDistance = 0.9f;

    public CenterZoomLayoutManager(Context context) {
        super(context);
    }

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
                                  RecyclerView.State state) {
        if (getOrientation() == VERTICAL) {
            // Scroll first so the decorated positions read below reflect the new offsets; the
            // returned value is the distance actually scrolled, despite its name.
            int orientation = super.scrollVerticallyBy(dy, recycler, state);
            float midpoint = getHeight() / 2.f;
            float d0 = 0.f;
            float d1 = mShrinkDistance * midpoint;
            float s0 = 1.f;
            float s1 = 1.f - mShrinkAmount;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.f;
                // Clamping the distance to d1 keeps the scale from going below s1.
                float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
                // Example: a height of 1000 gives midpoint 500 and d1 450; a child centred at 725
                // has d = 225, so scale = 1 + (0.85 - 1) * 225 / 450 = 0.925, and a child centred
                // at 950 or beyond gets 0.85.
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return orientation;
        } else {
            // Returning 0 reports that no vertical scroll was consumed.
            return 0;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            // Same computation as the vertical case, measured along the width from the left and
            // right edges.
            int orientation = super.scrollHorizontallyBy(dx, recycler, state);
            float midpoint = getWidth() / 2.f;
            float d0 = 0.f;
            float d1 = mShrinkDistance * midpoint;
            float s0 = 1.f;
            float s1 = 1.f - mShrinkAmount;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return orientation;
        } else {
            return 0;
        }
    }
}
