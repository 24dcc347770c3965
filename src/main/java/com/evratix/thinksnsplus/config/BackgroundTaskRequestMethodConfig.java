package com.evratix.thinksnsplus.config;

/**
 * What a queued background request does.
 */
public enum BackgroundTaskRequestMethodConfig {
    /** Fetch the adverts and keep them locally. */
    GET_ADVERT_INFO,
    /** Fetch the chat account of the logged-in user. */
    GET_IM_INFO,
    /** PUT to the task's path. */
    PUT,
    /** DELETE the task's path. */
    DELETE_V2
}
