/*
 * Dagger members injector for CertificationInputPresenter that applies the BasePresenter member
 * steps to an already built presenter.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CertificationInputPresenter_MembersInjector implements MembersInjector<CertificationInputPresenter> {
  private final Provider<Application> mContextProvider;

  public CertificationInputPresenter_MembersInjector(Provider<Application> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<CertificationInputPresenter> create(Provider<Application> mContextProvider) {
    return new CertificationInputPresenter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(CertificationInputPresenter instance) {
    // Performs the same two steps, in the same order, as CertificationInputPresenter_Factory does
    // after construction: it sets the application context from the provider, then calls
    // injectPresenter on the instance.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
  }
}
