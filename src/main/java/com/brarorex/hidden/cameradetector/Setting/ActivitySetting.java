/*
 * Shows a settings screen with three checkboxes whose states are saved as integer preferences,
 * rows that open store pages, rate, share and privacy entries, a banner ad, and an interstitial on
 * back. onCreate binds every view and routes all clicks to the single onClick switch, which is
 * keyed on view id. onStart reloads the three saved integers and sets the checkboxes from them.
 * Each checkbox writes 1 when checked and 2 when unchecked, and onStart maps those values back.
 * Pressing back finishes the activity and then starts MainActivity, either at once or after the
 * interstitial is closed.
 */
package com.brarorex.hidden.cameradetector.Setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.brarorex.hidden.cameradetector.AdInterstial.AdManager;
import com.brarorex.hidden.cameradetector.MainActivity;
import com.brarorex.hidden.cameradetector.R;
import com.brarorex.hidden.cameradetector.Util.utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Acts as its own click listener, so every view registered with setOnClickListener(this) arrives
 * in onClick.
 */
public class ActivitySetting extends AppCompatActivity implements View.OnClickListener {
    /**
     * Rows whose clicks are registered in onCreate; onClick tells them apart only by view id.
     */
    LinearLayout soundicon, speedtracker, instructiontouser, stallitefinder, antidogico, findaltimer, staudicon;
    CheckBox clibratio_check , vibration_check, sound_check;
    /**
     * Copies of the saved preference values, filled in onStart: 1 stands for checked and 2 for
     * unchecked, and calibration and sound also treat 0 as checked.
     */
    int vibration, sound, calibration;
    MediaPlayer mp;
    ConstraintLayout hudMode, simpleModeListener;
    LinearLayout moreApps, rate, shareIt, privacypolicy;
    AdView mAdView;
    utils utils;
    InterstitialAd mInterstitialAd;
    /**
     * Holds the interstitial created in onCreate and read back in onBackPressed.
     */
    AdManager adManager;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, since those lookups search the
        // layout it inflates.
        setContentView(R.layout.setting_activity);
        soundicon = findViewById(R.id.soundicon);
        antidogico = findViewById(R.id.antidogico);
        stallitefinder = findViewById(R.id.stallitefinder);
        staudicon = findViewById(R.id.staudicon);
        speedtracker = findViewById(R.id.speedtracker);
        findaltimer = findViewById(R.id.findaltimer);
        instructiontouser = findViewById(R.id.instructiontouser);
        instructiontouser.setOnClickListener(this);
        soundicon.setOnClickListener(this);
        antidogico.setOnClickListener(this);
        stallitefinder.setOnClickListener(this);
        staudicon.setOnClickListener(this);
        speedtracker.setOnClickListener(this);
        findaltimer.setOnClickListener(this);


        clibratio_check = findViewById(R.id.clibratio_check);

        clibratio_check.setOnClickListener(this);
        vibration_check = findViewById(R.id.vibration_check);
        sound_check = findViewById(R.id.sound_check);
        hudMode = findViewById(R.id.hudMode);
        simpleModeListener = findViewById(R.id.simpleModeListener);
        // Created in onCreate, which always runs before onStart, so the preference reads there
        // have an object to use; onClick writes through the same object.
        utils=new utils(this);
        // The interstitial is created here with the application context and is only consulted
        // later, in onBackPressed.
        adManager=new AdManager();
        //---------------------Interstitial Ad--------------------
        adManager.createAd(getApplicationContext());




        vibration_check.setOnClickListener(this);
        sound_check.setOnClickListener(this);

        //----------------share widget----------------

        rate = findViewById(R.id.rate);
        shareIt = findViewById(R.id.shareIt);
        moreApps = findViewById(R.id.moreApps);
        rate.setOnClickListener(this);
        shareIt.setOnClickListener(this);
        moreApps.setOnClickListener(this);


        AdView_func();
        // Default for the sound box; onStart runs next and overrides it from the saved value, so
        // this default only stands when that value is not 0, 1 or 2. setChecked does not fire the
        // click listener, so nothing is saved or toasted here.
        sound_check.setChecked(true);
        privacypolicy = findViewById(R.id.privacypolicy);
        privacypolicy.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // For a checkbox, the click arrives after its checked state has flipped, so isChecked()
        // below reports the new state.
        switch (v.getId()) {



            case R.id.clibratio_check:
                if (clibratio_check.isChecked()) {
                    // Checked saves 1 and unchecked saves 2 under the same key; these are the
                    // values onStart maps back onto the box.
                    utils.saveInPref_Int("Calibration_key",1);
                    Toast.makeText(this, "Calibration Will High", Toast.LENGTH_SHORT).show();
                } else {
                    utils.saveInPref_Int("Calibration_key",2);

                    Toast.makeText(this, "Calibration Will Be Low", Toast.LENGTH_SHORT).show();


                }
                break;

            case R.id.vibration_check:
                if (vibration_check.isChecked()) {
                    // Same 1/2 scheme under its own key; onStart reacts only to exactly 1 or 2 for
                    // this one, so a 0 leaves the box as the layout set it.
                    utils.saveInPref_Int("Alaram_key",1);


                    Toast.makeText(this, "Vibration Will Be Active", Toast.LENGTH_SHORT).show();
                } else {
                    utils.saveInPref_Int("Alaram_key",2);

                    Toast.makeText(this, "Vibration Will Be UnActive", Toast.LENGTH_SHORT).show();


                }
                break;
            case R.id.sound_check:
                if (sound_check.isChecked()) {
                    utils.saveInPref_Int("Plug_key",1);

                    Toast.makeText(this, "Sound Will Be Active", Toast.LENGTH_SHORT).show();
                } else {
                    utils.saveInPref_Int("Plug_key",2);

                    Toast.makeText(this, "Sound Will Be UnActive", Toast.LENGTH_SHORT).show();


                }
                break;

            case R.id.antidogico:
                // Each store row opens a fixed listing through ACTION_VIEW, handled by whichever
                // installed app accepts the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.la.anti.dog.bark.whistle.sounds")));
                break;
            case R.id.soundicon:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.la.soundmeter.noisedetector.app")));
                break;
            case R.id.findaltimer:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.la.altimeter.barometer.altitude.meter.free")));
                break;
            case R.id.staudicon:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.la.stude.metal.detector.pro")));
                break;
            case R.id.stallitefinder:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.la.satellitedirector.dish.pointer.easyset")));
                break;

            case R.id.speedtracker:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.la.speed.tracker.speedcamera.limiter")));
                break;

            case R.id.moreApps:
                // Any exception from starting the view intent is caught and dropped, so the tap
                // then does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Acme+Apps")));

                } catch (Exception e) {
                }
                break;

            case R.id.rate:
                try {
                    // Tries the market: scheme first; if no installed app handles it,
                    // ActivityNotFoundException sends the same package to the web store page
                    // instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.shareIt:
                // Shares a plain-text store link built from this app's own package name, so the
                // link follows whatever package the build uses.
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appPackageName);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;


            case R.id.privacypolicy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://acme-apps.example/privacy-policy/")));
                break;
            default:
                break;
        }
    }





    @Override
    protected void onStart() {
        super.onStart();
        // Runs after onCreate and again each time the screen becomes visible, so the boxes are
        // re-synced from preferences on every return.
        vibration = utils.getIntfrom("Alaram_key");
        sound = utils.getIntfrom("Plug_key");
        calibration = utils.getIntfrom("Calibration_key");

        // Calibration: 0 or 1 checks the box, 2 clears it, and any other value leaves it
        // unchanged. For example, a saved 2 from an earlier unchecking shows the box cleared.
        if (calibration==0){

            clibratio_check.setChecked(true);
        }

        if (calibration==1){
            clibratio_check.setChecked(true);

        }
        if (calibration==2){
            clibratio_check.setChecked(false);

        }


        // Vibration has no 0 case, so only a saved 1 or 2 changes the box.
        if (vibration == 1) {
            vibration_check.setChecked(true);


        } else if (vibration == 2) {
            vibration_check.setChecked(false);

        }

        // Sound treats 0 like 1, which matches the checked default set in onCreate.
        if (sound == 0) {
            sound_check.setChecked(true);

        } else if (sound == 1) {
            sound_check.setChecked(true);

        } else if (sound == 2) {
            sound_check.setChecked(false);

        }


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first; the code after it still runs and
        // starts MainActivity as a new screen.
        super.onBackPressed();
        final InterstitialAd inter = adManager.getAd();
        // If the interstitial is not loaded, the else branch goes straight to MainActivity without
        // waiting.
        if (inter.isLoaded()) {
            inter.show();
            // The listener starts MainActivity once the user dismisses the ad, so navigation waits
            // for the close.
            inter.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    //work to do after add closed
                    startActivity(new Intent(ActivitySetting.this, MainActivity.class));

                }
            });
        } else {
            startActivity(new Intent(ActivitySetting.this, MainActivity.class));

        }
    }

    public void AdView_func() {

        // Loads a banner into the layout's adView using a default AdRequest built with no extra
        // options.
        mAdView = findViewById(R.id.adView);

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

}
