/*
 * Func1 that casts its input to a List and hands it, with the held AuthBean, to
 * RegisterPresenter.storeFeedTypes, then returns that bean so the stream continues with it.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.List;

import rx.functions.Func1;

/**
 * 附加认证信息
 */
public final  class AttachAuthListFunc implements Func1 {
  public final AuthBean authBean;

  public AttachAuthListFunc(AuthBean authBean) {
    this.authBean = authBean;
  }

  @Override
  public final     Object call(Object auths) {
    RegisterPresenter.storeFeedTypes(this.authBean, (List) auths);
    return this.authBean;
  }
}
