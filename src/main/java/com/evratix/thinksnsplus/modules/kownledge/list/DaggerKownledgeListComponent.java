/*
 * Wires the knowledge list screen: initialize builds providers from a KownledgeListPresenterModule
 * and an AppComponent, and inject places one presenter into a KownledgeListFragment. Compared with
 * the detail graph there is one more dependency, a SearchHistoryBeanGreenDao, which is derived
 * from the Application provider. The Builder checks both inputs before the private constructor
 * runs. The presenter provider is wrapped in DoubleCheck, so all injections through one component
 * instance share a single presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDaoFactory;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKownledgeListComponent implements KownledgeListPresenterComponent {
    private Provider<com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter> presenterProvider;

    private Provider<com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract.View> viewProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private Provider<KnowledgeRepository> kownledgeRepositoryProvider;

    private Provider<SearchHistoryBeanGreenDao> searchHistoryBeanProvider;

    private final DaggerKownledgeListComponent kownledgeListComponent = this;

    private DaggerKownledgeListComponent(KownledgeListPresenterModule kownledgeListPresenterModuleParam,
                                         AppComponent appComponentParam) {

        initialize(kownledgeListPresenterModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KownledgeListPresenterModule kownledgeListPresenterModuleParam,
                            final AppComponent appComponentParam) {

        // Assignments run in dependency order. Each create call receives the current field value,
        // so applicationProvider and serviceManagerProvider must be set before the repository and
        // DAO factories that take them, or those factories get null.
        this.viewProvider = KownledgeListViewFactory.create(kownledgeListPresenterModuleParam);

        this.applicationProvider = new ApplicationProvider(appComponentParam);

        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);

        this.dynamicRepositoryProvider =
                DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);

        this.kownledgeRepositoryProvider =
                KownledgeRepositoryFactory.create(serviceManagerProvider);

        // Takes only the Application provider, so the DAO does not depend on the ServiceManager.
        this.searchHistoryBeanProvider =
                SearchHistoryBeanGreenDaoFactory.create(applicationProvider);

        // With DoubleCheck, the first get() runs KownledgeListPresenterFactory.get() and caches
        // its result. That single build is the point at which the view, application, both
        // repositories and the DAO are all fetched.
        this.presenterProvider =
                DoubleCheck.provider(
                        KownledgeListPresenterFactory.create(
                                viewProvider,
                                applicationProvider,
                                dynamicRepositoryProvider,
                                kownledgeRepositoryProvider,
                                searchHistoryBeanProvider));
    }

    @Override
    public void inject(KownledgeListFragment kownledgeListFragment) {
        injectKownledgeListFragment(kownledgeListFragment);
    }

    @CanIgnoreReturnValue
    private KownledgeListFragment injectKownledgeListFragment(KownledgeListFragment instance) {
        // Assigns the fragment's field through the static helper instead of a MembersInjector
        // instance. Repeated inject calls hand over the same cached presenter.
        KownledgeListFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Asks the AppComponent on every get(); a null ServiceManager becomes a NullPointerException
     * at that point.
     */
    private static final class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }

    /**
     * Same pattern for the Application. Here it feeds three consumers: the dynamic repository, the
     * DAO factory and the presenter.
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }

    public static final class Builder {
        private KownledgeListPresenterModule kownledgeListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(KownledgeListPresenterModule presenterModule) {
            this.kownledgeListPresenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException naming whichever of the module or the AppComponent was
         * not supplied. The setters have already rejected null with a NullPointerException.
         */
        public KownledgeListPresenterComponent build() {
            Preconditions.checkBuilderRequirement(kownledgeListPresenterModule, KownledgeListPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerKownledgeListComponent(kownledgeListPresenterModule, appComponent);
        }
    }
}
