/*
 * Splash activity that starts consent gathering and, when consent already allows ads, initializes
 * the Mobile Ads SDK. onCreate reuses or creates the shared ConsentManager and builds request
 * parameters with debug settings. It then queues a consent-update task on the requester's
 * executor, with a success and a failure callback that are both given onConsentGathered. goToHome
 * opens HomeActLML and finishes this screen. If adView is non-null, it follows the activity's
 * pause, resume and destroy calls.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import adformats.ScreenAd;

import callbacks.IndexedCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentManager;

import consentinfo.ConsentInfo;
import consentinfo.ConsentRequester;
import consentinfo.ConsentUpdateTask;
import consentinfo.DeviceIds;

import handlers.InitCompleteListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import listener.IndexedListener;

public class LMLInitiatingScreen extends AppCompatActivity {
    // Ensures the Mobile Ads SDK is initialized only once.
    public final AtomicBoolean adShown = new AtomicBoolean(false);
    // Set in onCreate: the analytics lookup needs the application context, which the activity has
    // only once it is attached.
    public FirebaseAnalytics analytics ;

    public AdView adView;

    public FrameLayout adContainer;

    public ScreenAd adHelper;

    public final String adUnitId = "ca-app-pub-0000000000000000/0000000001";
    public static final int stable = 0;
    /**
     * Finishing removes the splash from the back stack, so Back from the home screen does not
     * return here.
     */
    public final void goToHome() {
        Intent intent = new Intent(this, HomeActLML.class);
        startActivity(intent);
        finish();
    }
    @Override
    public final void onDestroy() {
        // The null check lets these lifecycle methods run when no banner exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public final void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    public ConsentManager adManager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.analytics = FirebaseAnalytics.getInstance(this);

        Context appContext = getApplicationContext();
        // ConsentManager is a process-wide instance held in a static field. It is built from the
        // application context, so it does not keep this activity alive after it finishes.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(appContext, 26);
        }
        ConsentManager manager = ConsentManager.instance;
        adManager = manager;
        IndexedCallback onConsentGathered = new IndexedCallback(27, this);

        // Build the consent request, marking the device as a test device when applicable.
        ArrayList<String> testDevices = new ArrayList<>();
        Context deviceContext = getApplicationContext();
        testDevices.add("TEST-DEVICE-HASHED-ID");
        // The device counts as a test device if it is an emulator or if its hashed id is in
        // testDevices.
        boolean isTestDevice = DeviceIds.isEmulator() || testDevices.contains(DeviceIds.hashedId(deviceContext));
        ConsentDebugSettings debugSettings = new ConsentDebugSettings(0, 0);
        debugSettings.testDevice = isTestDevice;
        debugSettings.debugGeography = 0;
        ConsentRequestParameters params = new ConsentRequestParameters();
        params.underAgeOfConsent = false;
        params.appId = null;
        params.debugSettings = debugSettings;

        // Request a consent information update in the background.
        ConsentInfo consentInfo = (ConsentInfo) manager.consentInfo;
        IndexedListener onSuccess = new IndexedListener(this, 9, onConsentGathered);
        IndexedCallback onFailure = new IndexedCallback(23, onConsentGathered);
        // Guarded by consentInfo.lock because the update itself is handed to an executor rather
        // than run inline here.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }
        ConsentRequester requester = consentInfo.requester;
        // Queued on the executor, so the outcome is reported through onSuccess or onFailure
        // instead of being returned.
        requester.executor.execute(new ConsentUpdateTask(requester, this, params, onSuccess, onFailure, 3));

        // Because && short-circuits, adShown is claimed only when canRequestAds is true. That
        // leaves a later path free to initialize the SDK once consent allows it.
        if (((ConsentInfo) adManager.consentInfo).canRequestAds() && !adShown.getAndSet(true)) {
            MobileAds.initialize(this, new InitCompleteListener(2, this));
        }
    }

}
