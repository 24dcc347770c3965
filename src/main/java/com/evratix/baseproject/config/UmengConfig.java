package com.evratix.baseproject.config;

/**
 * Keys of the third-party platforms (WeChat pay and share).
 */
public class UmengConfig {

    /**
     * The WeChat open-platform app id. It is not part of this source tree: fill it in from the
     * app's WeChat registration; while empty, WeChat pay requests are refused by the WeChat app.
     */
    public static final String WEIXIN_APPID = "";
}
