/*
 * Builds the objects a knowledge order list needs. The builder takes the view module and the
 * application component, initialize turns them into providers, and inject hands the fragment a
 * presenter made by newPresenter. The view comes from the module, and the application and service
 * manager come from the component. The repositories and the feed store are made from those
 * providers through their factories. The presenter provider is wrapped in DoubleCheck, so one
 * component gives the same presenter to every inject call.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepositoryFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph of a knowledge order list: the fragment (the view, from OrderMsgListViewModule)
 * gets one presenter, with the knowledge repository and the local feed store, per component.
 */
@DaggerGenerated
public final class DaggerKownOrderMsgListPresenterComponent implements KownOrderMsgListPresenterComponent {
    private Provider<KownOrderMsgListContract.View> viewProvider;
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<KnowledgeRepository> knowledgeRepositoryProvider;
    private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanGreenDaoProvider;
    private Provider<KownOrderMsgListPresenter> presenterProvider;

    private DaggerKownOrderMsgListPresenterComponent(OrderMsgListViewModule module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final OrderMsgListViewModule module, final AppComponent appComponent) {
        // Each get asks the module again; checkNotNullFromProvides throws if the module returns
        // null.
        this.viewProvider = () -> Preconditions.checkNotNullFromProvides(module.getView());
        // Read from the application component on each get; a null fails here rather than later
        // inside a repository or the presenter.
        this.applicationProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.Application());
        this.serviceManagerProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        // The factories are given providers, not values, so the service manager and application
        // are only read when a repository or store is asked for.
        this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(serviceManagerProvider, applicationProvider);
        this.knowledgeRepositoryProvider = KownledgeRepositoryFactory.create(serviceManagerProvider);
        this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoFactory.create(applicationProvider);
        // DoubleCheck runs newPresenter on the first get and returns that instance afterwards;
        // without it each inject would build a fresh presenter.
        this.presenterProvider = DoubleCheck.provider((Provider<KownOrderMsgListPresenter>) this::newPresenter);
    }

    /**
     * The presenter with its fields filled: context (which also binds it to its view), the dynamic
     * repository, the knowledge repository and the local feed store.
     */
    private KownOrderMsgListPresenter newPresenter() {
        // The view goes in through the constructor; everything else is set as fields afterwards,
        // so the constructor cannot use those dependencies.
        KownOrderMsgListPresenter instance = new KownOrderMsgListPresenter(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // Assigned directly, so these two fields have to be visible from this package.
        instance.mKownledgeRepository = knowledgeRepositoryProvider.get();
        instance.mDynamicDetailBeanGreenDao = dynamicDetailBeanGreenDaoProvider.get();
        return instance;
    }

    @Override
    public void inject(KownOrderMsgListFragment fragment) {
        fragment.mKownOrderMsgListPresenter = presenterProvider.get();
    }

    public static final class Builder {
        private OrderMsgListViewModule orderMsgListViewModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder orderMsgListViewModule(OrderMsgListViewModule orderMsgListViewModule) {
            // A null argument throws at once, at the call that passed it.
            this.orderMsgListViewModule = Preconditions.checkNotNull(orderMsgListViewModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public KownOrderMsgListPresenterComponent build() {
            // Both parts are required: build throws if either setter was never called.
            Preconditions.checkBuilderRequirement(orderMsgListViewModule, OrderMsgListViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerKownOrderMsgListPresenterComponent(orderMsgListViewModule, appComponent);
        }
    }
}
