/*
 * Fills the Application field of a BaseDynamicRepository or any subclass from a provider. It does
 * this either through injectMembers on an injector built by create, or directly through the static
 * injectMContext, which BaseTopicRepositoryFactory calls for each CircleRepository it builds.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseDynamicRepositoryInjector implements MembersInjector<BaseDynamicRepository> {
  private final Provider<Application> mContextProvider;

  public BaseDynamicRepositoryInjector(Provider<Application> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<BaseDynamicRepository> create(Provider<Application> mContextProvider) {
    return new BaseDynamicRepositoryInjector(mContextProvider);
  }

  @Override
  public void injectMembers(BaseDynamicRepository instance) {
    // Asks the provider anew on each call, so the instance receives whatever Application the
    // provider returns at that moment.
    injectMContext(instance, mContextProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository.mContext")
  public static void injectMContext(BaseDynamicRepository instance, Application mContext) {
    instance.mContext = mContext;
    // With the application it has its user repository, which subclasses read as mUserInfoRepository.
    instance.getUserInfoRepository();
  }
}
