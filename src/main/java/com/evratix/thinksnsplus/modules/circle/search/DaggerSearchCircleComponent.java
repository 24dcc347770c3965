/*
 * Wires the circle search list fragment to its presenter. The builder takes a SearchCircleModule
 * and the AppComponent, and both are required. Each inject call builds a SearchCirclePresenter
 * from the module's root view, a new CircleRepository and a new AppDataModule. It then fills the
 * presenter's context, its presenter hook and a new BaseDynamicRepository, in that order, and
 * hands the presenter to the fragment.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseTopicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.db.local.dao.AppDataModule;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component implementation for the circle search list. Nothing is cached: every inject builds a
 * new presenter with a new repository and cache; the application and the service manager come
 * from appComponent.
 */
@DaggerGenerated
public final class DaggerSearchCircleComponent implements SearchCircleComponent {
    private final AppComponent appComponent;

    private final SearchCircleModule searchCircleModule;

    private DaggerSearchCircleComponent(SearchCircleModule searchCircleModuleParam, AppComponent appComponentParam) {
        this.searchCircleModule = searchCircleModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The CircleRepository is created from the service manager and then given the Application as
     * its context; a null from either appComponent call fails at once with a component error.
     */
    private CircleRepository circleRepository() {
        CircleRepository instance = BaseTopicRepositoryFactory.newInstance(
                Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        return instance;
    }

    /**
     * Built the same way as the circle repository, but through DynamicRepositoryFactory; it
     * becomes the presenter's BaseDynamicRepository.
     */
    private BaseDynamicRepository baseDynamicRepository() {
        BaseDynamicRepository instance = DynamicRepositoryFactory.newInstance(
                Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        return instance;
    }

    /**
     * A fresh AppDataModule over the Application is made for each presenter.
     */
    private AppDataModule appDataModule() {
        return new AppDataModule(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    /**
     * The constructor gets the module's root view, the circle repository and the data module; the
     * remaining dependencies are set afterwards by injectSearchCirclePresenter.
     */
    private SearchCirclePresenter searchCirclePresenter() {
        return injectSearchCirclePresenter(SearchCirclePresenter_Factory.newInstance(
                SearchCircleModule_ProvideRootViewFactory.provideRootView(searchCircleModule),
                circleRepository(), appDataModule()));
    }

    @CanIgnoreReturnValue
    private SearchCirclePresenter injectSearchCirclePresenter(SearchCirclePresenter instance) {
        // Same order as SearchCirclePresenter_MembersInjector: context, presenter hook, repository.
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        // injectPresenter takes only the instance, so it receives no value from this component.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepository());
        return instance;
    }

    @Override
    public void inject(SearchFeedCircleListFragment fragment) {
        // Each call builds a completely new presenter graph, so injecting twice gives the fragment
        // a different presenter each time.
        SearchFeedCircleListFragment_MembersInjector.injectMSearchCirclePresenter(fragment, searchCirclePresenter());
    }

    public static final class Builder {
        private SearchCircleModule searchCircleModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder searchCircleModule(SearchCircleModule searchCircleModule) {
            this.searchCircleModule = Preconditions.checkNotNull(searchCircleModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both searchCircleModule and appComponent must have been passed in before build.
         */
        public SearchCircleComponent build() {
            // A missing module or component throws here, so no half-built component can exist; the
            // setters above already reject null.
            Preconditions.checkBuilderRequirement(searchCircleModule, SearchCircleModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSearchCircleComponent(searchCircleModule, appComponent);
        }
    }
}
