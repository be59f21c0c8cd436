// Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: why a load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** A request the stand-in can't serve, such as one with an empty ad unit id. */
    public static final int INVALID_REQUEST = 1;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
