/*
 * Wires the networking stack. A cached OkHttp client with a header interceptor feeds a shared
 * Retrofit.Builder that uses Gson with snake-case field names and RxJava2 call adapters. Each
 * service provider builds its own Retrofit from that builder to create one service implementation.
 * A second, uncached client with one-minute timeouts is exposed under its own name, and both
 * clients are hooked into RetrofitUrlManager so request hosts can be swapped at runtime.
 */
package com.valberia.hr.di.module

import android.content.Context

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valberia.hr.service.AttendanceService
import com.valberia.hr.service.HeaderInterceptor
import com.valberia.hr.service.LeaveService
import com.valberia.hr.service.LoginService
import com.valberia.hr.service.PostService
import com.valberia.hr.service.TaskService
import com.valberia.hr.service.UserService

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {
    @Provides
    @Named("cached")
    @Singleton
    fun provideOkHttpClient(context: Context): OkHttpClient {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most the disk cache holds before OkHttp evicts
        // older entries.
        val cacheSize = 10 * 1024 * 1024
        // A folder of its own in the app's cache directory, which the app can write.
        val cache = Cache(File(context.cacheDir, "http"), cacheSize.toLong())
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        val builder = OkHttpClient.Builder()
            .readTimeout(20000, TimeUnit.SECONDS)
            .writeTimeout(20000, TimeUnit.SECONDS)
            .cache(cache)

        // Hooks RetrofitUrlManager into the builder before build(), so the built client carries
        // its URL-rewriting interceptor. The header interceptor is added afterwards, and OkHttp
        // runs application interceptors in the order they were added.
        RetrofitUrlManager.getInstance().with(builder)

        builder.addInterceptor(HeaderInterceptor(context))

        return builder.build()
    }

    /**
     * Named "non_cached" to keep it apart from the cached client, since both bind OkHttpClient.
     */
    @Provides
    @Named("non_cached")
    @Singleton
    fun provideNonCachedOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        RetrofitUrlManager.getInstance().with(builder)

        return builder.readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // Maps Kotlin field names to JSON keys, so a field userName reads and writes the key
        // "user_name".
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return builder.create()
    }

    /**
     * Returns the builder rather than a Retrofit, so each service provider calls build() itself. A
     * base URL must be set because build() throws without one.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        gson: Gson,
        @Named("cached") client: OkHttpClient
    ): Retrofit.Builder = Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl("https://google.com")

    /**
     * Each call to build() yields a new Retrofit that shares the same client, Gson converter and
     * call adapter.
     */
    @Provides
    @Singleton
    fun provideLoginService(retrofit: Retrofit.Builder): LoginService {
        return retrofit.build()
            .create(LoginService::class.java)
    }

    @Provides
    @Singleton
    fun providePostService(retrofit: Retrofit.Builder): PostService {
        return retrofit.build()
            .create(PostService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit.Builder): UserService {
        return retrofit.build()
            .create(UserService::class.java)
    }

    @Provides
    @Singleton
    fun provideAttendanceService(retrofit: Retrofit.Builder): AttendanceService {
        return retrofit.build()
            .create(AttendanceService::class.java)
    }

    @Provides
    @Singleton
    fun provideLeaveService(retrofit: Retrofit.Builder): LeaveService {
        return retrofit.build()
            .create(LeaveService::class.java)
    }

    @Provides
    @Singleton
    fun provideTaskService(retrofit: Retrofit.Builder): TaskService {
        return retrofit.build()
            .create(TaskService::class.java)
    }
}
