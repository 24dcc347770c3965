/*
 * Creates UserRulePresenter instances for the providers in UserRuleComponentImpl. get constructs a
 * presenter around the view, then sets its Application context, runs the base presenter injection
 * hook and sets its dynamic repository. These are the same steps UserRulePresenterMembersInjector
 * performs on an existing presenter. The factory caches nothing, so each get makes a new
 * presenter; the single shared instance comes from the DoubleCheck wrapper in the component.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/*
 * A creator class to provide a {@link UserRulePresenter} through Dagger.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class UserRulePresenterFactory implements Factory<UserRulePresenter> {
  private final Provider<UserRuleContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public UserRulePresenterFactory(Provider<UserRuleContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  @Override
  public UserRulePresenter get() {
    // The constructor takes only the view. The context and repository fields stay unset until the
    // following three lines run, and the instance is returned only after all of them.
    UserRulePresenter instance = newPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // This step takes no value from a provider. It is passed only the presenter itself, after the
    // context has been set.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    return instance;
  }

  public static UserRulePresenterFactory create(Provider<UserRuleContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new UserRulePresenterFactory(viewProvider, applicationProvider, dynamicRepositoryProvider);
  }

  /**
   * Builds a presenter with just its view and leaves the injected members unset. Callers using
   * this directly must inject them separately.
   */
  public static UserRulePresenter newPresenter(UserRuleContract.View view) {
    return new UserRulePresenter(view);
  }
}
