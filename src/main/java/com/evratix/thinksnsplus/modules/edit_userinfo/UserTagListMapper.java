package com.evratix.thinksnsplus.modules.edit_userinfo;

import java.util.List;

import rx.functions.Func1;

/**
 * Hands the loaded tag list to the presenter and passes it on unchanged.
 */
public final class UserTagListMapper implements Func1 {
  public final UserInfoPresenter presenter;

  public UserTagListMapper(UserInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object call(Object p1) {
    // Any non-List input throws ClassCastException. The same list instance is passed downstream
    // after the presenter has seen it.
    List list = (List) p1;
    presenter.handleUserTags(list);
    return list;
  }
}
