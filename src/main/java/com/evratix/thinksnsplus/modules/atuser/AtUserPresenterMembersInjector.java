package com.evratix.thinksnsplus.modules.atuser;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.q;

import javax.inject.Provider;

@dagger.internal.e_2
@q
public final class AtUserPresenterMembersInjector implements f.g_2<AtUserPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AtUserPresenterMembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.applicationProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void a(AtUserPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }

  public static f.g_2<AtUserPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AtUserPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
