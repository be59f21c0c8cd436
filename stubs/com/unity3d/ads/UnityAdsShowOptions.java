// Stand-in for the Unity Ads SDK, which no registry here serves: the options of a show.
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
