/*
 * Keeps one OkHttp client and one Retrofit builder, both built when the companion is first used,
 * and hands out one cached Retrofit service per interface. Each request first passes an
 * interceptor that adds the access_token header, then a BODY-level logging interceptor. Responses
 * are cached on disk. Gson uses NullStringToEmptyAdapterFactory and writes null fields out.
 */
package com.brilavo.smarthome.net.http

import com.google.gson.GsonBuilder
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.SmartApplication
import com.brilavo.smarthome.net.NullStringToEmptyAdapterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class API {

    companion object {

        private lateinit var httpClient: OkHttpClient
        private lateinit var builder: Retrofit.Builder
        init {
            initApi()
        }

        private fun initApi(){
            var httpCacheDirectory = File(SmartApplication.getInstance().cacheDir, "caheData")
            // 14 * 1024 * 1024 = 14,680,064 bytes of disk cache.
            var cacheSize = 14 * 1024 * 1024
            val cache = Cache(httpCacheDirectory, cacheSize.toLong())
            val httpClientBuilder : OkHttpClient.Builder = OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.MINUTES)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .cache(cache)

            builder = Retrofit.Builder()
                    .baseUrl(Settings.baseUrl)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(
                            GsonConverterFactory.create(
                                    GsonBuilder()
                                            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                            .serializeNulls()
                                            .create()))

            val interceptor = HttpLoggingInterceptor(
                    HttpLoggingInterceptor.Logger {

                    })
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            httpClient = httpClientBuilder.addInterceptor(Interceptor { chain ->
                val original = chain.request()
                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                        .addHeader("access_token", Settings.token)
                val request = requestBuilder.build()
                chain.proceed(request)
            }).addInterceptor(interceptor).build()
        }


        private val mServices = ConcurrentHashMap<Class<*>, Any>()


        /**
         * The first call for an interface builds a Retrofit from the shared builder and client,
         * then caches the created service. Later calls return the cached instance.
         */
        fun <S> of(clazz: Class<S>): S {
            var mService: S?
            if (mServices.containsKey(clazz)) {
                mService = mServices[clazz] as S
            } else {
                val retrofit = builder.client(httpClient).build()
                mService = retrofit.create(clazz)
                mServices.put(clazz, mService!!)
            }
            return mService!!
        }
    }

}
