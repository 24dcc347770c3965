package com.evratix.baseproject.config;

/**
 * Values sent to the API.
 */
public class ApiConfig {

    /** only_video filter of the dynamic list: 1 asks for video dynamics only. */
    public static final Integer DYNAMIC_TYPE_ONLY_VIDEO = 1;
}
