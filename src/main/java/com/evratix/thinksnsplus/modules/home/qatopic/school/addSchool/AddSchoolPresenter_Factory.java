/*
 * Builds a presenter in two steps. It first constructs the presenter with the view, then injects
 * the application context, runs the base presenter's injectPresenter, and sets the dynamic
 * repository. Each get call creates a new instance and pulls fresh values from all three
 * providers.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddSchoolPresenter_Factory implements Factory<AddSchoolPresenter> {
  private final Provider<AddSchoolContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AddSchoolPresenter_Factory(
      Provider<AddSchoolContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public AddSchoolPresenter get() {
    // The constructor takes only the view, so the context and the repository are still unset while
    // the constructor runs.
    AddSchoolPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // This step receives only the instance and no provided value.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AddSchoolPresenter_Factory create(
      Provider<AddSchoolContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AddSchoolPresenter_Factory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Plain construction without the later injection steps; callers must apply those steps
   * themselves before using the presenter.
   */
  public static AddSchoolPresenter newInstance(AddSchoolContract.View rootView) {
    return new AddSchoolPresenter(rootView);
  }
}
