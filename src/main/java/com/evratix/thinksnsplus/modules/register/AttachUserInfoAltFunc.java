/*
 * Func1 that passes a received UserInfoBean, with the held AuthBean, to the static
 * RegisterPresenter.attachUserInfo, then returns that bean; an input of any other type throws
 * ClassCastException.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import rx.functions.Func1;

/**
 * 附加用户信息
 */

public      final  class AttachUserInfoAltFunc implements Func1 {
    public final AuthBean authBean;

    public AttachUserInfoAltFunc(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(final Object userInfo) {
        RegisterPresenter.attachUserInfo(this.authBean, (UserInfoBean)userInfo);
        return this.authBean;
    }
}
