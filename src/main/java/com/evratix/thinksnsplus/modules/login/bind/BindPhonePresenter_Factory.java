/*
 * Dagger factory that builds a new BindPhonePresenter on every get call. It constructs the
 * presenter from the provided view, then injects the application context, runs the base presenter
 * injection, and sets the dynamic repository and the verification-code repository. The providers
 * are held and read only when get runs, so each call asks them again.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<VertifyCodeRepository> verifyCodeRepositoryProvider;

  public BindPhonePresenter_Factory(
      Provider<BindPhoneContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> verifyCodeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.verifyCodeRepositoryProvider = verifyCodeRepositoryProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Construction comes first and the other values are injected into fields afterwards, so they
    // are unset while the constructor runs.
    BindPhonePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // This injection step takes the instance alone, with no provided value.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    BindPhonePresenter_MembersInjector.injectVerifyCodeRepository(
        instance, verifyCodeRepositoryProvider.get());
    return instance;
  }

  public static BindPhonePresenter_Factory create(
      Provider<BindPhoneContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> verifyCodeRepositoryProvider) {
    return new BindPhonePresenter_Factory(
        viewProvider,
        contextProvider,
        baseDynamicRepositoryProvider,
        verifyCodeRepositoryProvider);
  }

  /** Proxies {@link BindPhonePresenter#BindPhonePresenter(BindPhoneContract.View)}. */
  public static BindPhonePresenter newInstance(BindPhoneContract.View view) {
    // DaggerBindPhoneComponent calls this directly and then does its own injection instead of
    // going through get.
    return new BindPhonePresenter(view);
  }
}
