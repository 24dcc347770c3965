/*
 * Applies the presenter's post-construction steps to an instance that already exists. It sets the
 * application context, calls the base presenter's injectPresenter, and sets the dynamic
 * repository, in that order. Each injectMembers call draws new values from both providers.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddSchoolPresenter_MembersInjector
    implements MembersInjector<AddSchoolPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AddSchoolPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<AddSchoolPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AddSchoolPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AddSchoolPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
