package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.photoselector.Toll;

/**
 * @Describe 图片收费设置：发布动态时为一张图片选择收费方式和金额，结果以 Toll 返回
 */
public class PictureTollActivity extends TSActivity<Object, PictureTollFragment> {

    /**
     * Opens the toll setting of the picture at position; the result (RESULT_OK) carries
     * {@link PictureTollFragment#BUNDLE_TOLL} and {@link PictureTollFragment#BUNDLE_POSITION}.
     *
     * @param toll the picture's toll so far, null for a free one
     */
    public static void startForResult(Fragment fragment, int requestCode, Toll toll, int position) {
        Intent intent = new Intent(fragment.getActivity(), PictureTollActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(PictureTollFragment.BUNDLE_TOLL, toll);
        bundle.putInt(PictureTollFragment.BUNDLE_POSITION, position);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected PictureTollFragment getFragment() {
        return PictureTollFragment.newInstance(getIntent().getExtras());
    }

    /**
     * No presenter: the fragment gets its repository itself.
     */
    @Override
    protected void componentInject() {
    }
}
