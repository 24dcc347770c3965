/*
 * Pages through local pictures full screen, one GalleryPictureFragment per page, with a check box
 * for the picture shown and a done button that counts the kept ones. initView reads the arguments
 * once into mAllPhotos, mChecked, mRects and the limits, builds one ImageBean page per path and
 * takes a snapshot of the starting choice. Each tap on the box changes mChecked, redraws the page
 * state through showState and sets the activity result at once through updateResult. That way,
 * leaving by back or done carries the latest choice, and a choice equal to the starting one gives
 * RESULT_CANCELED.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;
import com.evratix.thinksnsplus.modules.gallery.GalleryPictureFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 已选图片预览：每页一张（{@link GalleryPictureFragment}），顶部"返回、当前/总数、勾选"，
 * 底部"完成(已选/最多)"；点图片、返回键或完成都关闭本页，勾选的结果随之交回
 */
public class PhotoViewFragment extends TSFragment<Object> {

    /**
     * Package-visible because PhotoViewActivity.startToView writes the arguments under these same
     * keys.
     */
    static final String BUNDLE_ALL_PHOTOS = "all_photos";
    static final String BUNDLE_SELECTED_PHOTOS = "selected_photos";
    static final String BUNDLE_RECTS = "rects";
    static final String BUNDLE_MAX_COUNT = "max_count";
    static final String BUNDLE_POSITION = "position";
    static final String BUNDLE_ONLY_LOOK = "only_look";
    static final String BUNDLE_IMAGE_BEANS = "image_beans";

    private ViewPager mVpPhotos;
    private TextView mTvIndex;
    private CheckBox mCbCheck;
    private TextView mTvDone;

    /**
     * Paths in paging order; index i is page i, and mPages holds the bean for the same index.
     */
    private final List<String> mAllPhotos = new ArrayList<>();
    private final List<ImageBean> mPages = new ArrayList<>();
    /**
     * May be shorter than mPages or hold null entries; getItem passes null for a missing one.
     */
    private List<AnimationRectBean> mRects = new ArrayList<>();
    /**
     * Paths in the order they were checked; it may also hold paths that are not pages, which
     * keptInOrder leaves out.
     */
    private final ArrayList<String> mChecked = new ArrayList<>();
    /**
     * The kept list as the screen opened; updateResult compares against it to tell whether
     * anything changed.
     */
    private ArrayList<String> mFirstChoice = new ArrayList<>();
    /**
     * Zero or less means no limit: toggleCurrent only refuses when it is above zero, and the done
     * text then shows no count.
     */
    private int mMaxCount;
    private boolean mOnlyLook;

    public static PhotoViewFragment newInstance(Bundle bundle) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_photo_view;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mVpPhotos = rootView.findViewById(R.id.vp_photo_view);
        mTvIndex = rootView.findViewById(R.id.tv_photo_view_index);
        mCbCheck = rootView.findViewById(R.id.cb_photo_view_check);
        mTvDone = rootView.findViewById(R.id.tv_photo_view_done);

        // Pages must exist before the snapshot and the range check below, so the arguments are
        // loaded first.
        int position = 0;
        List<ImageBean> imageBeans = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            List<String> all = arguments.getStringArrayList(BUNDLE_ALL_PHOTOS);
            if (all != null) {
                mAllPhotos.addAll(all);
            }
            List<String> selected = arguments.getStringArrayList(BUNDLE_SELECTED_PHOTOS);
            if (selected != null) {
                mChecked.addAll(selected);
            }
            List<AnimationRectBean> rects = arguments.getParcelableArrayList(BUNDLE_RECTS);
            if (rects != null) {
                mRects = rects;
            }
            imageBeans = arguments.getParcelableArrayList(BUNDLE_IMAGE_BEANS);
            mMaxCount = arguments.getInt(BUNDLE_MAX_COUNT, 0);
            position = arguments.getInt(BUNDLE_POSITION, 0);
            mOnlyLook = arguments.getBoolean(BUNDLE_ONLY_LOOK, false);
        }
        for (String path : mAllPhotos) {
            mPages.add(findBean(imageBeans, path));
        }
        // Filtered and ordered like every later result, so an unchanged choice compares equal;
        // e.g. pages [a,b,c] with selected [c,x,a] give [a,c].
        mFirstChoice = keptInOrder();
        // A start outside the pages, such as 5 with three pictures, falls back to the first one.
        if (position < 0 || position >= mPages.size()) {
            position = 0;
        }

        // Neither button needs to set a result here, because updateResult has already set it after
        // each tap.
        rootView.findViewById(R.id.tv_photo_view_back).setOnClickListener(v -> onBackPressed());
        mTvDone.setOnClickListener(v -> mActivity.finish());
        // Only a tap changes the choice; the box is set again by the page shown.
        mCbCheck.setOnClickListener(v -> toggleCurrent());
        // Besides hiding the box and bottom bar, updateResult returns early in this mode, so no
        // result is ever set.
        if (mOnlyLook) {
            mCbCheck.setVisibility(View.GONE);
            rootView.findViewById(R.id.fl_photo_view_bottom).setVisibility(View.GONE);
        }

        mVpPhotos.setAdapter(new PhotoPagerAdapter());
        mVpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showState(position);
            }
        });
        // For page 0 the item does not change, so onPageSelected does not fire; the direct
        // showState call draws the first state.
        mVpPhotos.setCurrentItem(position, false);
        showState(position);
    }

    /**
     * The bean the caller gave for this path, or a new one holding just the path.
     */
    private static ImageBean findBean(List<ImageBean> imageBeans, String path) {
        // Returns the first non-null bean whose image url equals the path; TextUtils.equals also
        // matches two nulls.
        if (imageBeans != null) {
            for (ImageBean bean : imageBeans) {
                if (bean != null && TextUtils.equals(bean.getImgUrl(), path)) {
                    return bean;
                }
            }
        }
        // Pictures the caller gave no bean for still get a page, carrying only their path.
        ImageBean bean = new ImageBean();
        bean.setImgUrl(path);
        return bean;
    }

    /**
     * A checked picture can always be unchecked, even at the limit. With max 3 and three checked,
     * tapping a fourth only toasts, and showState then resets the box, which the click had already
     * ticked, to unchecked. The limit counts every entry in mChecked.
     */
    private void toggleCurrent() {
        int position = mVpPhotos.getCurrentItem();
        if (position < 0 || position >= mAllPhotos.size()) {
            return;
        }
        String path = mAllPhotos.get(position);
        if (mChecked.contains(path)) {
            mChecked.remove(path);
        } else if (mMaxCount > 0 && mChecked.size() >= mMaxCount) {
            ToastUtils.showToast(mActivity, getString(R.string.photo_view_max_count, mMaxCount));
        } else {
            mChecked.add(path);
        }
        showState(position);
        updateResult();
    }

    /**
     * The index is 1-based, so page 2 of 5 shows 3 and 5; the box state comes from mChecked and
     * not from the click.
     */
    private void showState(int position) {
        mTvIndex.setText(getString(R.string.photo_view_index, position + 1, mAllPhotos.size()));
        mCbCheck.setChecked(position >= 0 && position < mAllPhotos.size() && mChecked.contains(mAllPhotos.get(position)));
        int kept = keptInOrder().size();
        mTvDone.setText(mMaxCount > 0 ? getString(R.string.photo_view_done_count, kept, mMaxCount)
                : getString(R.string.photo_view_done));
    }

    /**
     * The checked pictures in the order they are paged through.
     */
    private ArrayList<String> keptInOrder() {
        ArrayList<String> kept = new ArrayList<>();
        for (String path : mAllPhotos) {
            // The contains check on kept drops duplicates, so a path listed twice in the selection
            // is kept once.
            if (mChecked.contains(path) && !kept.contains(path)) {
                kept.add(path);
            }
        }
        return kept;
    }

    /**
     * Sets the screen's result now, so that it goes back however the screen is left.
     */
    private void updateResult() {
        if (mOnlyLook) {
            return;
        }
        ArrayList<String> kept = keptInOrder();
        // Example: opened with [a,b], unchecking and rechecking b gives [a,b] again, so nothing
        // goes back; unchecking b alone sends [a] with replace set.
        if (kept.equals(mFirstChoice)) {
            mActivity.setResult(Activity.RESULT_CANCELED);
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoSelectorImpl.EXTRA_PHOTO_PATHS, kept);
        data.putExtra(PhotoSelectorImpl.EXTRA_REPLACE_SELECTION, true);
        mActivity.setResult(Activity.RESULT_OK, data);
    }

    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        PhotoPagerAdapter() {
            // The child manager makes the pages belong to this fragment. With this behavior only
            // the page shown is resumed, and pages that leave the pager are destroyed with their
            // state saved.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            AnimationRectBean rect = position < mRects.size() ? mRects.get(position) : null;
            return GalleryPictureFragment.newInstance(mPages.get(position), rect, false);
        }

        @Override
        public int getCount() {
            // One page per path, since initView adds one bean for each entry of mAllPhotos.
            return mPages.size();
        }
    }
}
