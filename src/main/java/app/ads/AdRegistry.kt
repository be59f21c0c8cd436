/*
 * Routes the app's interstitial, rewarded, native and banner ads across the providers named in
 * AdConfig.adProviders: ADMOB, UNITY and STARTAPP. startAds initializes each named provider from
 * the shared components and starts its loads. start parks an action in pendingAction and tries
 * tag's interstitial, giving it a fallback that moves on to the next provider. onLoaded later
 * launches the parked action once. The banner methods each place one provider's banner into a
 * given layout.
 */
package app.ads

import ads.DismissListener
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads2.AdComponents
import app.ads2.BannerAdListener
import app.ads2.InterstitialLoadCallback
import app.ads2.NativeAdListener
import app.ads2.RewardedLoadCallback
import app.ads2.RewardedLoadListener
import app.ads2.StartAppBannerListener
import app.ads2.StartAppDisplayListener
import app.ads2.StartAppInterstitialListener
import app.ads2.StartAppNativeListener
import app.ads2.UnityBannerListener
import app.logging.Logger
import app.status.LoadStatus
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView

/**
 * Holds the ad components every screen shares, the action waiting for an interstitial to close
 * and the hint's dismiss listener. It is the load listener of the interstitials: a dismissed one
 * reports onLoaded.
 */
object AdRegistry : AdLoadListener {

    /**
     * Until this is set, startAds does nothing and start runs its action at once through onLoaded.
     */
    var components: AdComponents? = null

    /**
     * Holds one action only: a later start or listener assignment replaces an action that has not
     * run yet.
     */
    var pendingAction: AfterAdAction? = null

    /**
     * Also becomes the pending action, which a Unity rewarded show launches when it ends.
     */
    var listener: DismissListener? = null
        set(value) {
            field = value
            // Assigning null also clears any action that start left waiting.
            pendingAction = value?.let { AfterAdAction(it::onDismissed) }
        }

    /**
     * Shared by all three banner listeners; messages are dropped while Logger.level() is 0 or
     * lower.
     */
    private val logFailure = StringCallback { message -> if (Logger.level() > 0) Logger.warn(message) }

    /** Runs the pending action once. */
    override fun onLoaded() {
        val action = pendingAction
        // Cleared before launch, so a repeated onLoaded does nothing, and an action that calls
        // start again keeps its new pending action.
        pendingAction = null
        action?.launch()
    }

    /**
     * A failed load only logs; the pending action stays until something calls onLoaded.
     */
    override fun onFailed(message: String) {
        if (Logger.level() > 0) {
            Logger.warn("interstitial failed: $message")
        }
    }

    /**
     * Shows tag's interstitial, then runs the action. A provider with none ready hands on to the
     * next one in AdConfig.adProviders; after the last, the action runs at once.
     */
    fun start(action: AfterAdAction, tag: String) {
        pendingAction = action
        val components = this.components ?: return onLoaded()
        // Picks the provider after tag in AdConfig.adProviders. With [ADMOB, UNITY], tag ADMOB
        // gives index 1, which is UNITY. Tag UNITY gives index 2, which holds nothing, so onLoaded
        // is used. A tag missing from the list gives index 0, the first provider.
        val fallback: () -> Unit =
            when (AdConfig.adProviders.getOrNull(AdConfig.adProviders.indexOf(tag) + 1)) {
                "ADMOB" -> AdmobInit(action)
                "UNITY" -> UnityInit(action)
                "STARTAPP" -> StartAppInit(action)
                else -> this::onLoaded
            }
        // Each manager receives the fallback, and an unknown tag goes straight to it.
        when (tag) {
            "ADMOB" -> components.adManager.showInterstitial(fallback)
            "UNITY" -> components.unityManager.showAd(fallback)
            "STARTAPP" -> with(components.startAppManager) {
                // Only startAds creates startAppAd, and only for STARTAPP; while it is null the
                // fallback runs at once.
                startAppAd?.showAd(StartAppDisplayListener(this, fallback)) ?: fallback()
            }
            else -> fallback()
        }
    }

    /** Starts every provider in AdConfig.adProviders and loads its ads. */
    fun startAds() {
        val components = this.components ?: return
        // Names other than the three known ones are ignored, and a name listed twice initializes
        // its provider twice.
        for (provider in AdConfig.adProviders) when (provider) {
            "ADMOB" -> with(components.adManager) {
                MobileAds.initialize(activity)
                loadConsentForm(activity)
                // The interstitial, rewarded and native loads below all use this one request.
                val request = AdRequest.Builder().build()
                InterstitialAd.load(activity, AdConfig.interstitialAdUnitId, request,
                    InterstitialLoadCallback(this@AdRegistry, this, request))
                // Kept on the manager as well as passed to the load; its LoadStatus logs failures
                // and forwards a dismissal to listener.
                val rewardedCallback = RewardedLoadCallback(LoadStatus(), this, request)
                rewardedLoadCallback = rewardedCallback
                RewardedAd.load(activity, AdConfig.rewardedAdUnitId, request, rewardedCallback)
                loadRewardedInterstitial(LoadStatus())
                // Native load failures end in NativeErrorCallback, which only logs them.
                AdLoader.Builder(activity, AdConfig.nativeAdUnitId)
                    .withAdListener(NativeAdListener(NativeLoadCallback(NativeErrorCallback.instance)))
                    .build()
                    .loadAd(request)
            }
            "UNITY" -> with(components.unityManager) {
                UnityAds.initialize(activity, AdConfig.unityGameId)
                // The registry listens to the Unity interstitial load.
                loadAd(this@AdRegistry)
                UnityAds.load(AdConfig.rewardedPlacement, RewardedLoadListener(this, LoadStatus()))
            }
            "STARTAPP" -> with(components.startAppManager) {
                StartAppSDK.init(context, AdConfig.startAppId)
                callback = this@AdRegistry
                startAppAd = StartAppAd(context).apply {
                    loadAd(StartAppInterstitialListener(this@AdRegistry))
                }
                val nativeAd = StartAppNativeAd(context)
                // The listener receives both the manager and the ad it is loading.
                nativeAd.loadAd(StartAppNativeListener(this, nativeAd))
            }
        }
    }

    /**
     * Unlike the other two banners, the AdView is not added to the layout here; BannerAdListener
     * receives both the layout and the view.
     */
    fun showAdMobBanner(layout: LinearLayoutCompat) {
        val adView = AdView(layout.context)
        adView.setAdUnitId(AdConfig.bannerAdUnitId)
        adView.setAdListener(BannerAdListener(layout, adView, logFailure))
        adView.loadAd(AdRequest.Builder().build())
    }

    fun showUnityBanner(layout: LinearLayoutCompat) {
        val banner = BannerView(layout.context, AdConfig.bannerPlacement)
        banner.setListener(UnityBannerListener(layout, logFailure))
        layout.addView(banner)
        banner.load()
    }

    fun showStartAppBanner(layout: LinearLayoutCompat) {
        val banner = Banner(layout.context, StartAppBannerListener(logFailure))
        layout.addView(banner)
        banner.loadAd()
    }
}
