/*
 * Dagger module that supplies one singleton CacheImp, obtained from the injected RxCache through
 * using(CacheImp.class).
 */
package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.cache.CacheImp;

import dagger.Module;
import dagger.Provides;

import io.rx_cache.internal.RxCache;

import javax.inject.Singleton;

/**
 * rx_cache 模块
 */
@Module
public class CacheModule {

    /**
     * Provide CacheImpl for DI
     */
    @Provides
    @Singleton
    CacheImp provideCacheImpl(RxCache rxcache) {
        return rxcache.using(CacheImp.class);
    }
}
