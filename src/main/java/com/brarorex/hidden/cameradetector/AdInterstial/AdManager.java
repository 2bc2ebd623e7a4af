/*
 * Holds one interstitial per AdManager. createAd replaces the field with a new ad and starts
 * loading it, and getAd returns that ad, or null before createAd has run.
 */
package com.brarorex.hidden.cameradetector.AdInterstial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Builds a screen's interstitial and requests its ad, so that it can load before it is shown.
 */
public class AdManager {
    InterstitialAd mInterstitialAd;

    public void createAd(Context context) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public InterstitialAd getAd() {
        return mInterstitialAd;
    }
}
