/*
 * Robolectric tests that walk the app's start and home flow: the welcome slides and the
 * first-launch flag, the splash, each home tile and its location permission prompt, the click
 * counter that runs ad countdowns, and the closing thank-you screen. Activities are built by hand,
 * and each screen they start is read back from the shadow's queue of started intents. The
 * first-launch flag is kept through PrefManager, and HomeActLML.clickCount is a static field, so
 * both keep their values across activities within a test. Looper time is advanced explicitly
 * wherever the code under test posts delayed work.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PrefManager;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui.here.ShowLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Takes the oldest unread started intent off the shadow's queue and returns its class name, or
     * null if none is left; every call uses one up, so a following assertNull proves that only one
     * screen was started.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An implicit intent has no component, which is why the permission test reads that intent
        // directly rather than through this helper.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Builds WelcomeActivity with the "help" extra and runs it through create, start and resume;
     * true is the value the home help button sends.
     */
    private static WelcomeActivity welcome(boolean help) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("help", help);
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    /**
     * Only when granted is true are both location permissions granted, so with false a tile click
     * has to ask for them first.
     */
    private static HomeActLML home(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActLML activity = Robolectric.buildActivity(HomeActLML.class).setup().get();
        // Runs whatever startup posted to the main looper before the test begins clicking.
        shadowOf(Looper.getMainLooper()).idle();
        // clickCount is static and keeps its value across tests, so it is reset here to give every
        // test a known start.
        HomeActLML.clickCount = 0;
        return activity;
    }

    @Test
    public void firstLaunchGoesThroughTheSlidesToTheSplashThenHome() {
        WelcomeActivity activity = welcome(false);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Four dots, one for each slide.
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.layoutDots)).getChildCount());
        // The terms link on the first slide's page opens a dialog.
        pager.getChildAt(0).findViewById(R.id.terms).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Three next clicks move from page 0 to page 3, and the loop checks each page number in
        // turn.
        for (int page = 1; page < 4; page++) {
            activity.findViewById(R.id.btn_next).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last slide nothing has been started yet.
        assertNull(next(activity));
        // This fourth click leaves the slides.
        activity.findViewById(R.id.btn_next).performClick();

        assertFalse(new PrefManager(activity).isFirstTimeLaunch());
        assertEquals(LMLInitiatingScreen.class.getName(), next(activity));
        // Back from the next screens does not come back to the slides
        assertTrue(activity.isFinishing());
        // Robolectric does not launch started activities itself, so the splash is built by hand.
        LMLInitiatingScreen splash = Robolectric.buildActivity(LMLInitiatingScreen.class).setup().get();
        // Steps looper time 100 ms at a time, at most 50 steps (5 s), and stops once the splash
        // finishes; its delay has to fit within those 5 s.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        assertEquals(HomeActLML.class.getName(), next(splash));
        assertNull(next(splash));
    }

    @Test
    public void laterLaunchesGoStraightToTheSplashAndHelpLeavesTheFlag() {
        // With the flag already false, the slides are skipped and the splash opens at once.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        WelcomeActivity later = welcome(false);
        assertEquals(LMLInitiatingScreen.class.getName(), next(later));
        assertTrue(later.isFinishing());

        // The flag is set to true so that the slides show; in help mode, four clicks (three to
        // reach the last page, one to leave) finish without opening the splash and leave the flag
        // true.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(true);
        WelcomeActivity help = welcome(true);
        for (int i = 0; i < 4; i++) help.findViewById(R.id.btn_next).performClick();
        assertTrue(help.isFinishing());
        assertNull(next(help));
        assertTrue(new PrefManager(help).isFirstTimeLaunch());
    }

    @Test
    public void eachHomeTileOpensItsScreen() {
        HomeActLML activity = home(true);
        // the remote config defaults from res/xml reached the ad settings
        assertEquals(1, consent.AdConsent.INSTANCE.latestVersionCode);
        // tiles and screens are parallel arrays: tile i has to open screens[i].
        int[] tiles = {R.id.liveLoc, R.id.liveAddress, R.id.distance_calc, R.id.area_calc, R.id.saveLocationHm,
                R.id.savedLocations, R.id.settings_iv};
        Class<?>[] screens = {ShowLocationActivity.class, LiveAddressActivity.class, DistanceCalcActivity.class,
                AreaCalcActivity.class, SaveonMapMainAct.class, NewSavedPlacesActivity.class, SettingsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // Resetting before every click makes each one count 1, below the fourth-click
            // countdown, so the screen opens at once.
            HomeActLML.clickCount = 0;
            activity.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(activity));
        }
        activity.findViewById(R.id.help).performClick();
        // Read directly so that its help extra can be checked; this is the same extra that
        // welcome(true) passes.
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertTrue(help.getBooleanExtra("help", false));

        // Back opens the thank-you screen and finishes home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ThankYouScreen.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTileAsksForLocationFirstThenOpensOnceGranted() {
        HomeActLML activity = home(false);
        activity.findViewById(R.id.savedLocations).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Two permissions are asked for together.
        assertEquals(2, request.requestedPermissions.length);
        // the system's permission prompt, not a screen of the app
        assertNull(shadowOf(activity).getNextStartedActivity().getComponent());

        // Robolectric shows no prompt, so the grant is made in the shadow and the result is
        // delivered by hand; the tile that was waiting, savedLocations, then opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(NewSavedPlacesActivity.class.getName(), next(activity));
    }

    @Test
    public void theFourthClickRunsTheAdCountdownThenOpensTheScreen() {
        HomeActLML activity = home(true);
        // Set to 3 so that this click becomes the fourth.
        HomeActLML.clickCount = 3;
        activity.findViewById(R.id.liveAddress).performClick();
        assertEquals(4, HomeActLML.clickCount);
        // The loading dialog shows, and no screen opens until the countdown ends.
        assertTrue(activity.loadingDialog.isShowing());
        assertNull(next(activity));

        // Three seconds of looper time runs the countdown and the stub ad loader's posted failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(LiveAddressActivity.class.getName(), next(activity));
        assertTrue(activity.refreshButton1.isEnabled());
        // The error comes from the stub's LoadAdError(3, "No fill.").
        assertEquals("Failed to load native ad with error code 3: No fill.", activity.videoStatusText1.getText().toString());
    }

    @Test
    public void clickCountCyclesThroughEightAndTheEighthRunsTheSecondCountdown() {
        HomeActLML activity = home(true);
        HomeActLML.clickCount = 7;
        activity.findViewById(R.id.settings_iv).performClick();
        // From 7, this click makes 8 and opens Settings.
        assertEquals(8, HomeActLML.clickCount);
        assertEquals(SettingsActivity.class.getName(), next(activity));
        activity.findViewById(R.id.distance_calc).performClick();
        // The click after 8 wraps the count back to 1, and the screen opens at once.
        assertEquals(1, HomeActLML.clickCount);
        assertEquals(DistanceCalcActivity.class.getName(), next(activity));

        // Again the eighth click; after 3 s the screen has opened, and the second ad slot's
        // refresh button is enabled, as refreshButton1 is after the fourth click.
        HomeActLML.clickCount = 7;
        activity.findViewById(R.id.area_calc).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(AreaCalcActivity.class.getName(), next(activity));
        assertTrue(activity.refreshButton2.isEnabled());
    }

    @Test
    public void theThankYouScreenClosesItselfAndIgnoresBack() throws InterruptedException {
        ThankYouScreen activity = Robolectric.buildActivity(ThankYouScreen.class).setup().get();
        // Back is ignored, so the screen keeps running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Waits in real time with Thread.sleep, up to 60 × 100 ms (about 6 s), idling the looper
        // after each nap so that the close can run.
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }
}
