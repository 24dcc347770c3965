/*
 * Builds a UserInfoPresenter in two stages: it constructs it with the view, then sets its injected
 * members in a fixed order. Those members are context, base presenter setup, the dynamic
 * repository, the upload repository and the tag DAO. Each get asks every provider again and
 * returns a new presenter. A wrapper such as the component's DoubleCheck is what makes one
 * instance shared. The scope metadata records FragmentScoped for this binding.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.db.local.dao.UserTagBeanGreenDaoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    value = "com.evratix.common.dagger.scope.FragmentScoped"
)
public final class UserInfoPresenterModule_ProvideUserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  /**
   * The providers are stored unresolved, so creating the factory does no work until get is called.
   */
  private final Provider<UserInfoContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> uploadRepositoryProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  public UserInfoPresenterModule_ProvideUserInfoPresenterFactory(
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> uploadRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Only the view goes through the constructor. Everything after it is assigned to fields
    // afterwards, so the constructor cannot rely on those members.
    UserInfoPresenter presenter = proxyProvideUserInfoPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(presenter, contextProvider.get());
    // The base presenter injectors run first, after the context is set, then the repository
    // injector. Last come the two fields whose setters live in UserInfoPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectPresenter(presenter);
    PresenterRepositoryInjector.injectBaseDynamicRepository(presenter, baseDynamicRepositoryProvider.get());
    UserInfoPresenter_MembersInjector.injectUploadRepository(presenter, uploadRepositoryProvider.get());
    UserInfoPresenter_MembersInjector.injectUserTagBeanGreenDao(presenter, userTagBeanGreenDaoProvider.get());
    return presenter;
  }

  /**
   * This only wraps the given providers and does not check them for null.
   */
  public static UserInfoPresenterModule_ProvideUserInfoPresenterFactory create(
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UpLoadRepository> uploadRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    return new UserInfoPresenterModule_ProvideUserInfoPresenterFactory(rootViewProvider, contextProvider, baseDynamicRepositoryProvider, uploadRepositoryProvider, userTagBeanGreenDaoProvider);
  }

  /**
   * Calls the constructor with the view alone, without touching any provider.
   */
  public static UserInfoPresenter proxyProvideUserInfoPresenter(
      UserInfoContract.View rootView) {
    return new UserInfoPresenter(rootView);
  }
}
