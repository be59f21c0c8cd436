package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ads.AdConfig
import app.ads.AdRegistry
import app.ads.AfterAdAction
import app.prefs.PageClickStore
import app.prefs.PrefHelper

/**
 * A screen built from its view binding, which it shows and keeps in [binding].
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Counts the click. With force, or once the count reaches AdConfig.interstitialInterval, an
     * interstitial of the first provider shows before the action; otherwise it runs at once.
     */
    fun runAfterAd(action: AfterAdAction, force: Boolean) {
        val clicks = PrefHelper(this).preferences.getInt("page_clicked_counted", 0) + 1
        if (force || clicks >= AdConfig.interstitialInterval) {
            PageClickStore(this).savePageClicked(0)
            AdRegistry.start(action, AdConfig.adProviders[0])
        } else {
            PageClickStore(this).savePageClicked(clicks)
            action.launch()
        }
    }
}
