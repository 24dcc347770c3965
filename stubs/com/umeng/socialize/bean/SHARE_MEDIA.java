// Part of the stand-in for the social sign-in SDK (com.umeng.socialize, see UMShareAPI): the
// platforms a user can sign in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ,
    SINA
}
