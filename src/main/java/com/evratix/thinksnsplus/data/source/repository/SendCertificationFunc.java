/*
 * Rx mapping step that ignores the type of its input: call passes the held SendCertificationBean
 * and the incoming object to UpLoadRepository.sendVertify, then emits that same bean.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.SendCertificationBean;

import rx.functions.Func1;

public final class SendCertificationFunc implements Func1<Object, SendCertificationBean> {
    public final SendCertificationBean sendCertificationBean;

    public SendCertificationFunc(SendCertificationBean sendCertificationBean) {
        this.sendCertificationBean = sendCertificationBean;
    }

    @Override
    public final SendCertificationBean call(Object object) {
        SendCertificationBean bean = this.sendCertificationBean;
        UpLoadRepository.sendVertify(bean, object);
        return bean;
    }

}
