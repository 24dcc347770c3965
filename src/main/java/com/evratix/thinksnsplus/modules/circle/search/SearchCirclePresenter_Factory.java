/*
 * Builds SearchCirclePresenter for Dagger: get pulls the view, the circle repository and the
 * AppDataModule from their providers for the constructor. It then fills the members the presenter
 * inherits: the application context, a presenter hook and the BaseDynamicRepository. The order
 * matters, since the constructor arguments come first and the member injection writes into the
 * finished instance before it is returned. create and newInstance are static entry points, one for
 * building the factory and one for constructing the presenter without member injection.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchCirclePresenter_Factory implements Factory<SearchCirclePresenter> {
    /**
     * Each provider is read once per get call, so each presenter receives whatever instance its
     * provider supplies at that moment.
     */
    private final Provider<SearchCircleContract.View> rootViewProvider;
    private final Provider<CircleRepository> baseTopicRepositoryProvider;
    private final Provider<AppDataModule> circleListBeanGreenDaoProvider;
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public SearchCirclePresenter_Factory(
            Provider<SearchCircleContract.View> rootViewProvider,
            Provider<CircleRepository> baseTopicRepositoryProvider,
            Provider<AppDataModule> circleListBeanGreenDaoProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.rootViewProvider = rootViewProvider;
        this.baseTopicRepositoryProvider = baseTopicRepositoryProvider;
        this.circleListBeanGreenDaoProvider = circleListBeanGreenDaoProvider;
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public SearchCirclePresenter get() {
        SearchCirclePresenter instance = newInstance(
                rootViewProvider.get(),
                baseTopicRepositoryProvider.get(),
                circleListBeanGreenDaoProvider.get());
        // These are the same three injections SearchCirclePresenter_MembersInjector performs, and
        // they must follow construction because they write to an existing instance.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // Takes only the instance, so no provider value is involved in this step.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        return instance;
    }

    public static SearchCirclePresenter_Factory create(
            Provider<SearchCircleContract.View> rootViewProvider,
            Provider<CircleRepository> baseTopicRepositoryProvider,
            Provider<AppDataModule> circleListBeanGreenDaoProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new SearchCirclePresenter_Factory(rootViewProvider, baseTopicRepositoryProvider,
                circleListBeanGreenDaoProvider, mContextProvider, mBaseDynamicRepositoryProvider);
    }

    /**
     * Calls the constructor only and injects neither the context nor the BaseDynamicRepository, so
     * a caller using it must supply those separately.
     */
    public static SearchCirclePresenter newInstance(SearchCircleContract.View rootView,
                                                    CircleRepository baseTopicRepository, AppDataModule circleListBeanGreenDao) {
        return new SearchCirclePresenter(rootView, baseTopicRepository, circleListBeanGreenDao);
    }
}
