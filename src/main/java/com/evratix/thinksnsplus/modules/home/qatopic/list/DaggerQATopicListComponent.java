/*
 * Builds the object graph for the QA topic list screen and injects its fragment. The Builder
 * collects a QATopicListModule and an AppComponent, and build() passes both to the constructor,
 * which calls initialize to wire every provider once. The view comes from the module. Application
 * and ServiceManager are read from AppComponent through the two nested adapter providers, and the
 * repository and both DAOs are built on top of them. The presenter provider is memoized, and
 * inject() puts that presenter into the fragment's mPresenter field.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.AdvertDaoFactory;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModuleFactory;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.QATopicListBeanGreenDaoFactory;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQATopicListComponent implements QATopicListComponent {
    private Provider<QATopicListPresenter> presenterProvider;
    private Provider<Application> applicationProvider;
    private Provider<QATopicListContract.View> viewProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    private Provider<AllAdvertListBeanGreenDao> advertDaoProvider;
    private Provider<AdvertDatabaseModule> advertDatabaseModuleProvider;
    private Provider<QATopicListBeanGreenDao> qaTopicListBeanGreenDaoProvider;
    private final DaggerQATopicListComponent qaTopicListComponent = this;

    /**
     * The order matters: each factory receives provider fields that must already be assigned.
     * Application is wired before the repository and both DAOs, and every input is wired before
     * the presenter, so moving a line earlier would hand a still-null field to a factory.
     */
    private void initialize(final QATopicListModule qATopicListModuleParam, final AppComponent appComponentParam) {
        this.viewProvider = QATopicListModule_ProvideViewFactory.create(qATopicListModuleParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
        this.dynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
        this.advertDatabaseModuleProvider = AdvertDatabaseModuleFactory.create(applicationProvider);
        this.advertDaoProvider = AdvertDaoFactory.create(applicationProvider, advertDatabaseModuleProvider);
        this.qaTopicListBeanGreenDaoProvider = QATopicListBeanGreenDaoFactory.create(applicationProvider);
        // DoubleCheck memoizes the presenter: the first get() builds it and later calls return
        // that same instance. Repeated inject calls on one component therefore share a single
        // presenter.
        this.presenterProvider = DoubleCheck.provider(QATopicListPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, advertDaoProvider, qaTopicListBeanGreenDaoProvider));
    }

    @Override
    public void inject(QATopicListFragment fragment) {
        injectFragment(fragment);
    }

    @CanIgnoreReturnValue
    private QATopicListFragment injectFragment(QATopicListFragment instance) {
        // The presenter and its dependencies are first created here at injection time, not in
        // build().
        QATopicListFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerQATopicListComponent(QATopicListModule qATopicListModuleParam, AppComponent appComponentParam) {

        initialize(qATopicListModuleParam, appComponentParam);
    }

    /**
     * Adapts AppComponent.serviceManager() to the Provider interface. Each get() asks the
     * component again, and checkNotNullFromComponent throws if the component returns null.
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
     * Same adapter for the Application, read through AppComponent.Application() and checked for
     * null on each get().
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
        private QATopicListModule qATopicListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public QATopicListComponent build() {
            // checkBuilderRequirement throws if a builder setter was never called. Both
            // qATopicListModule and appComponent are mandatory.
            Preconditions.checkBuilderRequirement(qATopicListModule, QATopicListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQATopicListComponent(qATopicListModule, appComponent);
        }

        /**
         * checkNotNull throws at once on a null module, so the failure shows here rather than in
         * build(). The builder is returned for chaining.
         */
        public Builder qATopicListModule(QATopicListModule qATopicListModule) {
            this.qATopicListModule = Preconditions.checkNotNull(qATopicListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
