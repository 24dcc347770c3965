package com.evratix.baseproject.cache;

import java.io.Serializable;

/**
 * Base of the beans that are kept in the local cache.
 */
public class CacheBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
