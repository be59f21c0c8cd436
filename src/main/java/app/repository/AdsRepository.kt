/*
 * Passes the served ad config request straight through to the API service, adding nothing.
 */
package app.repository

import com.velsalix.stitchbluekoalapuzzle.data.remote.ApiService
import com.velsalix.stitchbluekoalapuzzle.data.remote.response.AdsJsonResponse
import io.reactivex.Flowable

class AdsRepository(private val service: ApiService) {
    fun getAds(): Flowable<AdsJsonResponse> = service.getAds()
}
