/*
 * Combines an emitted UserInfoBean with the AuthBean captured at construction through
 * LoginPresenter.attachUserInfo, then emits that AuthBean, not the user info, downstream.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import rx.functions.Func1;

public final class AuthUserInfoMerger implements Func1 {
    public final AuthBean auth;

    public AuthUserInfoMerger(AuthBean auth) {
        this.auth = auth;
    }
    @Override
    public final Object call(Object userInfo) {
        AuthBean authBean = this.auth;
        LoginPresenter.attachUserInfo(authBean, (UserInfoBean) userInfo);
        return authBean;
    }
}
