/*
 * Dagger factory that builds a CertificationInputPresenter: it passes the view from one provider
 * to the constructor, then sets the application context and runs the injectPresenter step through
 * BasePresenter_MembersInjector. Each get makes a new presenter; the component wraps this factory
 * in DoubleCheck so that only one is kept.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class CertificationInputPresenter_Factory implements Factory<CertificationInputPresenter> {
  private final Provider<CertificationInputContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  public CertificationInputPresenter_Factory(Provider<CertificationInputContract.View> rootViewProvider, Provider<Application> mContextProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CertificationInputPresenter get() {
    CertificationInputPresenter instance = newCertificationInputPresenter(rootViewProvider.get());
    // Members are injected only after the constructor returns, so the context is not yet set while
    // the constructor runs; the context is injected before injectPresenter is called.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    return instance;
  }

  public static CertificationInputPresenter_Factory create(Provider<CertificationInputContract.View> rootViewProvider, Provider<Application> mContextProvider) {
    return new CertificationInputPresenter_Factory(rootViewProvider, mContextProvider);
  }

  public static CertificationInputPresenter newCertificationInputPresenter(CertificationInputContract.View rootView) {
    return new CertificationInputPresenter(rootView);
  }
}
