/*
 * Builds a fresh GalleryPresenter for each page that is injected. The view comes from
 * GalleryModule, and the context and service manager come from the app component. The Builder
 * collects both dependencies and build refuses to run until each is set. The presenter is then
 * assembled in a fixed order: constructor, context, repository, and binding last.
 */
package com.evratix.thinksnsplus.modules.gallery;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires a gallery page: a GalleryPresenter for the page's view (from GalleryModule), with the
 * application and the dynamic repository from the app component. Injecting binds the presenter
 * to the page (setPresenter) and keeps it in the page's field.
 */
@DaggerGenerated
public final class DaggerGalleryComponent implements GalleryComponent {
    private final GalleryModule galleryModule;

    private final AppComponent appComponent;

    private DaggerGalleryComponent(GalleryModule galleryModule, AppComponent appComponent) {
        this.galleryModule = galleryModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new presenter and a new repository, so nothing is shared between pages.
     */
    private GalleryPresenter newGalleryPresenter() {
        GalleryPresenter instance = new GalleryPresenter(GalleryModule_ProvideViewFactory.provideView(galleryModule));
        BasePresenter_MembersInjector.injectMContext(instance,
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
        // The repository gets its own context injected before it is handed to the presenter.
        BaseDynamicRepository dynamicRepository = DynamicRepositoryFactory.newInstance(
                Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        BaseDynamicRepositoryInjector.injectMContext(dynamicRepository,
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepository);
        // Done last, after the context and repository are set, so the page is bound to a fully
        // wired presenter.
        BasePresenter_MembersInjector.injectPresenter(instance);
        return instance;
    }

    @Override
    public void inject(GalleryPictureFragment fragment) {
        // Calling inject again replaces the page's presenter with a new one.
        fragment.mGalleryPresenter = newGalleryPresenter();
    }

    public static final class Builder {
        private GalleryModule galleryModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder galleryModule(GalleryModule galleryModule) {
            // A null module fails here at once with checkNotNull's NullPointerException, not later
            // in build.
            this.galleryModule = Preconditions.checkNotNull(galleryModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GalleryComponent build() {
            // build throws IllegalStateException when either setter was never called.
            Preconditions.checkBuilderRequirement(galleryModule, GalleryModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGalleryComponent(galleryModule, appComponent);
        }
    }
}
