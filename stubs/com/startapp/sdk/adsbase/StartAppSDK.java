// Stand-in for the StartApp SDK, which no registry here serves: starting it with the app id. Its
// ads load once it was started with a non-empty app id.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId = "";

    private StartAppSDK() {
    }

    public static void init(Context context, String id) {
        appId = id == null ? "" : id;
    }

    public static boolean isStarted() {
        return !appId.isEmpty();
    }
}
