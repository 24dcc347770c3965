/*
 * Injects an already built BindPhonePresenter with the application context, the base presenter
 * step, the dynamic repository and the verification-code repository, in that order, reading each
 * provider at injection time. Its static injectVerifyCodeRepository is also called directly by the
 * presenter factory and the component.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BindPhonePresenter_MembersInjector
    implements MembersInjector<BindPhonePresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<VertifyCodeRepository> verifyCodeRepositoryProvider;

  public BindPhonePresenter_MembersInjector(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> verifyCodeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.verifyCodeRepositoryProvider = verifyCodeRepositoryProvider;
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // Same order as BindPhonePresenter_Factory.get, so a presenter built either way ends in the
    // same state.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectVerifyCodeRepository(instance, verifyCodeRepositoryProvider.get());
  }

  public static MembersInjector<BindPhonePresenter> create(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> verifyCodeRepositoryProvider) {
    return new BindPhonePresenter_MembersInjector(
        contextProvider,
        baseDynamicRepositoryProvider,
        verifyCodeRepositoryProvider);
  }

  /**
   * Injects the {@code verifyCodeRepository} field.
   */
  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.login.bind.BindPhonePresenter.verifyCodeRepository")
  public static void injectVerifyCodeRepository(
      BindPhonePresenter instance, VertifyCodeRepository verifyCodeRepository) {
    // Writes the package-private field directly, which works only because this class shares the
    // presenter's package; making the field private would break this line.
    instance.verifyCodeRepository = verifyCodeRepository;
  }
}
