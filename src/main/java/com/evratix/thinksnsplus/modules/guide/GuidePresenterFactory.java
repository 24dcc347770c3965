/*
 * Builds GuidePresenter instances on demand from four providers: the view, the application, the
 * dynamic repository and the advert DAO. get constructs the presenter with the view, then sets the
 * application as context, runs the presenter hook, sets the repository and finally sets the DAO.
 * Each get call asks every provider again, so whether instances are shared depends on those
 * providers.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  private final Provider<GuideContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDao> allAdvertListBeanDaoProvider;

  public GuidePresenterFactory(Provider<GuideContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDao> allAdvertListBeanDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.allAdvertListBeanDaoProvider = allAdvertListBeanDaoProvider;
  }

  /**
   * Same as the constructor. The providers are only stored here and are first called in get.
   */
  public static GuidePresenterFactory create(Provider<GuideContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDao> allAdvertListBeanDaoProvider) {
    return new GuidePresenterFactory(rootViewProvider, contextProvider, 
        baseDynamicRepositoryProvider, allAdvertListBeanDaoProvider);
  }

  /**
   * Only constructs the presenter. GuideComponentImpl calls this and then sets the members itself;
   * a presenter from here alone has no context, repository or DAO.
   */
  public static GuidePresenter newGuidePresenter(GuideContract.View rootView) {
    return new GuidePresenter(rootView);
  }

  @Override
  public GuidePresenter get() {
    GuidePresenter instance = newGuidePresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GuidePresenterMembersInjector.injectAdvertDao(instance, allAdvertListBeanDaoProvider.get());
    return instance;
  }
}
