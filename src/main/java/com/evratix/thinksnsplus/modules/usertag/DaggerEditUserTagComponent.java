/*
 * Wires the tag editing screen. build insists that both the module and the application component
 * were given. inject then hands the activity a presenter from getEditUserTagPresenter, which calls
 * the constructor with the module's view and afterwards fills in the context, the base setup and
 * the dynamic repository from the application component.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds the tag editing presenter for the activity: the view from the module, then the context,
 * the view hookup and the dynamic repository (which holds the user repository).
 */
@DaggerGenerated
public final class DaggerEditUserTagComponent implements EditUserTagComponent {
    private final AppComponent appComponent;
    private final EditUserTagModule editUserTagModule;

    private DaggerEditUserTagComponent(EditUserTagModule editUserTagModule, AppComponent appComponent) {
        this.editUserTagModule = editUserTagModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new presenter and a new repository on every call, so each inject gets its own
     * instances.
     */
    private EditUserTagPresenter getEditUserTagPresenter() {
        EditUserTagPresenter instance = new EditUserTagPresenter(editUserTagModule.provideEditUserTagContractView());
        // Throws when the application component returns a null Application, rather than injecting
        // null.
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance,
                DynamicRepositoryFactory.create(appComponent::serviceManager, appComponent::Application).get());
        return instance;
    }

    @Override
    public void inject(EditUserTagActivity activity) {
        BaseActivityInjector.injectPresenter(activity, getEditUserTagPresenter());
    }

    public static final class Builder {
        private EditUserTagModule editUserTagModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder editUserTagModule(EditUserTagModule editUserTagModule) {
            // A null argument throws at once here.
            this.editUserTagModule = Preconditions.checkNotNull(editUserTagModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public EditUserTagComponent build() {
            // Throws if either setter was never called, so no component exists with a null module
            // or application component.
            Preconditions.checkBuilderRequirement(editUserTagModule, EditUserTagModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEditUserTagComponent(editUserTagModule, appComponent);
        }
    }
}
