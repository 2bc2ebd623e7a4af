/*
 * Checks the settings screen, reached each time from the launcher, under Robolectric. It covers
 * checkbox values saved to preferences and restored on reopen, store, share and privacy links
 * started as intents, both ads requested in onCreate, and back-navigation that waits for the
 * interstitial stub to close. Every read of a started intent removes it from the shadow's queue,
 * so each click is checked once.
 */
package com.brarorex.hidden.cameradetector.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;

import com.brarorex.hidden.cameradetector.AdInterstial.AdManager;
import com.brarorex.hidden.cameradetector.MainActivity;
import com.brarorex.hidden.cameradetector.R;
import com.brarorex.hidden.cameradetector.Screens;
import com.brarorex.hidden.cameradetector.Util.utils;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {
    static final String STORE = "https://play.google.com/store/apps/";
    static final String PACKAGE = "com.brarorex.hidden.cameradetector";

    /**
     * Each call builds a new MainActivity and settings screen, which reads the saved preferences
     * afresh.
     */
    private ActivitySetting open() {
        return Screens.tap(Screens.launch(), R.id.settings);
    }

    /**
     * Data URI of the next started intent; this throws if the click started nothing, since the
     * intent is then null.
     */
    private String nextPage(ActivitySetting setting) {
        return shadowOf(setting).getNextStartedActivity().getDataString();
    }

    @Test
    public void checkboxesSaveOneOrTwoAndTheReopenedScreenShowsWhatWasSaved() {
        ActivitySetting setting = open();
        // Nothing saved (0): calibration and sound show checked, vibration keeps its layout state.
        assertTrue(setting.clibratio_check.isChecked());
        assertFalse(setting.vibration_check.isChecked());
        assertTrue(setting.sound_check.isChecked());
        int[] boxes = {R.id.clibratio_check, R.id.vibration_check, R.id.sound_check};
        String[] keys = {"Calibration_key", "Alaram_key", "Plug_key"};
        String[][] toasts = {{"Calibration Will High", "Calibration Will Be Low"},
                {"Vibration Will Be Active", "Vibration Will Be UnActive"},
                {"Sound Will Be Active", "Sound Will Be UnActive"}};
        for (int i = 0; i < boxes.length; i++) {
            CheckBox box = setting.findViewById(boxes[i]);
            for (int tap = 0; tap < 2; tap++) {
                box.performClick();
                // Checked saves 1 and unchecked saves 2, so a tap never writes the default 0. The
                // toast index is saved - 1, e.g. unchecked gives 2 and toasts[i][1].
                int saved = box.isChecked() ? 1 : 2;
                assertEquals(saved, new utils(setting).getIntfrom(keys[i]));
                assertEquals(toasts[i][saved - 1], ShadowToast.getTextOfLatestToast());
                CheckBox reopened = open().findViewById(boxes[i]);
                assertEquals(box.isChecked(), reopened.isChecked());
            }
        }
    }

    @Test
    public void appRowsAndMoreAppsOpenTheirStorePages() {
        ActivitySetting setting = open();
        // Parallel with pages: each click must start an intent whose data is STORE plus that page,
        // the last being a developer page.
        int[] rows = {R.id.soundicon, R.id.antidogico, R.id.findaltimer, R.id.staudicon,
                R.id.stallitefinder, R.id.speedtracker, R.id.moreApps};
        String[] pages = {"details?id=com.la.soundmeter.noisedetector.app",
                "details?id=com.la.anti.dog.bark.whistle.sounds",
                "details?id=com.la.altimeter.barometer.altitude.meter.free",
                "details?id=com.la.stude.metal.detector.pro",
                "details?id=com.la.satellitedirector.dish.pointer.easyset",
                "details?id=com.la.speed.tracker.speedcamera.limiter", "developer?id=Acme+Apps"};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            assertEquals(STORE + pages[i], nextPage(setting));
        }
    }

    @Test
    public void rateOpensTheMarketPageOrWhereNothingHandlesItTheWebPage() {
        ActivitySetting setting = open();
        // Robolectric checks no activity resolution by default, so the market intent is recorded
        // even though nothing resolves it.
        setting.rate.performClick();
        assertEquals("market://details?id=" + PACKAGE, nextPage(setting));

        String web = "http://play.google.com/store/apps/details?id=" + PACKAGE;
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the market intent now fails. Registering the http URL as
        // resolvable lets the fallback start and be recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(setting.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        setting.rate.performClick();
        assertEquals(web, nextPage(setting));
    }

    @Test
    public void shareSendsTheStoreLinkAsPlainText() {
        ActivitySetting setting = open();
        setting.shareIt.performClick();
        Intent share = shadowOf(setting).getNextStartedActivity();
        // Wrapping in a chooser would make the action ACTION_CHOOSER, so the send intent must be
        // started directly.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE + "details?id=" + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        ActivitySetting setting = open();
        setting.privacypolicy.performClick();
        assertEquals("https://acme-apps.example/privacy-policy/", nextPage(setting));
    }

    @Test
    public void onCreateRequestsTheBannerAndTheInterstitial() {
        ActivitySetting setting = open();
        assertSame(setting.findViewById(R.id.adView), setting.mAdView);
        // The stub marks an ad loaded as soon as loadAd is called, so this holds once createAd has
        // run in onCreate.
        assertTrue(setting.adManager.getAd().isLoaded());
    }

    @Test
    public void backOpensMainOnceTheInterstitialClosesOrAtOnceWithNoneLoaded() {
        ActivitySetting setting = open();
        // With a loaded ad, back finishes at once, but MainActivity starts only from onAdClosed.
        // The stub posts that call to the main looper, so nothing is started until idle runs the
        // task.
        setting.onBackPressed();
        assertTrue(setting.isFinishing());
        assertNull(shadowOf(setting).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(setting));

        final ActivitySetting unloaded = open();
        // Each getAd now returns an ad that was never given loadAd and so reports not loaded; back
        // must then start MainActivity without idling.
        unloaded.adManager = new AdManager() {
            @Override
            public InterstitialAd getAd() {
                return new InterstitialAd(unloaded);
            }
        };
        unloaded.onBackPressed();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(unloaded));
    }
}
