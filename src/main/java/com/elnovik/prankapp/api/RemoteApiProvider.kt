package com.elnovik.prankapp.api

import com.elnovik.prankapp.BuildConfig
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client for the data server. The base URL comes from the system property
 * prankapp.base_url when set, else from BuildConfig.BASE_URL.
 */
object RemoteApiProvider {
    lateinit var retrofit: Retrofit

    fun baseUrl(): String = System.getProperty("prankapp.base_url") ?: BuildConfig.BASE_URL

    fun init() {
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}
