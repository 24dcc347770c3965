/*
 * Fills the members of a CertifySchoolPresenter that already exists, taking its application
 * context and its dynamic repository from two providers given at construction. Each injectMembers
 * call sets the context, then runs injectPresenter on the instance, then sets the repository,
 * calling get once on each provider.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CertifySchoolPresenter_MembersInjector implements MembersInjector<CertifySchoolPresenter> {

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public CertifySchoolPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<CertifySchoolPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

    return new CertifySchoolPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(CertifySchoolPresenter instance) {


    // The context goes in before injectPresenter runs, the same order DaggerCertifySchoolComponent
    // uses when it fills this presenter itself.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }
}
