package com.nordator.kaier.model.api

import com.nordator.kaier.model.constant.Config
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One OkHttp client for the app. Its cookie jar keeps the session cookie (satoken) the server
 * sets at login and sends it back on every request. [service] is built on first use from
 * ApiService.BASE_URL, so BASE_URL must be set before the first request.
 */
object RetrofitClient {

    val cookieJar: CookieJar = object : CookieJar {
        private val cookies = mutableListOf<Cookie>()

        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookies.forEach { new ->
                this.cookies.removeAll { it.name == new.name && it.domain == new.domain && it.path == new.path }
                if (new.expiresAt > System.currentTimeMillis()) this.cookies.add(new)
            }
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            cookies.removeAll { it.expiresAt <= System.currentTimeMillis() }
            return cookies.filter { it.matches(url) }
        }
    }

    private val client by lazy {
        OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .connectTimeout(Config.NET_CONNECTION_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(Config.NET_READ_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .build()
    }

    @get:JvmName("service")
    val service: ApiService by lazy { getService(ApiService::class.java, ApiService.BASE_URL) }

    /** The same shared [service] (some repositories ask for it this way). */
    fun getService(): ApiService = service

    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S = Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .build()
        .create(serviceClass)
}
