package app.ads

/**
 * Global mutable settings; any writer changes them for every reader.
 */
object AdConfig {
    var rewardedInterstitialAdUnitId: String = ""
    /** App open ad unit id */
    var appOpenAdUnitId: String = ""
    /**
     * Tags here match the ones passed to AdRegistry.start.
     */
    var adProviders: List<String> = listOf("ADMOB")

    /** Banner ad unit id */
    var bannerAdUnitId: String = "YOUR_BANNER_AD_UNIT_ID"

    /** Interstitial ad unit id */
    var interstitialAdUnitId: String = "YOUR_INTERSTITIAL_AD_UNIT_ID"

    /** Rewarded ad unit id */
    var rewardedAdUnitId: String = "YOUR_REWARDED_AD_UNIT_ID"

    /** Native ad unit id */
    var nativeAdUnitId: String = ""

    /** StartApp app id */
    var startAppId: String = ""

    /**
     * Page clicks between two interstitials.
     */
    var interstitialInterval: Int = 5

    var categoryHealth: String = "health"

    var categoryCar: String = "car"
    var categoryFashion: String = "fashion"
    var categoryInsurance: String = "insurance"
    var categorySport: String = "sport"
    var unityGameId: String = "1234567"
    var bannerPlacement: String = "Banner_Android"
    var interstitialPlacement: String = "Interstitial_Android"
    /**
     * Empty by default, which skips the Unity rewarded branch in InterstitialAdCallback.
     */
    var rewardedPlacement: String = ""
}
