/*
 * Builds the object graph for the send goods screen and puts its presenter into a
 * SendGoodsActivity. Builder collects a SendGoodsPresenterModule and an AppComponent, build checks
 * both, and the constructor wires every provider once in initialize. Application and
 * ServiceManager come from the AppComponent through adapter providers, and the repositories and
 * the goods category DAO are built from them. The memoized presenter provider gives every inject
 * call on one component the same presenter, and a new component creates a new one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.db.local.dao.GoodsCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.GoodsCategoriesBeanGreenDaoFactory;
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
public final class DaggerSendGoodsPresenterComponent implements SendGoodsPresenterComponent {
    private Provider<Application> applicationProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<GoodsCategoriesBeanGreenDao> goodsCategoriesBeanGreenDaoProvider;

    /**
     * Memoized by DoubleCheck: the first get builds the presenter, and later calls return that
     * instance.
     */
    private Provider<SendGoodsPresenter> presenterProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<SendGoodsContract.View> viewProvider;

    private final DaggerSendGoodsPresenterComponent component = this;

    /**
     * The only caller is Builder.build, after both of its requirement checks have passed.
     */
    private DaggerSendGoodsPresenterComponent(SendGoodsPresenterModule sendGoodsPresenterModule, AppComponent appComponent) {
        initialize(sendGoodsPresenterModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call stores the provider objects it receives. Because of that, the application
     * and service manager providers are assigned first and the presenter provider last, and a
     * provider assigned after its user would reach that factory as null. No object is created
     * until the presenter is first requested.
     */
    private void initialize(final SendGoodsPresenterModule sendGoodsPresenterModule, final AppComponent appComponent) {
        this.viewProvider = SendGoodsViewFactory.create(sendGoodsPresenterModule);
        this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
        this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
        this.baseDynamicRepositoryProvider = DynamicRepositoryFactory.create(this.serviceManagerProvider, this.applicationProvider);
        this.shopRepositoryProvider = ShopRepositoryFactory.create(this.serviceManagerProvider);
        // The DAO depends only on the Application provider, and unlike the presenter it is not
        // wrapped in DoubleCheck here.
        this.goodsCategoriesBeanGreenDaoProvider = GoodsCategoriesBeanGreenDaoFactory.create(this.applicationProvider);
        this.presenterProvider = DoubleCheck.provider(SendGoodsPresenterFactory.create(this.viewProvider, this.applicationProvider, this.baseDynamicRepositoryProvider, this.shopRepositoryProvider, this.goodsCategoriesBeanGreenDaoProvider));
    }

    @CanIgnoreReturnValue
    private SendGoodsActivity injectSendGoodsActivity(SendGoodsActivity activity) {
        BaseActivityInjector.injectPresenter(activity, this.presenterProvider.get());
        return activity;
    }

    @Override
    public void inject(SendGoodsActivity activity) {
        injectSendGoodsActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private SendGoodsPresenterModule module;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both builder setters must have been called, or checkBuilderRequirement throws
         * IllegalStateException naming the missing class.
         */
        public SendGoodsPresenterComponent build() {
            Preconditions.checkBuilderRequirement(this.module, SendGoodsPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerSendGoodsPresenterComponent(this.module, this.appComponent);
        }

        /**
         * A null module throws NullPointerException at this call instead of later in build.
         */
        public Builder module(SendGoodsPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}
    }

    /**
     * Calls AppComponent.Application() on every get, and a null result throws NullPointerException
     * through checkNotNullFromComponent.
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
