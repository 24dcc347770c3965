/*
 * Builds a PhotoSelectorImplComponent around one PhotoSeletorImplModule. The Builder must be given
 * that module before build(). After that, each photoSelectorImpl() call asks the module's provider
 * method, through PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory, for a selector.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
    private final PhotoSeletorImplModule photoSeletorImplModule;

    private DaggerPhotoSelectorImplComponent(PhotoSeletorImplModule photoSeletorImplModuleParam) {
        this.photoSeletorImplModule = photoSeletorImplModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unscoped: each call gives a new selector.
     */
    @Override
    public PhotoSelectorImpl photoSelectorImpl() {
        return PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory.providePhotoSelectorImpl(photoSeletorImplModule);
    }

    public static final class Builder {
        private PhotoSeletorImplModule photoSeletorImplModule;

        private Builder() {
        }

        public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
            // A null module is rejected at once rather than failing later in build().
            this.photoSeletorImplModule = Preconditions.checkNotNull(photoSeletorImplModule);
            return this;
        }

        public PhotoSelectorImplComponent build() {
            // Throws if photoSeletorImplModule(...) was never called, because the component cannot
            // provide a selector without the module.
            Preconditions.checkBuilderRequirement(photoSeletorImplModule, PhotoSeletorImplModule.class);
            return new DaggerPhotoSelectorImplComponent(photoSeletorImplModule);
        }
    }
}
