/*
 * Koin bindings for storage and network: one Room database, one Retrofit client, the API interface
 * created from that client, and repositories whose arguments are resolved from these by type.
 */
package com.velsalix.stitchbluekoalapuzzle.di

import androidx.room.Room
import app.repository.AdsRepository
import app.repository.ImageRepository
import com.velsalix.stitchbluekoalapuzzle.R
import com.velsalix.stitchbluekoalapuzzle.data.local.AppDatabase
import com.velsalix.stitchbluekoalapuzzle.data.remote.ApiService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val dataModule = module {
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "puzzle.db").build() }
    single {
        // Gson turns JSON bodies into objects, and the RxJava 2 adapter lets ApiService methods
        // return RxJava types.
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.server_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    single { get<Retrofit>().create(ApiService::class.java) }
    // The repository also receives the client's base URL as text, so it sees the same server
    // address the calls use.
    single { ImageRepository(get(), get(), get<Retrofit>().baseUrl().toString()) }
    single { AdsRepository(get()) }
}
