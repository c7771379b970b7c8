/*
 * Screen with five buttons and a native ad. onCreate inflates the binding, styles the system bars
 * for the platform version, initializes the Mobile Ads SDK, and wires the buttons and Back to
 * handlers. loadNativeAd needs refreshButton, checkBox and statusText to be assigned first. It
 * disables refresh, takes the mute setting from the checkbox and starts an ad load whose results
 * reach the IndexedCallback and LoadListener. Whatever ad nativeAd holds is destroyed with the
 * activity.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import actions.BackAction;

import androidx.activity.OnBackPressedDispatcherKt;

import adevents.LoadListener;

import adlog.AdLog;

import adservice.LoaderService;
import adservice.NativeAdOptionsParcel;
import adservice.VideoOptionsParcel;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import callbacks.IndexedCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.SoftwareKeyboardControllerCompat;

import databinding.SaveOnMapBinding;

import handlers.InitCompleteListener;
import handlers.SaveOnMapClickHandler;

import inflaters.BindingInflater;

import insets.InsetsControllerImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import viewcompat.InsetsController20;
import viewcompat.InsetsController23;
import viewcompat.InsetsController26;
import viewcompat.InsetsController30;

public final class SaveonMapMainAct extends AppCompatActivity {
    /**
     * No locking: the binding is created by the first getBinding call, which onCreate makes on the
     * main thread.
     */
    public final Lazy<?> bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(19, this));
    public CheckBox checkBox;
    public Button refreshButton;
    public TextView statusText;

    // Native ad instance.
    public NativeAd nativeAd;
    public final String adUnitId =  "ca-app-pub-0000000000000000/0000000002";
    public static final int stable = 0;


    public final SaveOnMapBinding getBinding() {
        return (SaveOnMapBinding) this.bindingLazy.getValue();
    }
    public final void loadNativeAd() {
        Button refreshButton;
        Button button = this.refreshButton;
        // A missing refreshButton fails fast with Kotlin's uninitialized-property exception naming
        // "refresh". The throw null only satisfies Java's flow analysis, since the call above
        // already throws.
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refresh");
            throw null;
        } else {
            refreshButton = button;
        }
        // Disabled while this load is pending; nothing in this method turns it back on.
        refreshButton.setEnabled(false);
        String tempUrl = adUnitId;


        AdLoader.Builder adLoader = new AdLoader.Builder(this, tempUrl);

        adLoader.forNativeAd(new IndexedCallback(28, this));

        CheckBox checkBox2 = this.checkBox;
        Intrinsics.checkNotNull(checkBox2);
        // A checked box starts native video muted; unchecked starts it with sound.
        boolean checked = checkBox2.isChecked();
        VideoOptions videoSettings = new VideoOptions();
        videoSettings.startMuted = checked;
        videoSettings.customControlsRequested = false;
        videoSettings.clickToExpandRequested = false;

        // setNativeOptions can throw RemoteException; the failure is only logged, and the load
        // still proceeds.
        try {

            LoaderService loaderService = adLoader.service;
            VideoOptionsParcel nativeAdOptionsParcel = new VideoOptionsParcel(videoSettings);
            loaderService.setNativeOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, nativeAdOptionsParcel, false, 0, 0, false, 0));
        }catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        adLoader.withAdListener(new LoadListener(1, this));
        AdLoader loader  = adLoader.build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // loadAd is asynchronous: a loaded ad arrives through the IndexedCallback passed to
        // forNativeAd, and failures arrive through the LoadListener.
        loader.loadAd(new AdRequest(requestBuilder));

        TextView textView = this.statusText;
        Intrinsics.checkNotNull(textView);
        textView.setText("");
    }






    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Window window = getWindow();
        SaveOnMapBinding binding = getBinding();
        SoftwareKeyboardControllerCompat keyboardControl = new SoftwareKeyboardControllerCompat(binding.root);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the insets controller that matches the platform version.
        InsetsControllerImpl insetsController;
        // Each branch wraps the window for its API level. API 30 and above use the platform insets
        // controller, which also needs the window set after construction; older levels build a
        // controller from the Window.
        if (sdkInt >= 30) {
            InsetsController30 controller30 = new InsetsController30(window.getInsetsController(), keyboardControl);
            insetsController = controller30;
            controller30.window = window;
        } else if (sdkInt >= 26) {
            insetsController = new InsetsController26(window, keyboardControl);
        } else if (sdkInt >= 23) {
            insetsController = new InsetsController23(window, keyboardControl);
        } else {
            insetsController = new InsetsController20(window, keyboardControl);
        }
        // Light bars mean dark icons, which stay readable on the pale #ECFFEF colour set for both
        // bars.
        insetsController.setLightStatusBars(true);
        window.setStatusBarColor(Color.parseColor("#ECFFEF"));
        window.setNavigationBarColor(Color.parseColor("#ECFFEF"));
        insetsController.setLightNavigationBars(true);
        MobileAds.initialize(this, new InitCompleteListener(4, this));
        // All five buttons share one handler class; the index 0 to 4 tells the handler which
        // button it is attached to.
        getBinding().firstButton.setOnClickListener(new SaveOnMapClickHandler(this, 0));
        getBinding().secondButton.setOnClickListener(new SaveOnMapClickHandler(this, 1));
        getBinding().thirdButton.setOnClickListener(new SaveOnMapClickHandler(this, 2));
        getBinding().fourthButton.setOnClickListener(new SaveOnMapClickHandler(this, 3));
        getBinding().fifthButton.setOnClickListener(new SaveOnMapClickHandler(this, 4));
        // The callback is enabled and has no lifecycle owner (null), so it stays registered and
        // sends every Back press to BackAction instead of the default behaviour.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new BackAction(10, this));
    }
    @Override
    public final void onDestroy() {
        NativeAd ad = this.nativeAd;
        if (ad != null) {
            Intrinsics.checkNotNull(ad); // Ensure it's non-null before calling methods on it
            NativeAd nativeAd = ad;
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
