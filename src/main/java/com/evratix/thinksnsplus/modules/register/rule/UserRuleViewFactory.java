/*
 * Supplies the UserRuleContract.View for a UserRulePresenter by asking the UserRulePresenterModule
 * for it. get delegates to the static provideView, so every call asks the module again and nothing
 * is cached here.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/*
 * A factory class to provide a view for a {@link UserRulePresenter}.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserRuleViewFactory implements Factory<UserRuleContract.View> {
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

  public static UserRuleContract.View provideView(UserRulePresenterModule instance) {
    // checkNotNullFromProvides throws if provideContractView returns null, so a presenter built
    // from this factory never receives a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
