// Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: the events of a
// banner or native ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    /** A non-empty ad unit id loads, an empty one fails; either is told on the main thread. */
    static void reportLoad(String adUnitId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError(LoadAdError.INVALID_REQUEST, "Empty ad unit id"));
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
