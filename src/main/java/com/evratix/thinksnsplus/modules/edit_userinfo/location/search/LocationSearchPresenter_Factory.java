/*
 * Produces a fully set LocationSearchPresenter on every get(). It constructs the presenter with
 * the view, then sets the context, runs injectPresenter, and sets the dynamic repository and the
 * system repository. The static newInstance only constructs the presenter and leaves its fields
 * unset; the component builds it this way before doing its own injection.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationSearchPresenter_Factory implements Factory<LocationSearchPresenter> {
  /**
   * Only this provider's value goes into the constructor; the other three are set on the object
   * after it is constructed.
   */
  private final Provider<LocationSearchContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public LocationSearchPresenter_Factory(Provider<LocationSearchContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.systemRepositoryProvider = mSystemRepositoryProvider;
  }

  @Override
  public LocationSearchPresenter get() {
    // The instance must exist before its fields can be set. The context is set before
    // injectPresenter, and the repositories are set after it.
    LocationSearchPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The system repository field is set through the members injector's static method.
    LocationSearchPresenter_MembersInjector.injectMSystemRepository(instance, systemRepositoryProvider.get());
    return instance;
  }

  public static LocationSearchPresenter_Factory create(Provider<LocationSearchContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SystemRepository> mSystemRepositoryProvider) {
    return new LocationSearchPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mSystemRepositoryProvider);
  }

  /**
   * Sets no fields, so the caller must inject the context and repositories itself.
   */
  public static LocationSearchPresenter newInstance(LocationSearchContract.View rootView) {
    return new LocationSearchPresenter(rootView);
  }
}
