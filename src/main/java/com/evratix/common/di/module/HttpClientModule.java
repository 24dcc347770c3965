/*
 * Builds the app's network objects for Dagger, each kept once per component by its Singleton
 * scope. The cache directory feeds the HTTP cache, the cache and the interceptor feed the
 * OkHttpClient, and the client, the base URL and Gson feed Retrofit. The base URL and the
 * interceptor come from the constructor, so the module must be built before the component.
 */
package com.evratix.common.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import io.rx_cache.internal.RxCache;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Singleton;

/**
 * The network stack: one OkHttpClient (HTTP cache and the request interceptor) and one Retrofit
 * at the server's base URL, with Gson and RxJava 1 call adapters.
 */
@Module
public class HttpClientModule {
    private static final int TIME_OUT_SECONDS = 20;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the HTTP cache may keep on disk.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private final HttpUrl mBaseUrl;
    private final Interceptor mInterceptor;

    /**
     * @param baseUrl     the server's root, e.g. http://127.0.0.1:8080/
     * @param interceptor applied to every request (headers such as the login token)
     */
    public HttpClientModule(String baseUrl, Interceptor interceptor) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, so a bad base URL fails
        // when the module is built rather than at the first request.
        this.mBaseUrl = HttpUrl.get(baseUrl);
        this.mInterceptor = interceptor;
    }

    @Singleton
    @Provides
    File provideCacheFile(Application application) {
        return application.getCacheDir();
    }

    @Singleton
    @Provides
    Cache provideHttpCache(File cacheFile) {
        // Cached responses go in an "http" subfolder of the app's cache directory.
        return new Cache(new File(cacheFile, "http"), HTTP_CACHE_SIZE);
    }

    @Singleton
    @Provides
    Interceptor provideInterceptor() {
        return mInterceptor;
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(Cache cache, Interceptor interceptor) {
        // A network interceptor runs only for requests that reach the network, so responses served
        // from the cache skip it.
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .cache(cache)
                .addNetworkInterceptor(interceptor)
                .build();
    }

    @Singleton
    @Provides
    HttpUrl provideHttpUrl() {
        return mBaseUrl;
    }

    @Singleton
    @Provides
    Gson provideGson() {
        // serializeNulls writes null fields as JSON null instead of leaving them out.
        return new GsonBuilder().serializeNulls().create();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // Retrofit resolves each endpoint path against this URL and rejects a base URL whose path
        // does not end in a slash, such as one ending in /api.
        return new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    RxCache provideCache(File cacheDir) {
        return new RxCache.Builder().persistence(cacheDir);
    }
}
