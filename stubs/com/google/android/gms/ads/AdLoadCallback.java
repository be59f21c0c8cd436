// Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: the base of the
// full-screen ads' load callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Hands the ad over on the main thread when the ad unit id is non-empty, else an error. */
    public static <T> void deliver(String adUnitId, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.INVALID_REQUEST, "Empty ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
