/*
 * On a successful update query the info goes to SplashCallback, and on failure the activity goes
 * straight to checkRemoteConfig. That method lets whichever ad event comes first open MainActivity
 * and finish the splash, so the splash screen does not stay on the back stack.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.ads3.AdsViewModel
import app.ads3.SplashCallback
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.velsalix.stitchbluekoalapuzzle.R
import com.velsalix.stitchbluekoalapuzzle.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Checks for an app update, then loads the ad config and opens the main screen.
 */
class SplashActivity : AppCompatActivity() {

    val requestCode = 100

    private val viewModel by lazy { getViewModel<AdsViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val updateManager = AppUpdateManagerFactory.create(this)
        val callback = SplashCallback(updateManager, this)
        updateManager.appUpdateInfo
            .addOnSuccessListener { callback(it) }
            .addOnFailureListener { checkRemoteConfig() }
    }

    fun checkRemoteConfig() {
        // One observer serves both outcomes, so a failed ad load still reaches the main screen
        // instead of leaving the user on the splash.
        val openMain = Observer<Any?> {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // Bound to this activity's lifecycle, so events arrive only while it is started and the
        // observers are dropped when it is destroyed.
        viewModel.adsLoadedEvent.observe(this, openMain)
        viewModel.adsFailedEvent.observe(this, openMain)
        viewModel.loadAds()
    }
}
