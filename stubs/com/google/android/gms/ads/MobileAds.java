// Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: starting the SDK.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** The stand-in needs no set-up: its ads load by the ad unit id alone. */
    public static void initialize(Context context) {
    }
}
