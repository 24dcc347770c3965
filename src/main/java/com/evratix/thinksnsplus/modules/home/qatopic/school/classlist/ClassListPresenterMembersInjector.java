/*
 * Fills the fields ClassListPresenter inherits: the application context, the injectPresenter step
 * and the dynamic repository that requestNetData queries. It takes no view provider because the
 * view arrives through the constructor. Both providers' get is called on every injectMembers call.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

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
public final class ClassListPresenterMembersInjector implements MembersInjector<ClassListPresenter> {
  private final Provider<Application> contextProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ClassListPresenterMembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ClassListPresenter instance) {
    // The steps run in the same order as in ClassListPresenterFactory.get.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }

  public static MembersInjector<ClassListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ClassListPresenterMembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
