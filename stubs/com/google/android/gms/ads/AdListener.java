/*
 * Stand-in for the mobile ads SDK's AdListener: no ad service is rebuilt here. Its callbacks do
 * nothing until a screen overrides them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
