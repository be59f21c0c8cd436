// Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: why an ad failed.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The stand-in's errors have no underlying error. */
    public AdError getCause() {
        return null;
    }
}
