/*
 * Func1 tied to a RegisterPresenter instance: call passes the held AuthBean and the incoming list
 * to attachAuthList on that presenter, then returns the bean in place of the list; a non-List
 * input throws ClassCastException.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.List;

import rx.functions.Func1;

/**
 * 附加认证信息
 */
public final class AttachAuthListWithPresenterFunc implements Func1  {
    public final AuthBean authBean;
    public final RegisterPresenter presenter;

    public AttachAuthListWithPresenterFunc(RegisterPresenter presenter, final AuthBean authBean) {
        this.presenter = presenter;
        this.authBean = authBean;
    }

    @Override
    public final     Object call(Object auths) {
        this.presenter.attachAuthList(this.authBean, (List) auths);
        return this.authBean;
    }

}
