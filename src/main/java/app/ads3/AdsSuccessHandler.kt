/*
 * Applies a successful ad-config response. BoardConfig's board fields are updated only when the
 * response has non-empty values. Every AdConfig ad unit ID and placement is overwritten
 * unconditionally. adsLoadedEvent on the receiving AdsViewModel then tells observers the config is
 * ready.
 */
package app.ads3

import app.runtime.BoundFunctionReference
import com.velsalix.stitchbluekoalapuzzle.data.remote.response.AdsJsonResponse

import app.ads.AdConfig
import app.config.BoardConfig

class AdsSuccessHandler(viewModel: AdsViewModel) :
    BoundFunctionReference(viewModel, AdsViewModel::class.java, "onSuccess", "onSuccess(Lcom/velsalix/stitchbluekoalapuzzle/data/remote/response/AdsJsonResponse;)V"),
    Function1<AdsJsonResponse, Unit> {

    override fun invoke(adsJsonResponse: AdsJsonResponse) {
        with(receiver as AdsViewModel) {
            // An empty usernameBoard leaves the previously stored BoardConfig value in place
            // instead of clearing it.
            if (adsJsonResponse.usernameBoard.isNotEmpty()) {
                BoardConfig.usernameBoard = adsJsonResponse.usernameBoard
            }

            // Same rule for albums: an empty value in the response keeps the earlier albums
            // untouched.
            if (adsJsonResponse.albums.isNotEmpty()) {
                BoardConfig.albums = adsJsonResponse.albums
            }

            // No field here is checked for emptiness, so empty response values replace whatever
            // AdConfig held before.
            AdConfig.apply {
                bannerAdUnitId = adsJsonResponse.admobBannerId
                interstitialAdUnitId = adsJsonResponse.admobInterstitialId
                nativeAdUnitId = adsJsonResponse.admobNativeId
                rewardedAdUnitId = adsJsonResponse.admobRewardedId
                rewardedInterstitialAdUnitId = adsJsonResponse.admobRewardedInterstitialId
                appOpenAdUnitId = adsJsonResponse.admobOpenAppId
                categoryCar = adsJsonResponse.admobHpk1
                categoryFashion = adsJsonResponse.admobHpk2
                categoryInsurance = adsJsonResponse.admobHpk3
                categorySport = adsJsonResponse.admobHpk4
                categoryHealth = adsJsonResponse.admobHpk5
                startAppId = adsJsonResponse.startappAppId
                interstitialInterval = adsJsonResponse.interstitialInverval
                adProviders = adsJsonResponse.listAds
                unityGameId = adsJsonResponse.unityId
                bannerPlacement = adsJsonResponse.unityBanner
                interstitialPlacement = adsJsonResponse.unityInterstitial
                rewardedPlacement = adsJsonResponse.unityRewarded
            }
            // This fires only after both configs are written, so observers that read BoardConfig
            // or AdConfig see the new values.
            adsLoadedEvent.setValue(null)
        }
    }
}
