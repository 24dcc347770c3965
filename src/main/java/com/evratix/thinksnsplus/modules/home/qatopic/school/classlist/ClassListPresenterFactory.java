/*
 * Builds a ClassListPresenter in two phases. First the constructor takes the view from
 * rootViewProvider; then the context is injected, injectPresenter runs and the dynamic repository
 * is set. Each get makes a new presenter; single-instance behavior comes from the DoubleCheck
 * wrapper in DaggerClassListPresenterComponent. The field steps repeat
 * ClassListPresenterMembersInjector in the same order.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.classlist;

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
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class ClassListPresenterFactory implements Factory<ClassListPresenter> {
  private final Provider<ClassListContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ClassListPresenterFactory(
      Provider<ClassListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public ClassListPresenter get() {
    // The repository is set only after construction, so the constructor cannot use it.
    // requestNetData runs later and sees it filled.
    ClassListPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static ClassListPresenterFactory create(
      Provider<ClassListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ClassListPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Calls the constructor alone. A presenter made only this way has no context or repository.
   */
  public static ClassListPresenter newInstance(ClassListContract.View rootView) {
    return new ClassListPresenter(rootView);
  }
}
