/*
 * Creates ChooseBindPresenter instances for the component. The constructor only stores the three
 * providers; get then builds the presenter from the view and fills in its context and dynamic
 * repository. The static create and newInstance helpers let callers build the factory or construct
 * a bare presenter.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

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
public final class ChooseBindPresenterFactory implements Factory<ChooseBindPresenter> {
  private final Provider<ChooseBindContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ChooseBindPresenterFactory(
      Provider<ChooseBindContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Injection order is fixed: construct with the view, set mContext, call injectPresenter with the
   * instance only, then set the repository. Each call resolves its own provider, so nothing is
   * cached here; caching comes from the DoubleCheck wrapper in the component.
   */
  @Override
  public ChooseBindPresenter get() {
    ChooseBindPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static ChooseBindPresenterFactory create(
      Provider<ChooseBindContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ChooseBindPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Runs only the constructor; the context and repository stay unset unless members are injected
   * separately.
   */
  public static ChooseBindPresenter newInstance(ChooseBindContract.View rootView) {
    return new ChooseBindPresenter(rootView);
  }
}
