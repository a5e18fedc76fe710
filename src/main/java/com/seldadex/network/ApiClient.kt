/*
 * Builds Retrofit implementations of ApiService for two base URLs, both backed by one shared
 * OkHttp client with 120-second timeouts and full-body logging that redacts the token header. Each
 * getter call builds a fresh Retrofit instance.
 */
package com.seldadex.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * The getter re-reads the system property on every access and falls back to the default.
     * Retrofit rejects a base URL whose path lacks a trailing slash, so an override must keep it.
     */
    private val BASE_URL get() = System.getProperty("seldadex.api.url", "https://play.service-host.example/Api/v1/")
    private val BASE_URL_JOB get() = System.getProperty("seldadex.job.url", "https://app.service-host.example/aps/")

    private val okHttpClient = OkHttpClient.Builder()
        .readTimeout(120, TimeUnit.SECONDS)
        .connectTimeout(120, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY)
                // Keep the auth token out of the request logs
                .apply { redactHeader("token") }
        )
        .build()

    fun getApiClientForJob(): ApiService {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_JOB)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun getApiClients(): ApiService {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
