/*
 * Hosts a pager of picture pages, one GalleryPictureFragment per image. It builds them from the
 * image list, the optional animation rects, the start position and the start-loading flag in the
 * arguments. initView reads and clamps those arguments, adds a text indicator inside the
 * MagicIndicator, sets the adapter and jumps to the start page. Page changes and one explicit call
 * keep the "current/total" text in step with the page. The child pages close the gallery through
 * onBackPressed.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.base.BackPressHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 图片浏览：左右翻看图片，底部显示"当前/总数"；点图片或返回键关闭
 */
public class GalleryFragment extends TSFragment implements BackPressHandler {

    public static final String BUNDLE_IMAGES = "imags";
    /**
     * The position is zero-based, and an index outside the list is replaced by 0 in initView.
     */
    public static final String BUNDLE_POSITION = "imags_positon";
    public static final String BUNDLE_START_LOADING = "start_loding";
    public static final String BUNDLE_RECTS = "rect";

    ViewPager mVpPhotos;
    MagicIndicator mMiIndicator;

    private List<ImageBean> mImageBeans = new ArrayList<>();
    private List<AnimationRectBean> mRects = new ArrayList<>();
    /**
     * Page the gallery opened on; it also picks the only page that may load its original at once.
     */
    private int mFirstPosition;
    private boolean mStartLoading;
    private TextView mTvIndicator;

    public static GalleryFragment newInstance(Bundle bundle) {
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_gallery;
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
        Bundle arguments = getArguments();
        if (arguments != null) {
            List<ImageBean> images = arguments.getParcelableArrayList(BUNDLE_IMAGES);
            if (images != null) {
                mImageBeans = images;
            }
            List<AnimationRectBean> rects = arguments.getParcelableArrayList(BUNDLE_RECTS);
            if (rects != null) {
                mRects = rects;
            }
            mFirstPosition = arguments.getInt(BUNDLE_POSITION, 0);
            mStartLoading = arguments.getBoolean(BUNDLE_START_LOADING, false);
        }
        // Falls back to the first page when the index does not fit. For example, 5 with three
        // images becomes 0, and with no images it is also 0 while the pager has no pages.
        if (mFirstPosition < 0 || mFirstPosition >= mImageBeans.size()) {
            mFirstPosition = 0;
        }
        rootView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.gallery_bg));

        mTvIndicator = new TextView(mActivity);
        mTvIndicator.setTextColor(ContextCompat.getColor(mActivity, android.R.color.white));
        // The unit is COMPLEX_UNIT_PX because getDimension already returns pixels; sp would scale
        // the size a second time.
        mTvIndicator.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.gallery_indicator_text_size));
        mMiIndicator.addView(mTvIndicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // One picture needs no "1/1".
        mMiIndicator.setVisibility(mImageBeans.size() > 1 ? View.VISIBLE : View.GONE);

        mVpPhotos.setAdapter(new PicturePagerAdapter());
        mVpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        // This jumps without scrolling. When the target is already the current item, as 0 is on a
        // new pager, onPageSelected does not fire, so the text is set directly next.
        mVpPhotos.setCurrentItem(mFirstPosition, false);
        updateIndicator(mFirstPosition);
    }

    private void updateIndicator(int position) {
        // Shows a one-based number: index 2 of five images gives the format 3 and 5.
        mTvIndicator.setText(getString(R.string.gallery_indicator_format, position + 1, mImageBeans.size()));
    }

    /**
     * Closes the gallery with a fade.
     */
    @Override
    public void onBackPressed() {
        mActivity.finish();
        // Runs right after finish so the fade replaces the activity's default closing animation.
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private class PicturePagerAdapter extends FragmentStatePagerAdapter {

        PicturePagerAdapter() {
            // Only the page on screen is resumed. The state adapter destroys fragments that fall
            // out of range and keeps only their saved state.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // There may be fewer rects than images. Pages past the end get null and then skip
            // their fade-in.
            AnimationRectBean rect = position < mRects.size() ? mRects.get(position) : null;
            // The picture the gallery opened on loads its original at once when asked to.
            boolean startLoading = mStartLoading && position == mFirstPosition;
            return GalleryPictureFragment.newInstance(mImageBeans.get(position), rect, startLoading);
        }

        @Override
        public int getCount() {
            // The page count bounds getItem's positions, so mImageBeans.get never goes out of
            // range.
            return mImageBeans.size();
        }
    }
}
