package com.miritro.apiservices

import android.content.Context
import com.miritro.R
import com.miritro.appsession.SessionApp
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. The main server and the separate attendance server have their base
 * URLs among the resources (base_url, base_url_attendance), as has the prefix of the relative image
 * paths the server returns (base_url_image).
 */
object ApiClient {
    private val client = OkHttpClient()

    val BASE_SERVER_IMAGE: String
        get() = SessionApp.instance.getString(R.string.base_url_image)

    fun <T> createService(serviceClass: Class<T>, context: Context?): T =
        retrofit(context, R.string.base_url).create(serviceClass)

    fun <T> createServiceAttendance(serviceClass: Class<T>, context: Context?): T =
        retrofit(context, R.string.base_url_attendance).create(serviceClass)

    private fun retrofit(context: Context?, baseUrl: Int): Retrofit =
        Retrofit.Builder()
            .baseUrl((context ?: SessionApp.instance).getString(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
