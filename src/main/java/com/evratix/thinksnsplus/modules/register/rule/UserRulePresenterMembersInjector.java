/*
 * Fills the injectable members of an already constructed UserRulePresenter, in the same order as
 * UserRulePresenterFactory.get: Application context, base presenter hook, then the dynamic
 * repository. It never constructs a presenter or supplies its view.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class UserRulePresenterMembersInjector implements dagger.MembersInjector<UserRulePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public UserRulePresenterMembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  public static dagger.MembersInjector<UserRulePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new UserRulePresenterMembersInjector(applicationProvider, dynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(UserRulePresenter instance) {
    // The providers are called once per injectMembers call. Injecting the same presenter twice
    // therefore fetches new values and overwrites the earlier ones.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
  }
}
