/*
 * Sets the injected fields of an existing change-password presenter: the base context, the base
 * presenter step, the dynamic repository and the password repository field. Providers are stored
 * at creation and read on each injectMembers call, so every call draws values from them again
 * rather than reusing earlier ones.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter>
{
 private final Provider<Application> contextProvider;
 private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
 private final Provider<CommonRepository> passwordRepositoryProvider;
 
 /**
  * Stores the providers only; none of them is called here.
  */
 public ChangePasswordPresenter_MembersInjector(Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,Provider<CommonRepository> mPasswordRepositoryProvider)
 {
  this.contextProvider=mContextProvider;
  this.baseDynamicRepositoryProvider=mBaseDynamicRepositoryProvider;
  this.passwordRepositoryProvider=mPasswordRepositoryProvider;
 }
 
 public static MembersInjector<ChangePasswordPresenter> create(Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,Provider<CommonRepository> mPasswordRepositoryProvider)
 {
  return new ChangePasswordPresenter_MembersInjector(mContextProvider,mBaseDynamicRepositoryProvider,mPasswordRepositoryProvider);
 }
 
 /**
  * Writes the repository field directly. It is static so a factory can reuse it after constructing
  * the presenter, as the presenter factory does.
  */
 @InjectedFieldSignature("com.evratix.thinksnsplus.modules.password.changepassword.ChangePasswordPresenter.passwordRepository")
 public static void injectPasswordRepository(ChangePasswordPresenter instance,CommonRepository mPasswordRepository)
 {
  instance.passwordRepository=mPasswordRepository;
 }
 
 @Override
 public void injectMembers(ChangePasswordPresenter instance)
 {
  // These are the same four steps in the same order as the presenter factory's get(), so a
  // presenter injected either way ends in the same state.
  BasePresenter_MembersInjector.injectMContext(instance,this.contextProvider.get());
  BasePresenter_MembersInjector.injectPresenter(instance);
  PresenterRepositoryInjector.injectBaseDynamicRepository(instance,this.baseDynamicRepositoryProvider.get());
  injectPasswordRepository(instance,this.passwordRepositoryProvider.get());
 }
}
