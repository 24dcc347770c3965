/*
 * Injects the members of an existing CreateLiveShowPresenter: the context, presenter hookup and
 * dynamic repository through the shared base injectors, then this class's own upload repository
 * field. injectMembers pulls a value from each provider on every call. The static
 * injectMUpLoadRepository can be used on its own, as the factory and the component do.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CreateLiveShowPresenter_MembersInjector
        implements MembersInjector<CreateLiveShowPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  public CreateLiveShowPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  public static MembersInjector<CreateLiveShowPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new CreateLiveShowPresenter_MembersInjector(
            mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider);
  }

  /**
   * Same order as the factory's get: the base presenter fields come first, then the subclass's own
   * field.
   */
  @Override
  public void injectMembers(CreateLiveShowPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector
        .injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this injector has to live in the presenter's
   * package. Passing null leaves the presenter with no upload repository.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.liveshow.create.CreateLiveShowPresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(
      CreateLiveShowPresenter instance, UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
