package com.evratix.thinksnsplus.modules.register.rule;

import dagger.internal.h_2;
import dagger.internal.o;
import dagger.internal.q;
import dagger.internal.r;

/*
 * A factory class to provide a view for a {@link UserRulePresenter}.
 */
@dagger.internal.e_2
@q
@r
public final class UserRuleViewFactory implements h_2<UserRuleContract.View> {
  private final UserRulePresenterModule module;

  public UserRuleViewFactory(UserRulePresenterModule module) {
    this.module = module;
  }

  @Override
  public UserRuleContract.View get() {
    return provideView(module);
  }

  public static UserRuleViewFactory create(UserRulePresenterModule module) {
    return new UserRuleViewFactory(module);
  }

  /**
   * Reads getView() from the module on every call, so each get() returns whatever view the module
   * holds at that moment.
   */
  public static UserRuleContract.View provideView(UserRulePresenterModule instance) {
    return o.f(instance.getView());
  }
}
