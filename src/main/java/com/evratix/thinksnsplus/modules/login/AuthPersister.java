/*
 * Passes each emitted AuthBean to the presenter's handleAuthBean, then emits the same bean
 * unchanged, so it works as an RxJava map step with a side effect.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import rx.functions.Func1;

public final class AuthPersister implements Func1 {
    public final LoginPresenter presenter;

    public AuthPersister(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final Object call(Object value) {
        LoginPresenter loginPresenter = this.presenter;
        AuthBean authBean = (AuthBean) value;
        loginPresenter.handleAuthBean(authBean);
        return authBean;
    }
}
