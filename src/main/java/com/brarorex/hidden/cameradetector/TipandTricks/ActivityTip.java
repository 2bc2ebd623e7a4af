/*
 * Shows a fixed page of tips for spotting hidden cameras, rendered from one HTML string, with a
 * banner ad and an interstitial on back. onCreate inflates the layout, starts the banner, creates
 * the interstitial through AdManager and then sets the text. Pressing back finishes the activity
 * and starts MenuActivity, at once when no interstitial is loaded and otherwise after the shown ad
 * is closed. No state is kept between launches, and the text is rebuilt from the literal each
 * time.
 */
package com.brarorex.hidden.cameradetector.TipandTricks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brarorex.hidden.cameradetector.AdInterstial.AdManager;
import com.brarorex.hidden.cameradetector.MenuActivity;
import com.brarorex.hidden.cameradetector.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * A display-only screen that takes no input and registers no click listeners.
 */
public class ActivityTip extends AppCompatActivity {
/**
 * Renders the tips HTML; it is bound in onCreate before setHtml uses it.
 */
HtmlTextView tiptextview;
    AdView mAdView;

    /**
     * Holds the interstitial created in onCreate so that onBackPressed can read it back.
     */
    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, including the one inside
        // AdView_func.
        setContentView(R.layout.activity_tip);
        tiptextview = findViewById(R.id.tiptextview);
        // The banner starts loading before the interstitial is created and before the long text is
        // set.
        AdView_func();
        adManager=new AdManager();
        // Created with the application context and read again only when back is pressed.
        adManager.createAd(getApplicationContext());

        // Five numbered sections, each an h2 heading followed by one paragraph. The \n characters
        // and indentation inside the literal are only source formatting, because HTML rendering
        // collapses whitespace, so each paragraph shows as flowing text. The HtmlResImageGetter is
        // passed so that image sources in the markup are resolved against the app's resources. The
        // text is set once per onCreate and does not change afterward.
        tiptextview.setHtml("<h2>1.SCAN YOUR ROOM IN THE DARK</h2><ul><p>The first step that you can make after entering a\n" +
                "        room is to switch off the light and pull\n" +
                "        down all the curtains. This to make sure\n" +
                "        your room is pitch black. Wait for a few\n" +
                "        minutes as your eye adjust to the dark environment.\n" +
                "        Once your eye have adjusted, try to use your eye to\n" +
                "        scan around the area of your room.\n" +
                "        Try to look for any blinking LED or blinking red lights.\n" +
                "        scan room for hidden cameras 1\n" +
                "        Or you can also pinpoint a place or\n" +
                "        area that you want to scan\n" +
                "        before you switch off the light.\n" +
                "        Try to think if “I want to hide a\n" +
                "        hidden camera, where would I put it”.\n" +
                "        After that, switch off the light and\n" +
                "        scan the area that you have targeted.</p></li>" +

                "<h2>2.USE YOUR PHONE’S CAMERA</h2><ul>" +
                "<p>Find hidden cameras using iphone 2\n" +
                "    If you could not find any red lights\n" +
                "    physically using your eye, you can then\n" +
                "    open your phone’s camera and scan around\n" +
                "    the room. As your camera has the adjustment\n" +
                "    ability for light, the camera in your phone\n" +
                "    will quickly pick-up any small lights emitting\n" +
                "    from any devices. Make sure the room is pitch\n" +
                "        black in order to do this scanning.</p></li>" +

                "<h2>3. USE YOUR PHONE’S FLASHLIGHT</h2><ul>" +
                "<p>Find hidden cameras using iphone or\n" +
                "      Most of your smartphones have\n" +
                "        the flashlight function.\n" +
                "        You can use the flashlight to\n" +
                "        scan your dark room for any\n" +
                "        reflective lights from the lens\n" +
                "        of the hidden cameras. Try to\n" +
                "        flash the flashlights to any tiny\n" +
                "        holes in the wall as well as hidden places.</p></li>" +

                "<h2>4.CHECK ALL THE MIRRORS</h2><ul>" +
                "<p>Find hidden cameras behind mirrors 4\n" +
                "        One of the favourite location for a\n" +
                "         hidden cameras is behind mirrors.\n" +
                "         Look for any mirrors in the room.\n" +
                "         For the hidden camera to be able to\n" +
                "         see from a mirror, the mirror either\n" +
                "         must have a pinhole on it or it is a\n" +
                "         two way mirror. You can just check\n" +
                "         physically for any pinhole in the mirror.\n" +
                "         However, to check if it is a two way mirror,\n" +
                "         you can put your finger to the mirror and\n" +
                "         see whether it touch your finger reflection\n" +
                "         or not. If it touch, it is a two way mirror.\n" +
                "         Another way is to dim all the lights as a\n" +
                "         two way mirror can only work if the lights\n" +
                "         on the other side is brighter. You would be\n" +
                "         able to see the other side if the lights in\n" +
                "         your room is dim enough.</p></li>" +

                "<h2>5.USE YOUR PHONE’S SPEAKER TO DETECT ELECTROMAGNETIC WAVE</h2><ul>" +
                "<p>Find hidden camera using phone 5\n" +
                "      Hidden cameras need to be activated\n" +
                "        24 hours and they also must rely\n" +
                "        on a power source, either from a\n" +
                "        battery or a power outlet.\n" +
                "        The hidden cameras also emits\n" +
                "        electromagnetic as it is an electrical device.\n" +
                "        Remember when you are calling your\n" +
                "        friends on your phone and you got\n" +
                "        that static or clicking noise when\n" +
                "        you are very near to your TV or\n" +
                "        microwaves? The same principle\n" +
                "        can be applied here. Try placing\n" +
                "        a call to your friend and scan\n" +
                "        around the room to pick up any\n" +
                "        static noise.The static noise may\n" +
                "        either comes from an electrical device\n" +
                "        that is visible in your room as well\n" +
                "        as the hidden one.So, there you have\n" +
                "        it 5 awesome tips on how you can find\n" +
                "        a hidden camera using free methods.\n" +
                "        However, if you want to use a proper\n" +
                "        tool to scan your room for any hidden\n" +
                "        cameras, you can always get a cheap\n" +
                "        scanning device at Amazon. One effective\n" +
                "        and not expensive tool is the Anti-spy\n" +
                "        Camera Bug RF Detector (Affiliate link)\n" +
                "        or you can get the more high grade equipment\n" +
                "        such as the Sleauthgear Law-Grade Counter\n" +
                "        Surveillance PRO (Affiliate Link).</p></li>"

                , new HtmlResImageGetter(tiptextview));

    }

    /**
     * Uses the adView_banner id from this screen's layout, not the adView id of the settings
     * screen; the request is built with default options.
     */
    public void AdView_func() {

        mAdView = findViewById(R.id.adView_banner);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen, but the rest of the method still runs and
        // opens MenuActivity as a new activity, so back ends on the menu in both branches.
        super.onBackPressed();

        final InterstitialAd inter= adManager.getAd();
        // When the ad has not finished loading, the else branch skips it and navigates at once.
        if (inter.isLoaded()) {
            inter.show();
            // Navigation to MenuActivity is put off until the user closes the ad that was just
            // shown.
            inter.setAdListener(new
                                        AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                //work to do after add closed
                                                startActivity(new Intent(ActivityTip.this, MenuActivity.class));

                                            }
                                        });
        } else {

            // Same destination as the ad-closed path, so the user reaches the menu whether or not
            // an ad was shown.
            startActivity(new Intent(ActivityTip.this, MenuActivity.class));


        }
    }
}
