// Stand-in for the StartApp SDK, which no registry here serves: a native ad.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import java.util.Collections;
import java.util.List;

public class StartAppNativeAd extends Ad {
    public StartAppNativeAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        load(listener);
    }

    /** The received ads: this one once received, else none. */
    public List<Ad> getNativeAds() {
        return received ? Collections.singletonList(this) : Collections.emptyList();
    }
}
