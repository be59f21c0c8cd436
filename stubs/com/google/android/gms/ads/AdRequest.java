// Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: the request an ad
// is loaded with.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
