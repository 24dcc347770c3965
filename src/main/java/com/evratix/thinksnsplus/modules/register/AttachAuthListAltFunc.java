/*
 * Adapts a received auth list into the held AuthBean for an RxJava Func1 step: call passes both to
 * RegisterPresenter.storeFeedTypes and then emits that same bean instead.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.List;

import rx.functions.Func1;

/**
 * 附加认证信息
 */
public     final  class AttachAuthListAltFunc implements Func1{
    public final AuthBean authBean;

    public AttachAuthListAltFunc(final AuthBean authBean) {
        this.authBean = authBean;
    }

    @Override
    public final Object call(final Object auths) {
        RegisterPresenter.storeFeedTypes(this.authBean, (List) auths);
        return this.authBean;
    }

}
