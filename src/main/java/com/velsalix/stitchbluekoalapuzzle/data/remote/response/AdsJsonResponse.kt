package com.velsalix.stitchbluekoalapuzzle.data.remote.response

/**
 * The served ad config, read field by field by AdsSuccessHandler. Defaults fill keys the JSON lacks.
 */
data class AdsJsonResponse(
    val usernameBoard: String = "",
    val albums: List<String> = emptyList(),
    val admobBannerId: String = "",
    val admobInterstitialId: String = "",
    val admobNativeId: String = "",
    val admobRewardedId: String = "",
    val admobRewardedInterstitialId: String = "",
    val admobOpenAppId: String = "",
    val admobHpk1: String = "",
    val admobHpk2: String = "",
    val admobHpk3: String = "",
    val admobHpk4: String = "",
    val admobHpk5: String = "",
    val startappAppId: String = "",
    val interstitialInverval: Int = 0,
    val listAds: List<String> = emptyList(),
    val unityId: String = "",
    val unityBanner: String = "",
    val unityInterstitial: String = "",
    val unityRewarded: String = ""
)
