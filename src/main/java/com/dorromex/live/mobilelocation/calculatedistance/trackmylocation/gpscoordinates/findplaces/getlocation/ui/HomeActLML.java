/*
 * Serves as the app's home screen: it shows feature tiles, asks for location permission and routes
 * each tap to a feature screen, except that the fourth and eighth counted taps, when a network is
 * up, show a blocking progress dialog and start an ad countdown instead of navigating. onCreate
 * styles the system bars through an API-level-specific insets controller, registers the permission
 * launcher, starts an update-info check, initializes the Mobile Ads SDK, shows the privacy options
 * form and builds a Remote Config chain: settings, then defaults read from XML, then
 * fetch-if-expired, then activate, then a completion listener. The static counter, the last tapped
 * view, the dialogs, the countdown timer and the two native ads are shared mutable state;
 * onDestroy releases the ads and dialogs. The static helpers take the activity as a parameter and
 * read and write its public fields directly.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.SoftwareKeyboardControllerCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FetchIfExpiredContinuation;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here.ShowLocationActivity;

import adlog.AdLog;

import adservice.NativeAdOptionsParcel;
import adservice.VideoOptionsParcel;

import consent.AdConsent;

import databinding.ActivityHomeBinding;

import handlers.AdCountdownTimer;
import handlers.ConsentFormListener;
import handlers.HomeAdsInitListener;
import handlers.HomeBackCallback;
import handlers.HomeClickListener;
import handlers.HomeNativeAdListener;
import handlers.HomeResultListener;
import handlers.HomeTaskStep;
import handlers.NativeAdKeeper;
import handlers.RemoteConfigListener;

import insets.InsetsControllerImpl;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import viewcompat.InsetsController20;
import viewcompat.InsetsController23;
import viewcompat.InsetsController26;
import viewcompat.InsetsController30;

/**
 * Implements View.OnClickListener so that every tile can register this activity itself as its
 * listener, sending all taps through onClick.
 */
public class HomeActLML extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance in the process. onClick reads it and shows an ad
     * instead of navigating when it equals 4 or 8.
     */
    public static int clickCount=0;
    /**
     * Looked up in onCreate after setContentView. The save-location tile has no field here; it is
     * wired through the binding instead.
     */
    public View liveLocView,liveAddressView,distanceCalcView,areaCalcView,savedLocationsView,settingsView;
    /**
     * Set at the top of every onClick and kept after it returns, so navigateFromView can route on
     * it even when onClick launched a permission request instead of navigating.
     */
    public View lastClickedView;
    /**
     * Stays null until onCreate creates it; onResume checks for null before using it.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Must be registered in onCreate, because registerForActivityResult may only be called before
     * the activity reaches STARTED.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Slot-one views are used by loadFirstNativeAd and slot-two views by loadSecondNativeAd.
     */
    public TextView videoStatusText1,videoStatusText2;
    public CheckBox mutedCheckBox1,mutedCheckBox2;
    public Button refreshButton1,refreshButton2;
    public ActivityHomeBinding homeBinding;
    /**
     * At most one timer is held; both startCountdown methods cancel the previous one before
     * replacing it.
     */
    public AdCountdownTimer adTimer;
    /**
     * Returns true when the active network is connected or still connecting, and false when there
     * is no active network. A connecting network therefore counts as available even though
     * requests may still fail.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Replaced on every ad-triggering tap. It is created with cancelable set to false, so the user
     * cannot dismiss it with back; onDestroy dismisses it if it is still showing.
     */
    public ProgressDialog loadingDialog;

    /**
     * Destroyed in onDestroy whenever they are non-null.
     */
    public NativeAd nativeAd1,nativeAd2;
    public NativeAdOptions nativeAdConfig1,nativeAdConfig2;
    /**
     * Passed to the RemoteConfigListener at the end of the Remote Config chain in onCreate.
     */
    public final AdConsent adConsent = AdConsent.INSTANCE;
    /**
     * Dismissed in onDestroy if still showing, so the dialog window is not left attached to a
     * destroyed activity.
     */
    public Dialog adDialog;
    /**
     * Starts the countdown used on the fourth counted tap. Cancelling first keeps a late tick from
     * an older timer from acting after this one starts.
     */
    public final void startCountdownFirst() {

        if (adTimer != null) {
            adTimer.cancel();
        }

        // The 0 passed here is the only difference from startCountdownSecond, which passes 1.
        adTimer = new AdCountdownTimer(this,0);
        adTimer.start();

    }
    public final void startCountdownSecond() {

        // Same single-timer rule as startCountdownFirst; only the int passed to AdCountdownTimer
        // differs.
        if (adTimer != null) {
            adTimer.cancel();
        }

        adTimer = new AdCountdownTimer(this,1);
        adTimer.start();
    }

    /**
     * Disables refreshButton1 before starting the load; nothing in this method enables it again.
     */
    public static void loadFirstNativeAd(HomeActLML activity) {
        activity.refreshButton1.setEnabled(false);
        AdLoader.Builder adLoader = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID_1");
        // The loaded ad goes to a NativeAdKeeper built with 20; the second slot uses 16.
        adLoader.forNativeAd(new NativeAdKeeper(20,activity));
        // The mute choice is read once, at request time, so toggling the checkbox later only
        // affects the next load.
        boolean startMuted=activity.mutedCheckBox1.isChecked();
        VideoOptions adOptions = new VideoOptions();
        adOptions.startMuted = startMuted;
        adOptions.customControlsRequested = false;
        adOptions.clickToExpandRequested = false;
        try {
            // The options are set through the loader's service. A RemoteException is only logged,
            // and the load still goes ahead without these options.
            adLoader.service.setNativeOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(adOptions), false, 0, 0, false, 0));
        } catch (RemoteException ex) {
            AdLog.warn("Failed to specify native ad options", ex);
        }
        // Listener index 0 marks slot one; loadSecondNativeAd passes 1.
        adLoader.withAdListener(new HomeNativeAdListener(activity, 0));
        AdLoader loader = adLoader.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the result arrives later through the keeper and listener set
        // above.
        loader.loadAd(adRequest);
        // Cleared as soon as the request is issued, before any result arrives.
        activity.videoStatusText1.setText("");

    }
    /**
     * Mirrors loadFirstNativeAd, but uses the slot-two button, checkbox and status text, keeper 16
     * and listener index 1.
     */
    public static void loadSecondNativeAd(HomeActLML activity) {
        activity.refreshButton2.setEnabled(false);
        AdLoader.Builder adLoader = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID_2");
        adLoader.forNativeAd(new NativeAdKeeper(16,activity));

        boolean startMuted=activity.mutedCheckBox2.isChecked();
        VideoOptions adOptions = new VideoOptions();
        adOptions.startMuted = startMuted;
        adOptions.customControlsRequested = false;
        adOptions.clickToExpandRequested = false;
        try {
            adLoader.service.setNativeOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(adOptions), false, 0, 0, false, 0));
        } catch (RemoteException ex) {
            AdLog.warn("Failed to specify native ad options", ex);
        }
        adLoader.withAdListener(new HomeNativeAdListener(activity, 1));
        AdLoader loader = adLoader.build();

        AdRequest adRequest = new AdRequest.Builder().build();
        loader.loadAd(adRequest);
        activity.videoStatusText2.setText("");

    }
    /**
     * Routes on lastClickedView's id, so lastClickedView must be non-null. Any other id starts
     * nothing.
     */
    public static void navigateFromView(HomeActLML activity) {
        // Unlike onClick, this routes with no ad gating and handles both saveLocationHm and
        // savedLocations. For example, a lastClickedView with id liveLoc opens
        // ShowLocationActivity.
        Intent intent;
        // I am Here
        if (activity.lastClickedView.getId() == R.id.liveLoc) {
            // The Intent is built from the application context but started from the activity, so
            // no new-task flag is needed.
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
            // Returns without starting anything when the id matches none of the branches.
            return; // Handle unknown views or no action required
        }

        // Navigate to the corresponding activity
        activity.startActivity(intent);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set as the content view before the findViewById calls below, or they
        // would return null.
        homeBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(homeBinding.getRoot());

        Window window = getWindow();
        // Wraps the binding root so the insets controller chosen below can drive the soft
        // keyboard.
        SoftwareKeyboardControllerCompat rootController = new SoftwareKeyboardControllerCompat(homeBinding.root);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsControllerImpl insetsController;
        // Picks the controller by API level: 30 and up, 26 to 29, 23 to 25, and below 23. For
        // example, sdkInt 28 gets InsetsController26.
        if (sdkInt >= 30) {
            InsetsController30 controller30 = new InsetsController30(window.getInsetsController(), rootController);
            insetsController = controller30;
            // The API 30 controller also needs the window assigned directly after it is built.
            controller30.window = window;
        } else if (sdkInt >= 26) {
            insetsController = new InsetsController26(window, rootController);
        } else if (sdkInt >= 23) {
            insetsController = new InsetsController23(window, rootController);
        } else {
            insetsController = new InsetsController20(window, rootController);
        }
        // Light status bars give dark icons, so they stay visible on the pale bar colour set next.
        insetsController.setLightStatusBars(true);
        window.setStatusBarColor(Color.parseColor("#ECFFEF"));
        window.setNavigationBarColor(Color.parseColor("#ECFFEF"));
        insetsController.setLightNavigationBars(true);


        // HomeResultListener index 1 receives the permission grant map; indexes 2 and 0 are used
        // for the update-info results in onCreate and onResume.
        permissionLauncher=registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),new HomeResultListener(this,1));
        liveLocView = findViewById(R.id.liveLoc);
        liveAddressView = findViewById(R.id.liveAddress);
        distanceCalcView = findViewById(R.id.distance_calc);
        areaCalcView = findViewById(R.id.area_calc);
        savedLocationsView = findViewById(R.id.savedLocations);
        settingsView = findViewById(R.id.settings_iv);


        // This tile is reached through the binding, with no view field, yet its taps still go
        // through onClick.
        homeBinding.saveLocationHm.setOnClickListener(this);



        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The query runs asynchronously. Failure goes to HomeTaskStep(25) and success to
        // HomeResultListener(this,2), both on the main thread.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new HomeTaskStep(25));

        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new HomeResultListener(this,2));



        liveLocView.setOnClickListener(this);
        liveAddressView.setOnClickListener(this);
        distanceCalcView.setOnClickListener(this);
        areaCalcView.setOnClickListener(this);
        savedLocationsView.setOnClickListener(this);
        settingsView.setOnClickListener(this);



        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new HomeAdsInitListener(this,0));


        // Runs on every onCreate, including after a configuration change; ConsentFormListener(0)
        // receives the form result.
        UserMessagingPlatform.showPrivacyOptionsForm(this, new ConsentFormListener(0));



        // The offline case only shows a toast. The rest of onCreate still runs, so the Remote
        // Config fetch below may fail.
        boolean networkAvailable=isNetworkAvailable(this);
        if (!networkAvailable) {
            Toast.makeText(this, "Network not available, \nplease check your internet access", Toast.LENGTH_SHORT).show();
        }

//                   Get Remote Config Data Here===== Start
        Executor mainExecutor = FirebaseExecutors.directExecutor();

        FirebaseRemoteConfig mFirbaseRemoteConfig;
        // Get Remote Config instance.
        mFirbaseRemoteConfig= ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings();
        // Fetches time out after 60 seconds, and a fetch within 3600 seconds (one hour) of the
        // last one reuses the cached values.
        configSettings.fetchTimeoutInSeconds = 60L;
        configSettings.minimumFetchIntervalInSeconds = 3600L;
        Executor configExecutor = mFirbaseRemoteConfig.executor;
        // The settings are applied asynchronously on the Remote Config executor; this call does
        // not wait for them.
        Tasks.call(configExecutor, new SetConfigSettingsCallable(mFirbaseRemoteConfig, 4, configSettings));

        // Read the default key/value entries from the defaults XML
        Context remoteConfigContext = mFirbaseRemoteConfig.context;
        // Collects key/value pairs from the defaults XML before they are wrapped in JSON and
        // stored as the default config.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = remoteConfigContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Each entry element with key and value children becomes one map pair; for
                // example, an entry whose key text is a and whose value text is b yields a -> b.
                XmlPullParser parser = resources.getXml(R.xml.version_config_defaults);
                int eventType = parser.getEventType();
                String key = null;
                String value = null;
                String currentTag = null;
                // Walks the parser events until END_DOCUMENT, tracking the most recent start tag
                // so text can be attached to key or value.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // An entry that lacks a key or a value is skipped with a warning. With
                            // duplicate keys, the later entry overwrites the earlier one in the
                            // HashMap.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset after each entry so a key or value cannot carry over into the
                            // next entry.
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag, so text that follows a closing tag is not
                        // attributed to the closed element.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        // Text inside any tag other than key or value is ignored, with a warning.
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
            ConfigContainer.Builder defaultsBuilder = ConfigContainer.newBuilder();
            // The map becomes a flat JSON object of string values, used as the container's
            // configs.
            defaultsBuilder.builderConfigsJson = new JSONObject(defaults);
            ConfigContainer defaultsContainer = defaultsBuilder.build();
            // Stores the defaults asynchronously; HomeTaskStep(22) runs only if the store
            // succeeds.
            mFirbaseRemoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(mainExecutor, new HomeTaskStep(22));
        } catch (JSONException ex) {
            Log.e("FirebaseRemoteConfig",
                    "The provided defaults map could not be processed.",
                    ex);
            Tasks.forResult(null);
        }

        ConfigFetchHandler fetchHandler = mFirbaseRemoteConfig.fetchHandler;
        ConfigMetadataClient fetchMetadata = fetchHandler.frcMetadata;
        // Uses the stored minimum fetch interval, falling back to the handler's default when none
        // has been saved.
        long minimumFetchInterval = fetchMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Copied so that adding the fetch type header leaves the handler's own headers unchanged.
        HashMap<String, String> customHeaders = new HashMap<>(fetchHandler.customHttpHeaders);
        // Added to the copied map, so only this fetch sends the header.
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // Each onSuccessTask step is skipped when the task before it fails, so a failed fetch
        // passes its failure straight to RemoteConfigListener. The listener has no executor
        // argument, so it runs on the main thread.
        fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, new FetchIfExpiredContinuation(fetchHandler, minimumFetchInterval, customHeaders))
                .onSuccessTask(mainExecutor, new HomeTaskStep(23))
                .onSuccessTask(configExecutor, new ActivateContinuation(mFirbaseRemoteConfig))
                .addOnCompleteListener(new RemoteConfigListener(mFirbaseRemoteConfig, adConsent, this));


        // Bound to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new HomeBackCallback(2,this,true));

        // The help view gets its own listener and does not go through onClick or the tap counter.
        homeBinding.help.setOnClickListener(new HomeClickListener(7, this));
    }


    @Override
    public final void onResume() {
        // Re-queries update info on every resume, handled by HomeResultListener index 0. Unlike
        // the query in onCreate, no failure listener is attached.
        super.onResume();
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new HomeResultListener(this,0));
        }
    }
    @Override
    public void onClick(View view) {

        // Recorded before the permission check, so it is available even when the tap only triggers
        // a permission request.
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

        // On API 23 and up, a tap with fine location not granted requests both location
        // permissions and does not navigate. Below 23 the permissions are granted at install, so
        // the tap goes straight to routing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher
                    .launch( new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    });
        } else {
            Intent intent;
            switch (lastClickedView.getId()) {
                case R.id.liveLoc:
                    // Example: the fourth counted tap, on liveLoc with a network up, shows the
                    // dialog and starts the first countdown without navigating here. With no
                    // network, it opens ShowLocationActivity directly, and that cycle shows no ad.
                    if(clickCount==4){

                        boolean networkAvailable=isNetworkAvailable(this);
                        if(networkAvailable)
                        {

                            // Shown before the countdown starts, so the screen is blocked from the
                            // very start of the countdown.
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
                // Live address uses the same 4/8 gating as liveLoc, with LiveAddressActivity as
                // the destination.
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
                // Distance calculation uses the same 4/8 gating, with DistanceCalcActivity as the
                // destination.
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
                // Area calculation uses the same 4/8 gating, with AreaCalcActivity as the
                // destination.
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
                // Saved places and settings always navigate. If the counter lands on 4 or 8 on one
                // of these taps, that ad turn passes with no ad shown.
                case R.id.savedLocations:
                    intent = new Intent(getApplicationContext(), NewSavedPlacesActivity.class);
                    startActivity(intent);
                    break;
                // The save-location tile uses the same 4/8 gating, with SaveonMapMainAct as the
                // destination.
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

                // Ids not listed here do nothing, but the tap has already advanced the counter.
                default:
                    break;
            }

        }
    }

    @Override
    public final void onDestroy() {

        // Releases both native ads and dismisses any showing dialog before super.onDestroy, so no
        // ad resources or dialog windows outlive the activity.
        if (nativeAd1 != null) {
            nativeAd1.destroy();
        }
        if (nativeAd2 != null) {
            nativeAd2.destroy();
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
