/*
 * Declares app-wide Koin bindings: single gives one shared SchedulerProvider and PrefHelper, and
 * viewModel builds each screen's view model with its arguments resolved by type through get().
 */
package com.velsalix.stitchbluekoalapuzzle.di

import app.ads3.AdsViewModel
import app.imagelist.ImageListViewModel
import app.main.ImageFetcher
import app.prefs.PrefHelper
import app.scheduler.SchedulerProvider
import game.PuzzleViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    single { SchedulerProvider() }
    single { PrefHelper(get()) }
    viewModel { AdsViewModel(get(), get()) }
    viewModel { ImageFetcher(get(), get(), get()) }
    viewModel { ImageListViewModel(get(), get()) }
    viewModel { PuzzleViewModel(get(), get()) }
}
