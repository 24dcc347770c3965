package com.evratix.thinksnsplus.modules.photopicker;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;

import java.util.ArrayList;

/**
 * @Describe 已选图片预览：全屏左右翻看，可取消（或重新）勾选，离开时把保留的图片交回
 * <p>
 * The kept pictures come back to the asking fragment as the album result of
 * {@link PhotoSelectorImpl}: request {@link PhotoSelectorImpl#REQUEST_CODE_ALBUM}, RESULT_OK, the
 * local paths under {@link PhotoSelectorImpl#EXTRA_PHOTO_PATHS} and
 * {@link PhotoSelectorImpl#EXTRA_REPLACE_SELECTION} set, so the fragment hands the intent to its
 * selector's onActivityResult. Nothing comes back when the choice was not changed.
 */
public class PhotoViewActivity extends TSActivity<Object, PhotoViewFragment> {

    /**
     * Opens the pictures full screen for the fragment, which gets the kept ones in its
     * onActivityResult.
     *
     * @param fragment       the asking fragment
     * @param allPhotos      local paths of the pictures to page through
     * @param selectedPhotos the ones of them chosen now (checked)
     * @param rects          where each thumbnail sits, for the opening animation (entries may be
     *                       empty or null)
     * @param maxCount       how many may be checked at most
     * @param position       the picture to open on
     * @param onlyLook       true: the pictures are only looked at, without check box and result
     * @param imageBeans     the chosen pictures' beans (size, type), matched to allPhotos by path
     */
    public static void startToView(Fragment fragment, ArrayList<String> allPhotos, ArrayList<String> selectedPhotos,
                                   ArrayList<AnimationRectBean> rects, int maxCount, int position, boolean onlyLook,
                                   ArrayList<ImageBean> imageBeans) {
        if (fragment == null || fragment.getActivity() == null || allPhotos == null || allPhotos.isEmpty()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PhotoViewFragment.BUNDLE_ALL_PHOTOS, new ArrayList<>(allPhotos));
        bundle.putStringArrayList(PhotoViewFragment.BUNDLE_SELECTED_PHOTOS,
                selectedPhotos == null ? new ArrayList<>() : new ArrayList<>(selectedPhotos));
        bundle.putParcelableArrayList(PhotoViewFragment.BUNDLE_RECTS, rects == null ? new ArrayList<>() : rects);
        bundle.putInt(PhotoViewFragment.BUNDLE_MAX_COUNT, maxCount);
        bundle.putInt(PhotoViewFragment.BUNDLE_POSITION, position);
        bundle.putBoolean(PhotoViewFragment.BUNDLE_ONLY_LOOK, onlyLook);
        bundle.putParcelableArrayList(PhotoViewFragment.BUNDLE_IMAGE_BEANS, imageBeans == null ? new ArrayList<>() : imageBeans);
        intent.putExtras(bundle);
        if (onlyLook) {
            fragment.startActivity(intent);
        } else {
            fragment.startActivityForResult(intent, PhotoSelectorImpl.REQUEST_CODE_ALBUM);
        }
    }

    @Override
    protected PhotoViewFragment getFragment() {
        return PhotoViewFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

    }

    @Override
    public boolean useWindowFullScreen() {
        return true;
    }
}
