package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import ac.i_2;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import b.e0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ir1;
import com.google.android.gms.internal.ads.kj1;
import com.google.android.gms.internal.ads.qu1;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.measurement.x5_2;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here.ShowLocationActivity;

import g.o_2;

import ge.b_2;

import h4.z_2;

import he.n_2;
import he.p_2;
import he.s_2;

import i8.d_2;
import i8.e_2;
import i8.r_2;

import ic.h_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import je.g_2;
import je.l_2;

import ma.j_2;

import od.c_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import p8.p3_2;

import q5.a0_2;

import r3.g2_2;
import r3.h2_2;
import r3.i2_2;
import r3.j2_2;

import sb.f_2;

import u8.a_2;

import z9.m_2;

public class HomeActLML extends o_2 implements View.OnClickListener {
    public static int clickCount=0;
    public View liveLocView,liveAddressView,distanceCalcView,areaCalcView,savedLocationsView,settingsView;
    public View lastClickedView;
    public f_2 appUpdateManager;
    public d.f_2 permissionLauncher;
    public TextView videoStatusText1,videoStatusText2;
    public CheckBox mutedCheckBox1,mutedCheckBox2;
    public Button refreshButton1,refreshButton2;
    public b_2 homeBinding;
    public g_2 adTimer;
    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * available, so true does not mean a request will succeed.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    public ProgressDialog loadingDialog;

    public NativeAd nativeAd1,nativeAd2;
    public a_2 nativeAdConfig1,nativeAdConfig2;
    public final p_2 adConsent = s_2.a;
    public Dialog adDialog;
    public final void startCountdownFirst() {

        // The old timer is cancelled before its only reference is overwritten, so at most one
        // timer started here stays live.
        if (adTimer != null) {
            adTimer.cancel();
        }

        adTimer = new g_2(this,0);
        adTimer.start();

    }
    public final void startCountdownSecond() {

        // Same single-timer rule as startCountdownFirst; only the int passed to g_2 differs.
        if (adTimer != null) {
            adTimer.cancel();
        }

        adTimer = new g_2(this,1);
        adTimer.start();
    }

    public static void loadFirstNativeAd(HomeActLML activity) {
        // Disabled at the start of every load; nothing in this method re-enables it.
        activity.refreshButton1.setEnabled(false);
        d_2 adLoader = new d_2(activity, "YOUR_NATIVE_AD_UNIT_ID_1");
        adLoader.b(new m_2(20,activity));
        // Mute is read from the checkbox at request time, so toggling it afterwards only affects
        // the next load.
        boolean startMuted=activity.mutedCheckBox1.isChecked();
        r_2 adOptions = new r_2();
        adOptions.a = startMuted;
        adOptions.b = false;
        adOptions.c = false;
        try {
            // If setting the options throws RemoteException, it is logged and the ad is still
            // requested.
            adLoader.b.A3(new rj(4, false, -1, false, 1, new p3_2(adOptions), false, 0, 0, false, 0));
        } catch (RemoteException ex) {
            t8.g_2.h("Failed to specify native ad options", ex);
        }
        adLoader.c(new je.p_2(activity, 0));
        e_2 adLoader2 = adLoader.a();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader2.a(adRequest);
        activity.videoStatusText1.setText("");

    }
    /**
     * Mirrors loadFirstNativeAd for the second slot, using refreshButton2, mutedCheckBox2 and
     * videoStatusText2.
     */
    public static void loadSecondNativeAd(HomeActLML activity) {
        activity.refreshButton2.setEnabled(false);
        d_2 adLoader = new d_2(activity, "YOUR_NATIVE_AD_UNIT_ID_2");
        adLoader.b(new x5_2(16,activity));

        boolean startMuted=activity.mutedCheckBox2.isChecked();
        r_2 adOptions = new r_2();
        adOptions.a = startMuted;
        adOptions.b = false;
        adOptions.c = false;
        try {
            adLoader.b.A3(new rj(4, false, -1, false, 1, new p3_2(adOptions), false, 0, 0, false, 0));
        } catch (RemoteException ex) {
            t8.g_2.h("Failed to specify native ad options", ex);
        }
        adLoader.c(new je.p_2(activity, 1));
        e_2 adLoader2 = adLoader.a();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader2.a(adRequest);
        activity.videoStatusText2.setText("");

    }
    /**
     * Routes on lastClickedView's id, so lastClickedView must be non-null. Any other id starts
     * nothing.
     */
    public static void navigateFromView(HomeActLML activity) {
        Intent intent;
        // I am Here
        if (activity.lastClickedView.getId() == R.id.liveLoc) {
            intent = new Intent(activity.getApplicationContext(), ShowLocationActivity.class);
        }

        // Location Address Livr
        else if (activity.lastClickedView.getId() == R.id.liveAddress) {
            intent = new Intent(activity.getApplicationContext(), LiveAddressActivity.class);
        }

        // Agea Calculator
        else if (activity.lastClickedView.getId() ==R.id.area_calc) {
            intent = new Intent(activity.getApplicationContext(), AreaCalcActivity.class);
        }

        // Distance Calci
        else if (activity.lastClickedView.getId() ==R.id.distance_calc) {
            intent = new Intent(activity.getApplicationContext(), DistanceCalcActivity.class);
        }

        // Settings
        else if (activity.lastClickedView.getId() ==R.id.settings_iv) {
            intent = new Intent(activity.getApplicationContext(), SettingsActivity.class);
        }
        else if (activity.lastClickedView.getId()==R.id.saveLocationHm) {
            intent = new Intent(activity.getApplicationContext(), SaveonMapMainAct.class);
        }
        else if (activity.lastClickedView.getId()==R.id.savedLocations) {
            intent = new Intent(activity.getApplicationContext(), NewSavedPlacesActivity.class);
        }

        else {
            return; // Handle unknown views or no action required
        }

        // Navigate to the corresponding activity
        activity.startActivity(intent);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        homeBinding = b_2.inflate(getLayoutInflater());
        setContentView(homeBinding.getRoot());

        Window window = getWindow();
        c_2 rootController = new c_2(homeBinding.a);
        int sdkInt = Build.VERSION.SDK_INT;
        a0_2 insetsController;
        // The insets controller is chosen by API level. 30 and above wrap the window's own insets
        // controller; older levels work through the window directly.
        if (sdkInt >= 30) {
            j2_2 controller30 = new j2_2(window.getInsetsController(), rootController);
            insetsController = controller30;
            controller30.P = window;
        } else if (sdkInt >= 26) {
            insetsController = new i2_2(window, rootController);
        } else if (sdkInt >= 23) {
            insetsController = new h2_2(window, rootController);
        } else {
            insetsController = new g2_2(window, rootController);
        }
        insetsController.Q(true);
        window.setStatusBarColor(Color.parseColor("#ECFFEF"));
        window.setNavigationBarColor(Color.parseColor("#ECFFEF"));
        insetsController.P(true);


        e.b_2 perr= new e.b_2();
        permissionLauncher=y(new je.e_2(this,1),perr);
        liveLocView = findViewById(R.id.liveLoc);
        liveAddressView = findViewById(R.id.liveAddress);
        distanceCalcView = findViewById(R.id.distance_calc);
        areaCalcView = findViewById(R.id.area_calc);
        savedLocationsView = findViewById(R.id.savedLocations);
        settingsView = findViewById(R.id.settings_iv);


        homeBinding.d.setOnClickListener(this);



        appUpdateManager = sb.b_2.g(this);
        ma.r_2 appUpdateInfoTask = appUpdateManager.a();

        appUpdateInfoTask.c(j_2.a, new i_2(25));

        appUpdateInfoTask.d(j_2.a, new je.e_2(this,2));



        liveLocView.setOnClickListener(this);
        liveAddressView.setOnClickListener(this);
        distanceCalcView.setOnClickListener(this);
        areaCalcView.setOnClickListener(this);
        savedLocationsView.setOnClickListener(this);
        settingsView.setOnClickListener(this);



        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new l_2(this,0));


        s_2.c(this, new je.f_2(0));



        boolean networkAvailable=isNetworkAvailable(this);
        // Only a toast is shown; the rest of setup, including the remote config fetch, still runs
        // offline.
        if (!networkAvailable) {
            Toast.makeText(this, "Network not available, \nplease check your internet access", Toast.LENGTH_SHORT).show();
        }

//                   Get Remote Config Data Here===== Start
        p_2 finalAdConsent = adConsent;
        Executor mainExecutor = h_2.INSTANCE;

        pd.b_2 mFirbaseRemoteConfig;
        // Get Remote Config instance.
        mFirbaseRemoteConfig= ((pd.i_2) ac.g_2.c().b(pd.i_2.class)).a();

        z_2 configSettings = new z_2();
        configSettings.a = 60L;
        configSettings.b = 3600L;
        Executor configExecutor = mFirbaseRemoteConfig.c;
        kj1.c(new t6.f_2(mFirbaseRemoteConfig, 4, configSettings), configExecutor);

        // Read the default key/value entries from the defaults XML
        Context remoteConfigContext = mFirbaseRemoteConfig.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = remoteConfigContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.version_config_defaults);
                int eventType = parser.getEventType();
                String key = null;
                String value = null;
                String currentTag = null;
                // Walks the defaults XML, expecting entry elements that each hold key and value
                // children. For example, an entry with key "a" and value "b" becomes the map pair
                // a to b. A later entry with the same key overwrites an earlier one.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // An entry missing either child is logged and dropped, so no null key
                            // or value reaches the map.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset per entry so a key or value cannot carry over into the next
                            // entry.
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag so whitespace text between elements is never
                        // read as a key or value.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            Log.e("FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    ex);
        }
        try {
            qu1 defaultsBuilder = qd.d_2.c();
            defaultsBuilder.b = new JSONObject(defaults);
            qd.d_2 defaultsContainer = defaultsBuilder.a();
            mFirbaseRemoteConfig.f.e(defaultsContainer).k(mainExecutor, new i_2(22));
        } catch (JSONException ex) {
            Log.e("FirebaseRemoteConfig",
                    "The provided defaults map could not be processed.",
                    ex);
            kj1.h(null);
        }

        qd.g_2 fetchHandler = mFirbaseRemoteConfig.g;
        qd.j_2 fetchMetadata = fetchHandler.g;
        // Uses the stored minimum fetch interval, falling back to qd.g_2.i when none has been
        // saved.
        long minimumFetchInterval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds",
                qd.g_2.i);
        // Copied so that adding the fetch type header leaves fetchHandler.h itself unchanged.
        HashMap<String, String> customHeaders = new HashMap<>(fetchHandler.h);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        fetchHandler.e.b()
                .f(fetchHandler.c, new c8.i_2(fetchHandler, minimumFetchInterval, customHeaders))
                .k(mainExecutor, new i_2(23))
                .k(configExecutor, new pd.a_2(mFirbaseRemoteConfig))
                .l(new n_2(mFirbaseRemoteConfig, finalAdConsent, HomeActLML.this));


        w().a(this, new e0_2(2,this,true));

        homeBinding.c.setOnClickListener(new g.c_2(7, this));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The update check repeats on every resume, not only in onCreate. The null check covers a
        // resume before onCreate has assigned the manager.
        if (appUpdateManager != null) {
            appUpdateManager.a()
                    .d(j_2.a, new je.e_2(this,0));
        }
    }
    @Override
    public void onClick(View view) {

        // This is stored before the permission check because navigateFromView routes on this
        // field. It must be set before that method runs, since getId on a null view throws.
        this.lastClickedView = view;
        // clickCount cycles 1 through 8: the eighth click sets it to 8 and the ninth back to 1. It
        // is static, so the count carries over across instances of this activity in the same
        // process.
        if(clickCount<8){
            clickCount=clickCount+1;
        }else
        {
            clickCount=1;
        }

        // Runtime location permission exists only from API 23. Below that, the click navigates
        // directly. When the check fails, this click requests both coarse and fine location and
        // starts no screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ir1.g(this) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher
                    .a( new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    });
        } else {
            Intent intent;
            switch (lastClickedView.getId()) {
                case R.id.liveLoc:
                    // On the fourth counted click, an ad countdown replaces navigation, but only
                    // when a network is reported. Offline, the user goes straight to the screen,
                    // so the click still opens it.
                    if(clickCount==4){

                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {

                            // The dialog is indeterminate and not cancelable, so back does not
                            // close it. It stays until dismissed in code, and onDestroy dismisses
                            // it if it is still showing.
                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownFirst();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), ShowLocationActivity.class);
                            startActivity(intent);
                        }


                    }
                    else if(clickCount==8){
                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {

                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownSecond();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), ShowLocationActivity.class);
                            startActivity(intent);
                        }

                    }
                    else{
                        intent = new Intent(getApplicationContext(), ShowLocationActivity.class);
                        startActivity(intent);
                    }
                    break;
                case R.id.liveAddress:

                    if(clickCount==4){
                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {
                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownFirst();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), LiveAddressActivity.class);
                            startActivity(intent);
                        }

                    }
                    else if(clickCount==8){

                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {

                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownSecond();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), LiveAddressActivity.class);
                            startActivity(intent);
                        }
                    }
                    else{
                        intent = new Intent(getApplicationContext(), LiveAddressActivity.class);
                        startActivity(intent);
                    }
                    break;
                case R.id.distance_calc:
                    if(clickCount==4){
                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {
                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownFirst();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), DistanceCalcActivity.class);
                            startActivity(intent);
                        }
                    }
                    else if(clickCount==8){

                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {

                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownSecond();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), DistanceCalcActivity.class);
                            startActivity(intent);
                        }
                    }
                    else{
                        intent = new Intent(getApplicationContext(), DistanceCalcActivity.class);
                        startActivity(intent);
                    }
                    break;
                case R.id.area_calc:
                    if(clickCount==4){
                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {
                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownFirst();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), AreaCalcActivity.class);
                            startActivity(intent);
                        }
                    }
                    else if(clickCount==8){

                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {

                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownSecond();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), AreaCalcActivity.class);
                            startActivity(intent);
                        }
                    }
                    else{
                        intent = new Intent(getApplicationContext(), AreaCalcActivity.class);
                        startActivity(intent);
                    }
                    break;
                // Saved places and settings ignore clickCount and always navigate directly once
                // the permission check passes.
                case R.id.savedLocations:
                    intent = new Intent(getApplicationContext(), NewSavedPlacesActivity.class);
                    startActivity(intent);
                    break;
                case R.id.saveLocationHm:
                    if(clickCount==4){
                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {
                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownFirst();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), SaveonMapMainAct.class);
                            startActivity(intent);
                        }


                    }
                    else if(clickCount==8){
                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {

                            loadingDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                            startCountdownSecond();
                        }
                        else {
                            intent = new Intent(getApplicationContext(), SaveonMapMainAct.class);
                            startActivity(intent);
                        }

                    }
                    else{
                        intent = new Intent(getApplicationContext(), SaveonMapMainAct.class);
                        startActivity(intent);
                    }

                    break;
                case R.id.settings_iv:
                    intent = new Intent(getApplicationContext(), SettingsActivity.class);
                    startActivity(intent);
                    break;

                default:
                    break;
            }

        }
    }

    @Override
    public final void onDestroy() {

        // Native ads are destroyed and showing dialogs dismissed before super.onDestroy, since a
        // dialog left showing on a destroyed activity leaks its window.
        if (nativeAd1 != null) {
            nativeAd1.a();
        }
        if (nativeAd2 != null) {
            nativeAd2.a();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
        super.onDestroy();
    }
}
