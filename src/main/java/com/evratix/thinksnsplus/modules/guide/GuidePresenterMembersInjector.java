/*
 * Sets the dependencies of a GuidePresenter that already exists. injectMembers takes one value
 * from each of its three providers. The context and the dynamic repository go to the shared
 * base-presenter and repository injectors, and the advert table goes into the presenter's own
 * field. The providers are kept as given at construction, and create only forwards them to the
 * constructor. Every injectMembers call asks each provider again, so whether presenters share a
 * value depends on the providers.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills a GuidePresenter's injected fields in the order GuidePresenterFactory.get uses.
 */
@QualifierMetadata
@DaggerGenerated
public final class GuidePresenterMembersInjector implements MembersInjector<GuidePresenter> {
  /**
   * Given to the base injector as the presenter's context on every injectMembers call.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDao> allAdvertListBeanDaoProvider;

  public GuidePresenterMembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDao> allAdvertListBeanDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.allAdvertListBeanDaoProvider = allAdvertListBeanDaoProvider;
  }

  public static MembersInjector<GuidePresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDao> allAdvertListBeanDaoProvider) {
    // This only forwards to the constructor; none of the providers is called yet.
    return new GuidePresenterMembersInjector(mContextProvider, baseDynamicRepositoryProvider,
        allAdvertListBeanDaoProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    // The context goes in first. The next call takes only the instance and no provided value.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The advert table is the only field GuidePresenter declares itself, so it is written here
    // after the base fields rather than by a shared injector.
    injectAdvertDao(instance, allAdvertListBeanDaoProvider.get());
  }

  /**
   * The annotation names the field this static setter writes, so that one field can be set without
   * a whole injectMembers pass.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.guide.GuidePresenter.allAdvertListBeanDao")
  public static void injectAdvertDao(GuidePresenter instance,
      AllAdvertListBeanGreenDao allAdvertListBeanDao) {
    // A plain field write: a null from the provider is stored as it is.
    instance.allAdvertListBeanDao = allAdvertListBeanDao;
  }
}
