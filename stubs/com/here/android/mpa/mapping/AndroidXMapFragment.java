/* Stand-in for the HERE map SDK (a renderer, not served here): keeps the map state as data and draws nothing. */
package com.here.android.mpa.mapping;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.here.android.mpa.common.OnEngineInitListener;

/** A plain background whose taps reach the MapGesture listeners; init reports Error.NONE once the view exists. */
public class AndroidXMapFragment extends Fragment {
    private Map map;
    private final MapGesture gesture = new MapGesture();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                gesture.tap(new PointF(event.getX(), event.getY()));
                v.performClick();
            }
            return true;
        });
        map = new Map(view);
        return view;
    }

    public void init(OnEngineInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE));
    }

    public Map getMap() {
        return map;
    }

    public MapGesture getMapGesture() {
        return gesture;
    }
}
