/*
 * Builds CertifySchoolPresenter for Dagger. It constructs the presenter with the view, then passes
 * the application context to BasePresenter_MembersInjector and the dynamic repository to
 * PresenterRepositoryInjector. The presenter's methods read mContext and dynamicRepository, so all
 * of these steps finish before get returns the instance. Each value comes from its own provider,
 * and create wires those providers into a new factory.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertifySchoolPresenter_Factory implements Factory<CertifySchoolPresenter> {
  /**
   * The providers are queried on every get, and each call builds a new presenter.
   */
  private final Provider<CertifySchoolContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public CertifySchoolPresenter_Factory(
      Provider<CertifySchoolContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public CertifySchoolPresenter get() {
    // The presenter is constructed first because the member injections below need the instance.
    CertifySchoolPresenter instance = newPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CertifySchoolPresenter_Factory create(
      Provider<CertifySchoolContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new CertifySchoolPresenter_Factory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Creates a presenter from the view alone, without any of the member injections that get
   * performs.
   */
  public static CertifySchoolPresenter newPresenter(CertifySchoolContract.View rootView) {
    return new CertifySchoolPresenter(rootView);
  }
}
