/*
 * Dagger factory that builds an AddEduInfoPresenter and fills its inherited members. get runs the
 * constructor with the view, then sets the application context, calls the base injectPresenter
 * hook, and sets the dynamic repository. Each Provider is asked again on every call, so each get
 * returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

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
public final class AddEduInfoPresenter_Factory implements Factory<AddEduInfoPresenter> {
  private final Provider<AddEduInfoContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AddEduInfoPresenter_Factory(
      Provider<AddEduInfoContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public AddEduInfoPresenter get() {
    // newInstance only runs the constructor; the presenter has no context or repository until the
    // injection steps that follow.
    AddEduInfoPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AddEduInfoPresenter_Factory create(
      Provider<AddEduInfoContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AddEduInfoPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static AddEduInfoPresenter newInstance(AddEduInfoContract.View rootView) {
    return new AddEduInfoPresenter(rootView);
  }
}
