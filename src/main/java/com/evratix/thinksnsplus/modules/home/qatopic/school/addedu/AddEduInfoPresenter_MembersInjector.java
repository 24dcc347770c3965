/*
 * Fills the injected members of an AddEduInfoPresenter that already exists. It sets the
 * application context, runs the base injectPresenter hook and sets the dynamic repository, in the
 * same order as AddEduInfoPresenter_Factory. Each injectMembers call asks its providers again
 * rather than reusing earlier values.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddEduInfoPresenter_MembersInjector implements dagger.MembersInjector<AddEduInfoPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AddEduInfoPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static dagger.MembersInjector<AddEduInfoPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AddEduInfoPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AddEduInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
