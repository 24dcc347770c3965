/*
 * Fills the injected members of an already constructed ScanCodePresenter: the application context,
 * the presenter hook from BasePresenter_MembersInjector, and the BaseDynamicRepository. It holds
 * only providers, so each injectMembers call asks them afresh.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ScanCodeMembersInjector implements MembersInjector<ScanCodePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public ScanCodeMembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ScanCodePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new ScanCodeMembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ScanCodePresenter instance) {
    // The context goes first, then injectPresenter with the instance alone, then the repository.
    // ScanCodePresenterFactory.get runs the same three steps in the same order, so keep both in
    // step when changing either.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
