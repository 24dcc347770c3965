/*
 * Builds the dependencies for ExpressInputActivity and hands it a ready presenter. The nested
 * builder collects an ExpressInputPresenterModule, which holds the view, and the app-wide
 * AppComponent, then checks that both were given before constructing the component. inject creates
 * a new presenter with the module's view and sets its fields in a fixed order: Application
 * context, the base presenter step, a BaseDynamicRepository, then a ShopRepository. Nothing is
 * cached, so every getter call makes new repository objects from the AppComponent's
 * serviceManager.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerExpressInputComponent implements ExpressInputComponent {
    private final DaggerExpressInputComponent expressInputComponent = this;
    /**
     * Source of the root view passed to the presenter's constructor.
     */
    private final ExpressInputPresenterModule expressInputPresenterModule;
    /**
     * Supplies serviceManager and Application. Every repository and context value in this
     * component comes from here.
     */
    private final AppComponent appComponent;

    /**
     * Private, so instances come only through builder().build(), which has already checked that
     * neither argument is null.
     */
    private DaggerExpressInputComponent(ExpressInputPresenterModule expressInputPresenterModuleParam, AppComponent appComponentParam) {
        this.expressInputPresenterModule = expressInputPresenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static ExpressInputComponentBuilder builder() {
        return new ExpressInputComponentBuilder();
    }

    /**
     * Makes a new ShopRepository on each call. checkNotNullFromComponent throws a
     * NullPointerException if AppComponent returns a null serviceManager.
     */
    private ShopRepository getShopRepository() {
        return new ShopRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    /**
     * The view must exist before construction because the presenter takes it in its constructor.
     * Field injection follows in injectExpressInputPresenter.
     */
    private ExpressInputPresenter getExpressInputPresenter() {
        return injectExpressInputPresenter(ExpressInputPresenterFactory.newInstance(ExpressInputModuleRootViewFactory.provideRootView(this.expressInputPresenterModule)));
    }

    @Override
    public void inject(ExpressInputActivity expressInputActivity) {
        injectExpressInputActivity(expressInputActivity);
    }


    @CanIgnoreReturnValue
    private ExpressInputActivity injectExpressInputActivity(final ExpressInputActivity instance) {
        BaseActivityInjector.injectPresenter(instance, getExpressInputPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private ExpressInputPresenter injectExpressInputPresenter(final ExpressInputPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
        ExpressInputPresenterMembersInjector.injectShopRepository(instance, getShopRepository());
        return instance;
    }

    /**
     * The repository is built from serviceManager and then given the Application context in
     * injectBaseDynamicRepository before it is returned.
     */
    private BaseDynamicRepository getBaseDynamicRepository() {
        return injectBaseDynamicRepository(DynamicRepositoryFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    }

    @CanIgnoreReturnValue
    private BaseDynamicRepository injectBaseDynamicRepository(final BaseDynamicRepository instance) {
        BaseDynamicRepositoryInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        return instance;
    }

    public static final class ExpressInputComponentBuilder {
        private ExpressInputPresenterModule expressInputPresenterModule;
        private AppComponent appComponent;

        private ExpressInputComponentBuilder() {
        }

        public ExpressInputComponentBuilder expressInputPresenterModule(ExpressInputPresenterModule expressInputPresenterModuleParam) {
            // A null argument throws a NullPointerException at once, not later in build().
            this.expressInputPresenterModule = Preconditions.checkNotNull(expressInputPresenterModuleParam);
            return this;
        }

        public ExpressInputComponentBuilder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the class if either
         * setter was never called.
         */
        public ExpressInputComponent build() {
            Preconditions.checkBuilderRequirement(expressInputPresenterModule, ExpressInputPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerExpressInputComponent(expressInputPresenterModule, appComponent);
        }
    }
}
