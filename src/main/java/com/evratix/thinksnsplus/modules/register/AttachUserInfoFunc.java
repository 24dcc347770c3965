/*
 * Takes a UserInfoBean from the stream, hands it with the held AuthBean to
 * RegisterPresenter.attachUserInfo and returns the bean, so later steps receive the AuthBean
 * rather than the user info.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import rx.functions.Func1;

/**
 * 附加用户信息
 */
public final class AttachUserInfoFunc implements Func1 {
    public final AuthBean authBean;

    public AttachUserInfoFunc(AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final     Object call(Object o) {
        RegisterPresenter.attachUserInfo(this.authBean, (UserInfoBean) o);
        return this.authBean;
    }

}
