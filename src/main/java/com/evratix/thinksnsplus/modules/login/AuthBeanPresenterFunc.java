/*
 * Rx mapping step. call casts the incoming value to List, passes it with the stored AuthBean to
 * the presenter's handleAuthData, then emits that same AuthBean in place of the list. A non-List
 * value fails the cast.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.List;

import rx.functions.Func1;

public final class AuthBeanPresenterFunc implements Func1 {

  public final LoginPresenter presenter;
  public final AuthBean authBean;

  public AuthBeanPresenterFunc(LoginPresenter presenter, AuthBean authBean) {
    this.presenter = presenter;
    this.authBean = authBean;
  }

  @Override
  public final Object call(Object value) {
    LoginPresenter presenter = this.presenter;
    AuthBean authBean = this.authBean;
    presenter.handleAuthData(authBean, (List) value);
    return authBean;
  }
}
