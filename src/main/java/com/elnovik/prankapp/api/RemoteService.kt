package com.elnovik.prankapp.api

import com.elnovik.prankapp.BuildConfig
import com.elnovik.prankapp.model.DataResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The data server's calls: the list of contacts (data.json) and a video's bytes by its URL.
 */
class RemoteService {
    private interface Api {
        @GET
        fun getDataApp(@Url url: String): Observable<DataResponse>

        @Streaming
        @GET
        fun downloadVideoWithPath(@Url url: String): Observable<ResponseBody>
    }

    private val api = RemoteApiProvider.retrofit.create(Api::class.java)

    /**
     * URL_GET_DATA_APP taken relative to BASE_URL, so it follows the base URL setting.
     */
    fun getDataApp(): Observable<DataResponse> =
        api.getDataApp(BuildConfig.URL_GET_DATA_APP.removePrefix(BuildConfig.BASE_URL))

    fun downloadVideoWithPath(url: String): Observable<ResponseBody> = api.downloadVideoWithPath(url)
}
