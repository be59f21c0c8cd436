/*
 * Creates the ad components only when AdRegistry holds none, so components made by an earlier
 * screen are kept, and starts ads before wiring the buttons. The daily fetch formats today as
 * yyyy-MM-dd and compares it with the string stored under last_fetch_data_date. The ImageFetcher
 * view model comes from Koin and also supplies the prefHelper that holds that date.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.main

import android.os.Bundle
import app.ads.AdRegistry
import app.ads2.AdComponents
import app.config.BoardConfig
import app.data.PageUrls
import app.main.ImageFetcher
import app.main.OpenImageListAction
import app.main.ShareAppAction
import base.BaseActivity
import com.velsalix.stitchbluekoalapuzzle.databinding.ActivityMainBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref.IntRef
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewutil.onClick

/**
 * The main screen: Play and Share, and once a day the image pages are fetched.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * lazy defers the Koin lookup until onCreate first reads the view model.
     */
    private val viewModel by lazy { getViewModel<ImageFetcher>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AdRegistry.components == null) {
            AdRegistry.components = AdComponents(this)
        }
        AdRegistry.startAds()

        binding.btnPlay.onClick(OpenImageListAction(this))
        binding.btnShare.onClick(ShareAppAction(this))

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        // With no saved date, the default cannot equal a formatted day, so the first launch
        // fetches.
        val lastFetch = viewModel.prefHelper.preferences.getString("last_fetch_data_date", "")
        // Only the calendar day is compared, so any launch on a day other than the stored one
        // fetches, whatever the time.
        if (lastFetch != dateFormat.format(calendar.time)) {
            // Passes the page count from PageUrls, a new IntRef holder that the callee can change,
            // and the same format and calendar used for the check above.
            ImageFetcher.loadImagesPage(
                PageUrls.urls.size, viewModel, BoardConfig.usernameBoard, dateFormat, calendar, IntRef()
            )
        }
    }
}
