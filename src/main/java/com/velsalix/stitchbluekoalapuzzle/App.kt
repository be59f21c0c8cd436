/*
 * Sets up the process once. Koin starts with the application registered as both its Context and
 * its Application, together with appModule and dataModule. The app then joins the process
 * lifecycle: each process ON_START sends MyService a PLAY intent, and each ON_STOP sends it a
 * PAUSE intent.
 */
package com.velsalix.stitchbluekoalapuzzle

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.init.AppContextProvider
import app.init.ApplicationProvider
import com.velsalix.stitchbluekoalapuzzle.di.appModule
import com.velsalix.stitchbluekoalapuzzle.di.dataModule
import com.velsalix.stitchbluekoalapuzzle.service.MyService
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin and plays the background music while the app is in the foreground.
 */
open class App : Application(), LifecycleObserver {

    override fun onCreate() {
        super.onCreate()
        val contextModule = module {
            single<Context>(definition = AppContextProvider(this@App))
            single<Application>(definition = ApplicationProvider(this@App))
        }
        startKoin { modules(listOf(contextModule, appModule, dataModule)) }
        // This observer is added after Koin starts. The process lifecycle reports ON_START and
        // ON_STOP for the app as a whole, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppInForeground() = startMusic("com.example.action.PLAY")

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppInBackground() = startMusic("com.example.action.PAUSE")

    private fun startMusic(action: String) {
        startService(Intent(this, MyService::class.java).setAction(action))
    }
}
