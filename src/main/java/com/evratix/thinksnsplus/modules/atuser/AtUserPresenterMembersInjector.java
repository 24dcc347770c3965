/*
 * Fills in an already built AtUserPresenter with the Application context, the base presenter
 * injection step and a BaseDynamicRepository. Unlike AtUserPresenterFactory, it never constructs
 * the presenter. It can therefore be applied to an instance made elsewhere, such as one from
 * AtUserPresenterFactory.newInstance.
 */
package com.evratix.thinksnsplus.modules.atuser;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AtUserPresenterMembersInjector implements dagger.MembersInjector<AtUserPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AtUserPresenterMembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.applicationProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(AtUserPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    // Each call asks the providers again, so two instances get separate repositories unless the
    // provider returns a shared one.
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }

  public static dagger.MembersInjector<AtUserPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AtUserPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
