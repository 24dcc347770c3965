/*
 * The Builder takes the presenter module and the app component, and rejects either if it is null
 * when set. build() throws if either of them was never set. Each inject() call constructs a new
 * presenter from the module's view, injects the application as its context, and then calls
 * injectPresenter on it.
 */
package com.evratix.thinksnsplus.modules.certification.input2;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires the screen: a CertificationInput2Presenter for the module's view (the fragment), with the
 * application from the app component; the presenter is handed to the fragment.
 */
@DaggerGenerated
public final class DaggerCertificationInput2Component implements CertificationInput2Component {
    private final CertificationInput2PresenterModule module;

    private final AppComponent appComponent;

    private DaggerCertificationInput2Component(CertificationInput2PresenterModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CertificationInput2Activity activity) {
        // checkNotNullFromProvides throws a NullPointerException if provideView() returns null.
        CertificationInput2Presenter instance = new CertificationInput2Presenter(
                Preconditions.checkNotNullFromProvides(module.provideView()));
        // The application from the app component must not be null; checkNotNullFromComponent
        // throws if it is.
        BasePresenter_MembersInjector.injectMContext(instance,
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
        // Runs after the context has been set on the presenter.
        BasePresenter_MembersInjector.injectPresenter(instance);
    }

    public static final class Builder {
        private CertificationInput2PresenterModule presenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(CertificationInput2PresenterModule module) {
            // checkNotNull throws at once on null, before build() is ever reached.
            this.presenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CertificationInput2Component build() {
            // Throws IllegalStateException naming the missing class if presenterModule() was never
            // called.
            Preconditions.checkBuilderRequirement(presenterModule, CertificationInput2PresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCertificationInput2Component(presenterModule, appComponent);
        }
    }
}
