package com.evratix.thinksnsplus.modules.login;

import f.h_2;
import f.i_2;

/**
 * Presennter 注入
 */
@h_2
public class LoginPresenterModule {

  /**
   * Every LoginContract.View request in the component resolves to this view.
   */
  private LoginContract.View mView;

  public LoginPresenterModule(LoginContract.View view) {
    mView = view;
  }

  @i_2
  LoginContract.View provideView() {
    return mView;
  }
}
