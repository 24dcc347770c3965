package com.evratix.baseproject.cache;

/**
 * The cache providers that rx_cache implements (CacheModule); none is declared yet.
 */
public interface CacheImp {
}
