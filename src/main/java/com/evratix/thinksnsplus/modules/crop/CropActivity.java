package com.evratix.thinksnsplus.modules.crop;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * 裁剪图片: hosts {@link CropFragment}. The asking fragment gets the cropped picture's local path
 * in its onActivityResult, under {@link CropFragment#RESULT_CROP_PATH}.
 */
public class CropActivity extends TSActivity<Object, CropFragment> {

    /**
     * @param fragment    the asking fragment
     * @param path        local path of the picture to crop
     * @param cropShape   PhotoSelectorImpl.SHAPE_SQUARE or SHAPE_RCTANGLE
     * @param requestCode the request code the result comes back with
     */
    public static void startForResult(Fragment fragment, String path, int cropShape, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), CropActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CropFragment.BUNDLE_PATH, path);
        bundle.putInt(CropFragment.BUNDLE_CROP_SHAPE, cropShape);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected CropFragment getFragment() {
        return CropFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

    }
}
