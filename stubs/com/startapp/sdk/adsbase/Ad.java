// Stand-in for the StartApp SDK, which no registry here serves: an ad, received on the main thread
// when the SDK was started with an app id.
package com.startapp.sdk.adsbase;

import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public abstract class Ad {
    /** Set when a load succeeded; an ad is shown once, so a show clears it. */
    protected boolean received;

    protected void load(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            received = StartAppSDK.isStarted();
            if (received) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
