package com.veldalio.android.cpv.di

import android.content.pm.ApplicationInfo

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.veldalio.android.cpv.CpvApplication
import com.veldalio.android.cpv.data.api.URL
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.runBlocking

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkClient {

    /**
     * The JVM system property "cpv.baseUrl" overrides URL.URL_BASE, for example to point the app
     * at a local server.
     */
    @Provides
    fun provideBaseUrl(): HttpUrl {
        return System.getProperty("cpv.baseUrl", URL.URL_BASE).toHttpUrl()
    }

    /**
     * Bodies (the login password among them) reach the log only in a debuggable build, and the
     * bearer token never does.
     */
    @Provides
    fun setApiLogging(): HttpLoggingInterceptor {
        val debuggable = CpvApplication.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return HttpLoggingInterceptor().apply { redactHeader("Authorization") }
            .setLevel(if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    fun provideChuckerLog(): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(CpvApplication.instance).redactHeaders("Authorization").build()
    }

    /**
     * Adds "Authorization: Bearer <token>" with the token LoginViewModel stored under "token".
     * Before login that token is empty, and the request goes out without the header.
     */
    @Provides
    fun getInterceptor(preferenceRepository: PreferenceDataStoreRepository): Interceptor {
        return Interceptor { chain ->
            val token = runBlocking {
                preferenceRepository.getString("token")
            }
            val request = chain.request().newBuilder()
            if (!token.isNullOrEmpty()) {
                request.addHeader("Authorization", "Bearer $token")
            }
            chain.proceed(request.build())
        }
    }

    @Provides
    fun getOkHttpClient(
        interceptor: Interceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()
    }

    @Provides
    fun retrofitClient(baseUrl: HttpUrl, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}
