/*
 * Produces fully injected ScanCodePresenter instances. get obtains the view and constructs the
 * presenter through newInstance. It then sets the context, runs the presenter hook and sets the
 * repository, so a returned presenter has all its members filled. The factory keeps no instance
 * itself; the component that wraps it applies the caching for the FragmentScoped scope.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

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
public final class ScanCodePresenterFactory implements Factory<ScanCodePresenter> {
  private final Provider<ScanCodeContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public ScanCodePresenterFactory(Provider<ScanCodeContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanCodePresenter get() {
    // Field injection happens after the constructor runs, so the constructor bodies of
    // ScanCodePresenter and its superclass cannot rely on mContext or the repository.
    ScanCodePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ScanCodePresenterFactory create(
      Provider<ScanCodeContract.View> viewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new ScanCodePresenterFactory(viewProvider, applicationProvider, repositoryProvider);
  }

  /**
   * Builds the presenter with only its constructor argument. The other members stay unset until
   * the injection steps in get run.
   */
  public static ScanCodePresenter newInstance(ScanCodeContract.View view) {
    return new ScanCodePresenter(view);
  }
}
