package com.dornerio.tbapp.network

import app.errors.NetworkClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit instances the repositories create their services from. The base address is
 * a setting: the system property "tbapp.api.baseUrl" when set, else the production address that
 * AppPreferences.getApiBaseUrl names.
 */
object RetrofitProvider {

    const val BASE_URL_PROPERTY = "tbapp.api.baseUrl"

    private const val DEFAULT_BASE_URL = "https://api.app.example"

    @JvmStatic
    fun baseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    @JvmStatic
    fun newRetrofit(): Retrofit = build(NetworkClient.okHttpClient())

    @JvmStatic
    fun cachedRetrofit(): Retrofit = build(NetworkClient.cachedOkHttpClient())

    private fun build(client: okhttp3.OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()
}
