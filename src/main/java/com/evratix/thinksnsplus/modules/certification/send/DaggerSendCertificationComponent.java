/*
 * Builds the send-certification screen's presenter by hand and hands it to
 * SendCertificationActivity. The builder takes the presenter module, which holds the fragment as
 * the view, and the app component; build() refuses to run without both. Each inject call makes a
 * new presenter and a new dynamic repository. They take the application context and service
 * manager from the app component, and the members are set in a fixed order before the presenter
 * goes to the activity.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires the send-certification screen: a SendCertificationPresenter for the module's view, with
 * the application and the dynamic repository from the app component, put into
 * SendCertificationActivity.
 */
@DaggerGenerated
public final class DaggerSendCertificationComponent implements SendCertificationComponent {
    /**
     * Source of the contract view; the module returns the fragment it was created with.
     */
    private final SendCertificationPresenterModule module;

    /**
     * Supplies the Application and the service manager for every presenter this component makes.
     */
    private final AppComponent appComponent;

    private DaggerSendCertificationComponent(SendCertificationPresenterModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing here is cached, so every call yields a new presenter with its own repository.
     */
    private SendCertificationPresenter newSendCertificationPresenter() {
        SendCertificationPresenter instance = new SendCertificationPresenter(
                Preconditions.checkNotNullFromProvides(module.provideSendCertificationContractView()));
        // Each checkNotNullFromComponent throws at once if the app component hands back null,
        // rather than leaving a null member to fail later.
        BasePresenter_MembersInjector.injectMContext(instance,
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
        // The repository is created from the service manager and given the application context
        // before the presenter receives it.
        BaseDynamicRepository dynamicRepository = DynamicRepositoryFactory.newInstance(
                Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        BaseDynamicRepositoryInjector.injectMContext(dynamicRepository,
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepository);
        // Runs last, after the context and repository are set, so it sees a fully filled
        // presenter.
        BasePresenter_MembersInjector.injectPresenter(instance);
        return instance;
    }

    @Override
    public void inject(SendCertificationActivity activity) {
        BaseActivityInjector.injectPresenter(activity, newSendCertificationPresenter());
    }

    public static final class Builder {
        private SendCertificationPresenterModule presenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(SendCertificationPresenterModule module) {
            this.presenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SendCertificationComponent build() {
            // Throws IllegalStateException naming the missing class if either setter was not
            // called; the setters already reject null arguments.
            Preconditions.checkBuilderRequirement(presenterModule, SendCertificationPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSendCertificationComponent(presenterModule, appComponent);
        }
    }
}
