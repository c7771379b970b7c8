/* Stand-in for the HERE map SDK (a renderer, not served here): keeps the map state as data and draws nothing. */
package com.here.android.mpa.mapping;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class MapGesture {
    final List<OnGestureListener> listeners = new ArrayList<>();

    public void addOnGestureListener(OnGestureListener listener, int priority, boolean deliverEventsAsync) {
        listeners.add(listener);
    }

    void tap(PointF point) {
        for (OnGestureListener listener : new ArrayList<>(listeners)) {
            if (listener.onTapEvent(point)) return;
        }
    }

    public interface OnGestureListener {
        boolean onTapEvent(PointF point);

        class OnGestureListenerAdapter implements OnGestureListener {
            @Override
            public boolean onTapEvent(PointF point) {
                return false;
            }
        }
    }
}
