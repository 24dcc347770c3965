package com.evratix.baseproject.share;

/**
 * Where a share goes: the social platforms, and the extra actions offered on the same sheet
 * (download, delete, report, blacklist, disable the user, push to a category).
 */
public enum Share {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA,
    DOWNLOAD,
    DELETE,
    REPORT,
    BLACKLIST,
    DISABLEUSER,
    CLASSIFY;

    /**
     * @return true for a social platform, false for an action handled by the page itself
     */
    public boolean isPlatform() {
        return this == WEIXIN || this == WEIXIN_CIRCLE || this == QQ || this == QZONE || this == SINA;
    }
}
