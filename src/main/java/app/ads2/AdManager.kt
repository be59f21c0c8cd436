/*
 * Keeps each loaded AdMob full-screen ad in a nullable field, where null means nothing is ready to
 * show. showInterstitial uses the stored interstitial and otherwise runs the caller's fallback.
 * loadConsentForm has to run on the main thread. It either reports that no form can be built, or
 * it creates a web view, attaches both consent listeners to the loader and loads the form HTML
 * into the view.
 */
package app.ads2

import android.app.Activity
import android.os.Looper
import app.ads.AdConfig
import app.ads.RewardedCallback
import app.logging.Logger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.gms.internal.consent_sdk.zzj
import k4.l0_2
import k4.s0_2
import k4.y0_2

/**
 * Owns the AdMob ads and the consent form for one activity. The load callbacks store the loaded
 * ads here, and the content callbacks clear interstitial and rewarded.
 */
class AdManager(val activity: Activity) {

    /**
     * Set on a successful load and set back to null on a failed load, a show or a failed show.
     * After a show, showInterstitial therefore takes the fallback until the next load finishes.
     */
    var interstitial: InterstitialAd? = null

    var rewarded: RewardedAd? = null

    var rewardedInterstitial: RewardedInterstitialAd? = null

    /**
     * RewardedContentCallback passes this with !! when it starts the next rewarded load, so it has
     * to be set before any rewarded ad is shown.
     */
    var rewardedLoadCallback: RewardedLoadCallback? = null

    var consentInfo: y0_2? = null

    var pendingCallback: (() -> Unit)? = null

    val tasks: ArrayList<Any> = ArrayList()

    /**
     * The loaded ad is kept in rewardedInterstitial.
     */
    fun loadRewardedInterstitial(listener: RewardedCallback) {
        // Each call builds a new empty request. The ad arrives later through
        // RewardedInterstitialLoadCallback, which stores it here with its content callback already
        // attached.
        RewardedInterstitialAd.load(
            activity,
            AdConfig.rewardedInterstitialAdUnitId,
            AdRequest.Builder().build(),
            RewardedInterstitialLoadCallback(listener, this)
        )
    }

    fun loadConsentForm(activity: Activity) {
        val callback = ConsentFormListener(this, activity)
        val errorOccurred = ConsentErrorListener(this)
        val handler = s0_2.a(activity).c()
        // Throws before any form state is read or a web view is created, since Android's WebView
        // must be used on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Method must be call on main thread.")
        }
        val formInfo = handler.b.get()
        if (formInfo == null) {
            errorOccurred.onFailure(zzj(3, "No available form can be built.").a())
        } else {
            // Builds the consent form web view and loads the form content into it
            val factory = handler.a.zzb_3()
            val loader = k4.f_2(factory.a, formInfo).a.zzb_3() as k4.l_2
            val provider = loader.e as k4.t_2
            val webViewSource = provider.a.zzb_3()
            val mainHandler = l0_2.a
            val webViewHelper = (provider.b as k4.y).zzb_3()
            val webView = k4.s_2(webViewSource, mainHandler, webViewHelper)
            // Stored on the loader first because the page load below goes through loader.g.
            loader.g = webView
            webView.setBackgroundColor(0)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = k4.r_2(webView)
            // Both listeners are stored before the HTML starts loading, so they are in place for
            // whatever result the load produces.
            loader.i.set(k4.k_2(callback, errorOccurred))
            val form = loader.d
            loader.g.loadDataWithBaseURL(form.a, form.b, "text/html", "UTF-8", null)
            mainHandler.postDelayed(y3.s_2(loader, 5), 10000L)
        }
    }

    /**
     * The stored ad is not cleared here; InterstitialContentCallback clears it once the show
     * starts. When no ad is stored, fallback runs at once.
     */
    fun showInterstitial(fallback: () -> Unit) {
        interstitial?.let {
            it.show(activity)
        } ?: run {
            fallback()
        }
    }

    class RewardedInterstitialLoadCallback(
        private val listener: RewardedCallback,
        private val manager: AdManager
    ) : RewardedInterstitialAdLoadCallback() {

        /**
         * A failure is only logged: rewardedInterstitial keeps its earlier value and the listener
         * is not called.
         */
        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            if (Logger.level() > 0) {
                Logger.warn("rewarded interstitial ad failed to load ${adError.message}")
            }
        }

        override fun onAdLoaded(ad: RewardedInterstitialAd) {
            super.onAdLoaded(ad)
            if (Logger.level() > 0) {
                Logger.debug("rewarded interstitial ad loaded")
            }
            val fullScreenContentCallback = RewardedInterstitialContentCallback(listener, manager)
            ad.fullScreenContentCallback = fullScreenContentCallback
            manager.rewardedInterstitial = ad
        }

    }
}
