/*
 * Builds the object graph for the goods order message list screen and puts its presenter into a
 * GoodsOrderMsgListFragment. Builder collects a GoodsOrderMsgListPresenterModule and an
 * AppComponent, build checks both, and the constructor wires every provider once in initialize.
 * Application and ServiceManager come from the AppComponent through two small adapter providers,
 * and the repositories, the DAO and the view are built from them on demand. The presenter provider
 * is memoized, so each inject call on one component gives the fragment the same presenter, while a
 * second component creates a new one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDaoFactory;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsOrderMsgListPresenterComponent implements GoodsOrderMsgListPresenterComponent {
    private Provider<Application> applicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<DynamicDetailBeanGreenDao> dynamicDetailBeanV2GreenDaoProvider;

    /**
     * Wrapped in DoubleCheck, so it builds the presenter on its first get and returns that
     * instance for as long as this component lives.
     */
    private Provider<GoodsOrderMsgListPresenter> presenterProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<GoodsOrderMsgListContract.View> viewProvider;

    private final DaggerGoodsOrderMsgListPresenterComponent component = this;

    /**
     * The only caller is Builder.build, which has already rejected a missing module or
     * AppComponent, so initialize can rely on both being non-null.
     */
    private DaggerGoodsOrderMsgListPresenterComponent(GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule, AppComponent appComponent) {
        initialize(goodsOrderMsgListPresenterModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call stores the provider objects it is handed.
     * applicationProvider and serviceManagerProvider must be assigned before the factories that
     * take them, and presenterProvider comes last because it takes all the others. A line moved
     * above its inputs would pass null to a factory. Nothing is built here: objects are only
     * created when presenterProvider.get first runs.
     */
    private void initialize(final GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule, final AppComponent appComponent) {
        this.viewProvider = GoodsOrderMsgListContractViewFactory.create(goodsOrderMsgListPresenterModule);
        this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
        this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
        // Both repositories read the same ServiceManager provider, and this component does not
        // wrap either one in DoubleCheck, so it adds no caching for them.
        this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(this.serviceManagerProvider, this.applicationProvider);
        this.shopRepositoryProvider = ShopRepositoryFactory.create(this.serviceManagerProvider);
        this.dynamicDetailBeanV2GreenDaoProvider = DynamicDetailBeanGreenDaoFactory.create(this.applicationProvider);
        this.presenterProvider = DoubleCheck.provider(GoodsOrderMsgListPresenterFactory.create(this.viewProvider, this.applicationProvider, this.baseDynamicRepositoryProvider, this.shopRepositoryProvider, this.dynamicDetailBeanV2GreenDaoProvider));
    }

    @CanIgnoreReturnValue
    private GoodsOrderMsgListFragment injectGoodsOrderMsgListFragment(GoodsOrderMsgListFragment fragment) {
        GoodsOrderMsgListFragmentMembersInjector.injectPresenter(fragment, this.presenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(GoodsOrderMsgListFragment fragment) {
        injectGoodsOrderMsgListFragment(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private GoodsOrderMsgListPresenterModule module;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If module or appComponent was never set, checkBuilderRequirement throws
         * IllegalStateException naming the missing class, before any provider is wired.
         */
        public GoodsOrderMsgListPresenterComponent build() {
            Preconditions.checkBuilderRequirement(this.module, GoodsOrderMsgListPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerGoodsOrderMsgListPresenterComponent(this.module, this.appComponent);
        }

        public Builder module(GoodsOrderMsgListPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}
    }

    /**
     * Lets factories depend on the Application as a Provider. Each get calls
     * AppComponent.Application() again, and a null result throws NullPointerException through
     * checkNotNullFromComponent.
     */
    private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.Application());
        }
    }


    private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager());
        }
    }
}
