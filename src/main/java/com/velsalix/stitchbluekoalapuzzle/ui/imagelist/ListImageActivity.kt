/*
 * Shows the puzzle images in a one-column grid with a banner ad and a back button, loading them
 * through a Koin-provided view model. onCreate makes sure the shared ad components exist, then
 * sets up views and only then the view model. The repository query runs on the view model's
 * scheduler provider; its result goes to ImagesUpdater, errors are ignored, and the subscription
 * is added to the view model's compositeDisposable.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.imagelist

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import app.ads2.AdComponents
import app.ads2.ErrorConsumer
import app.callbacks.SuccessConsumer

import app.ads.AdConfig
import app.ads.AdRegistry

import base.BaseActivity

import com.velsalix.stitchbluekoalapuzzle.databinding.ActivityListImageBinding

import imagelist.BackClickListener
import app.imagelist.IgnoreErrorAction
import app.imagelist.ImageListAdapter
import app.imagelist.ImageListViewModel
import app.imagelist.ImagesLoadedHandler
import app.imagelist.ImagesUpdater

import org.koin.androidx.viewmodel.ext.android.getViewModel

import rxutil.applySchedulers

class ListImageActivity : BaseActivity<ActivityListImageBinding>(ActivityListImageBinding::inflate) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Resolved on first access in setupVM, after the activity exists.
     */
    private val viewModelLazy = lazy { getViewModel<ImageListViewModel>() }
    /**
     * Built on first access in setupViews, and the same adapter is returned on every later access.
     */
    val adapterLazy = lazy {
        ImageListAdapter(
            ImageClickHandler(this)
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ad components are shared through AdRegistry and built by whichever activity first finds
        // them missing.
        if (AdRegistry.components == null){
            AdRegistry.components = AdComponents(this)
        }
        setupViews()
        setupVM()

    }

    private fun setupViews() {
        binding.rvImage.run {
            // A span count of 1 puts one item on each row.
            layoutManager = GridLayoutManager(context,1)
            adapter = adapterLazy.value
        }
        val frameLayout = binding.adLayout

        // A provider name other than the three listed leaves adLayout without a banner.
        if(AdRegistry.components != null) {
            // the first configured provider decides which banner is shown
            when (AdConfig.adProviders[0]) {
                "ADMOB" -> {
                    AdRegistry.showAdMobBanner(frameLayout)
                }
                "UNITY" -> {
                    AdRegistry.showUnityBanner(frameLayout)
                }
                "STARTAPP" -> {
                    AdRegistry.showStartAppBanner(frameLayout)
                }

            }
        }
        else {
            // No banner is shown on this path; components are only created for later use.
            AdRegistry.components = AdComponents(this)
        }

        binding.btnBack.setOnClickListener(BackClickListener(this))
    }

    private fun setupVM() {
        viewModelLazy.value.run {
            // The LiveData observer is tied to this activity's lifecycle, so updates stop when it
            // is destroyed.
            imagesLiveData.observe(this@ListImageActivity, ImagesLoadedHandler(this@ListImageActivity))
            val disposable = imageRepository.getImages().applySchedulers(schedulerProvider)
                .subscribe(SuccessConsumer(ImagesUpdater(this)), ErrorConsumer(IgnoreErrorAction))
            compositeDisposable.add(disposable)
        }
    }
}
