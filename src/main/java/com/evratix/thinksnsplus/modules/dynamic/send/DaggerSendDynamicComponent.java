/*
 * Builds a fresh SendDynamicPresenter on each inject call and hands it to SendDynamicActivity. The
 * Builder must get both the presenter module and the app component before build().
 * newSendDynamicPresenter then creates the presenter around the module's view and sets its
 * context. It creates a new dynamic repository (with its own context) and a new upload repository
 * from the app component's service manager, and only then runs the presenter injection. Nothing is
 * cached, so every inject gets its own presenter and repositories.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires the send-dynamic screen: a SendDynamicPresenter for the module's view, with the
 * application, the dynamic repository and the upload repository from the app component, put into
 * SendDynamicActivity.
 */
@DaggerGenerated
public final class DaggerSendDynamicComponent implements SendDynamicComponent {
    /**
     * Supplies the contract view, which becomes the presenter's constructor argument.
     */
    private final SendDynamicPresenterModule module;

    /**
     * Supplies the Application and the service manager; it is read again on each presenter build.
     */
    private final AppComponent appComponent;

    /**
     * Reached only through Builder.build(), after both parts have been checked as present.
     */
    private DaggerSendDynamicComponent(SendDynamicPresenterModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The steps run in a set order: construct, inject context, attach repositories, then
     * injectPresenter. Moving injectPresenter earlier would give the view a presenter whose
     * repositories are still unset.
     */
    private SendDynamicPresenter newSendDynamicPresenter() {
        SendDynamicPresenter instance = new SendDynamicPresenter(
                Preconditions.checkNotNullFromProvides(module.provideSendDynamicContractView()));
        BasePresenter_MembersInjector.injectMContext(instance,
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
        // A new repository per presenter. Its context is injected before the presenter receives
        // it, so it is complete when first used.
        BaseDynamicRepository dynamicRepository = DynamicRepositoryFactory.newInstance(
                Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        BaseDynamicRepositoryInjector.injectMContext(dynamicRepository,
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepository);
        // Assigned straight to the presenter's package-visible field; sendDynamic needs this field
        // set before it uploads anything.
        instance.mUpLoadRepository = new UpLoadRepository(
                Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        // Last: the view gets its presenter (setPresenter) once the presenter is complete.
        BasePresenter_MembersInjector.injectPresenter(instance);
        return instance;
    }

    @Override
    public void inject(SendDynamicActivity activity) {
        // Each call builds and injects a new presenter, so injecting twice replaces the first
        // presenter.
        BaseActivityInjector.injectPresenter(activity, newSendDynamicPresenter());
    }

    public static final class Builder {
        private SendDynamicPresenterModule sendDynamicPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder sendDynamicPresenterModule(SendDynamicPresenterModule module) {
            // A null module fails here with a NullPointerException, not later in build().
            this.sendDynamicPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class when
         * either setter was never called.
         */
        public SendDynamicComponent build() {
            Preconditions.checkBuilderRequirement(sendDynamicPresenterModule, SendDynamicPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSendDynamicComponent(sendDynamicPresenterModule, appComponent);
        }
    }
}
