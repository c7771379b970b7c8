/*
 * Builds its only view, a WebView, in code without a layout file, and loads a fixed policy page
 * into it.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy page.
 */
public class WebPageAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The page loads in onCreate, so every recreation of the activity loads it again.
        webView.loadUrl("https://developer.example/2019/03/privacy-policy.html");
    }
}
