/*
 * Builds YearListPresenter instances and fills in the members declared by their base classes. get
 * constructs the presenter from the view and then, in order, sets the application context, calls
 * injectPresenter and sets the dynamic repository, so all of these are in place before the
 * instance is returned. The component wraps this factory in DoubleCheck, so it runs once per
 * component.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist;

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
public final class YearListPresenter_Factory implements Factory<YearListPresenter> {
  private final Provider<YearListContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public YearListPresenter_Factory(
      Provider<YearListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public YearListPresenter get() {
    // Every call to get pulls values from the providers again; any caching happens only in the
    // DoubleCheck wrapper around this factory.
    YearListPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Runs after the context is set and before the repository is injected, keeping the same order
    // as the members injector.
    BasePresenter_MembersInjector.injectPresenter(instance);
    // Supplies the repository built by the component's DynamicRepositoryFactory provider.
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static YearListPresenter_Factory create(
      Provider<YearListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new YearListPresenter_Factory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /** Proxies {@link YearListPresenter#YearListPresenter(YearListContract.View)}. */
  public static YearListPresenter newInstance(YearListContract.View rootView) {
    return new YearListPresenter(rootView);
  }
}
