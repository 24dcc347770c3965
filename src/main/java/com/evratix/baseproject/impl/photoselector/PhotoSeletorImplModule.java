package com.evratix.baseproject.impl.photoselector;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Gives a {@link PhotoSelectorImpl} for one fragment: where results go, the fragment that starts
 * the picker, and the crop shape ({@link PhotoSelectorImpl#NO_CRAFT} for none).
 */
@Module
public class PhotoSeletorImplModule {
    private final PhotoSelectorImpl.IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    private final int mCropShape;

    public PhotoSeletorImplModule(PhotoSelectorImpl.IPhotoBackListener photoBackListener, Fragment fragment, int cropShape) {
        this.mPhotoBackListener = photoBackListener;
        this.mFragment = fragment;
        this.mCropShape = cropShape;
    }

    @Provides
    public PhotoSelectorImpl providePhotoSelectorImpl() {
        return new PhotoSelectorImpl(mPhotoBackListener, mFragment, mCropShape);
    }
}
