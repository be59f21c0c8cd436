// Stand-in for the Unity Ads SDK, which no registry here serves: whether the SDK was started.
package com.unity3d.services.core.properties;

public final class SdkProperties {
    private static boolean initialized;

    private SdkProperties() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }
}
