/*
 * Stand-in for the mobile ads SDK's full-screen interstitial: no ad server is reached. A
 * requested ad counts as loaded, a blank placeholder; show() closes it in a task posted to the
 * main thread, as a real ad closes later, and then calls the listener's onAdClosed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
        // Loaded at once, unlike the SDK, which loads asynchronously and reports not loaded
        // meanwhile.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
