package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.List;

import rx.functions.Func1;

/**
 * Rx mapping step. It passes the AuthBean and the incoming list to storeAuthBean, then emits the
 * AuthBean and drops the list. A non-List value fails the cast. (The same step as AuthBeanStorer.)
 */
public final class AuthBeanCacheFunc implements Func1 {
  public final AuthBean authBean;

  public AuthBeanCacheFunc(AuthBean authBean) {
    this.authBean = authBean;
  }

  @Override
  public final java.lang.Object call(java.lang.Object value) {
    AuthBean authBean = this.authBean;
    LoginPresenter.storeAuthBean(authBean, (List) value);
    return authBean;
  }
}
