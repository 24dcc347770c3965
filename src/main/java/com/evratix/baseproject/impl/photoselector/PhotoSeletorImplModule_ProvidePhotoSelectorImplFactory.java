/*
 * Wraps a PhotoSeletorImplModule as a Dagger Factory. get() calls the module's
 * providePhotoSelectorImpl, so each call builds a new PhotoSelectorImpl from the module's
 * listener, fragment and crop shape, and checkNotNullFromProvides throws if the provider returns
 * null. The static create and providePhotoSelectorImpl methods let callers use the module without
 * keeping a factory instance.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory implements Factory<PhotoSelectorImpl> {
    private final PhotoSeletorImplModule module;

    public PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(PhotoSeletorImplModule module) {
        this.module = module;
    }

    public static PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory create(PhotoSeletorImplModule module) {
        return new PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(module);
    }

    public static PhotoSelectorImpl providePhotoSelectorImpl(PhotoSeletorImplModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePhotoSelectorImpl());
    }

    @Override
    public PhotoSelectorImpl get() {
        return providePhotoSelectorImpl(module);
    }
}
