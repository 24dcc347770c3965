package com.evratix.common.base;

/**
 * A fragment that decides itself what the back key does (an activity hands the key on to it).
 */
public interface BackPressHandler {

    void onBackPressed();
}
