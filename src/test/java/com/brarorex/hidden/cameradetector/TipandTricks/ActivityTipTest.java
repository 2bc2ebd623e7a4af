/*
 * Checks the tips screen, reached through launcher and menu. Its text view must hold rendered HTML
 * with five size-spanned headings numbered in order, and the banner and interstitial must be set
 * up in onCreate. Back must reopen the menu after the stub's posted close, or at once when no ad
 * is loaded.
 */
package com.brarorex.hidden.cameradetector.TipandTricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ScrollView;

import com.brarorex.hidden.cameradetector.AdInterstial.AdManager;
import com.brarorex.hidden.cameradetector.MenuActivity;
import com.brarorex.hidden.cameradetector.R;
import com.brarorex.hidden.cameradetector.Screens;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTipTest {

    private ActivityTip open() {
        return Screens.tap(Screens.tap(Screens.launch(), R.id.menu), R.id.tips);
    }

    @Test
    public void showsTheFiveNumberedTipsAsRenderedTextThatScrollsToTheEnd() {
        ActivityTip tip = open();
        Spanned text = (Spanned) tip.tiptextview.getText();
        // Headings are found as RelativeSizeSpan, which android.text.Html applies to h1 to h6;
        // exactly five must exist.
        RelativeSizeSpan[] headings = text.getSpans(0, text.length(), RelativeSizeSpan.class);
        assertEquals(5, headings.length);
        for (int i = 0; i < headings.length; i++) {
            String heading = text.subSequence(text.getSpanStart(headings[i]), text.getSpanEnd(headings[i])).toString();
            // The span's own text must begin with its number and a dot, so the third span starts
            // with "3."; the heading itself is the failure message.
            assertTrue(heading, heading.startsWith((i + 1) + "."));
        }
        // No '<' left means the markup was parsed, not shown as raw text.
        assertFalse(text.toString().contains("<"));
        assertTrue(text.toString().trim().endsWith("Surveillance PRO (Affiliate Link)."));
        // Scrolling to the end relies on the view's direct parent being a ScrollView.
        assertTrue(tip.tiptextview.getParent() instanceof ScrollView);
    }

    @Test
    public void onCreateRequestsTheBannerAndTheInterstitial() {
        ActivityTip tip = open();
        assertSame(tip.findViewById(R.id.adView_banner), tip.mAdView);
        assertTrue(tip.adManager.getAd().isLoaded());
    }

    @Test
    public void backOpensTheMenuOnceTheInterstitialClosesOrAtOnceWithNoneLoaded() {
        ActivityTip tip = open();
        tip.onBackPressed();
        assertTrue(tip.isFinishing());
        assertNull(shadowOf(tip).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MenuActivity.class.getName(), Screens.nextStarted(tip));

        final ActivityTip unloaded = open();
        // A fresh unloaded ad on each call, so back cannot wait on a close.
        unloaded.adManager = new AdManager() {
            @Override
            public InterstitialAd getAd() {
                return new InterstitialAd(unloaded);
            }
        };
        unloaded.onBackPressed();
        assertEquals(MenuActivity.class.getName(), Screens.nextStarted(unloaded));
    }
}
