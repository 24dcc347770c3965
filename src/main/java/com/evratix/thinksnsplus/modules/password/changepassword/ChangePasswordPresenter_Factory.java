/*
 * Builds change-password presenters. get() constructs one with the view from its provider, then
 * fills its injected fields in the same order the members injector uses. Every provider is read
 * inside get(), so each call yields a new presenter with newly requested dependencies. Any caching
 * belongs to whoever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter>
{
 private final Provider<ChangePasswordContract.View> rootViewProvider;
 private final Provider<Application> contextProvider;
 private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
 private final Provider<CommonRepository> passwordRepositoryProvider;
 
 /**
  * Keeps the four providers unresolved until get().
  */
 public ChangePasswordPresenter_Factory(Provider<ChangePasswordContract.View> rootViewProvider,Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,Provider<CommonRepository> mPasswordRepositoryProvider)
 {
  this.rootViewProvider=rootViewProvider;
  this.contextProvider=mContextProvider;
  this.baseDynamicRepositoryProvider=mBaseDynamicRepositoryProvider;
  this.passwordRepositoryProvider=mPasswordRepositoryProvider;
 }
 
 public static ChangePasswordPresenter_Factory create(Provider<ChangePasswordContract.View> rootViewProvider,Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,Provider<CommonRepository> mPasswordRepositoryProvider)
 {
  return new ChangePasswordPresenter_Factory(rootViewProvider,mContextProvider,mBaseDynamicRepositoryProvider,mPasswordRepositoryProvider);
 }
 
 /**
  * Only constructs; the returned presenter has no context or repositories until the inject calls
  * run.
  */
 public static ChangePasswordPresenter newInstance(ChangePasswordContract.View rootView)
 {
  return new ChangePasswordPresenter(rootView);
 }
 
 @Override
 public ChangePasswordPresenter get()
 {
  ChangePasswordPresenter instance=newInstance(this.rootViewProvider.get());
  // For example, one get() call reads the root view, context, dynamic repository and password
  // repository providers once each, in that order, and returns the presenter only after every
  // injection step.
  BasePresenter_MembersInjector.injectMContext(instance,this.contextProvider.get());
  BasePresenter_MembersInjector.injectPresenter(instance);
  PresenterRepositoryInjector.injectBaseDynamicRepository(instance,this.baseDynamicRepositoryProvider.get());
  // Goes through the members injector's static method, so the field write lives in one place.
  ChangePasswordPresenter_MembersInjector.injectPasswordRepository(instance,this.passwordRepositoryProvider.get());
  return instance;
 }
}
