/*
 * A Retrofit interface for the server. ads.json gives the ad config, and {keyword}/{page} gives
 * one page of a board's images. Each call returns a Flowable that emits the parsed body.
 */
package com.velsalix.stitchbluekoalapuzzle.data.remote

import com.velsalix.stitchbluekoalapuzzle.data.remote.response.AdsJsonResponse
import com.velsalix.stitchbluekoalapuzzle.data.remote.response.ImageResponse
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiService {
    @GET("ads.json")
    fun getAds(): Flowable<AdsJsonResponse>

    /** One page of a board's images, e.g. `koala/page1.json`. */
    @GET("{keyword}/{page}")
    fun getImagesPage(@Path("keyword") keyword: String, @Path("page") page: String): Flowable<List<ImageResponse>>
}
