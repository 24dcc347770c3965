/*
 * Func1 bound to one RegisterPresenter and one AuthBean: call gives the incoming list to the
 * presenter's attachAuthListToBean for that bean, then returns the bean so the stream carries it
 * onward.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.List;

import rx.functions.Func1;

/**
 * 附加认证信息
 */
public  final  class AttachAuthListToPresenterFunc implements Func1{
    public final AuthBean authBean;
    public final RegisterPresenter presenter;
    public AttachAuthListToPresenterFunc(final RegisterPresenter presenter, final AuthBean authBean) {
        this.presenter = presenter;
        this.authBean = authBean;
    }

    @Override
    public final Object call(final Object auths) {
        this.presenter.attachAuthListToBean(this.authBean, (List) auths);
        return this.authBean;
    }

}
