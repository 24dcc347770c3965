/*
 * Opens a full-screen image viewer and hands its whole launch bundle to GalleryFragment, which
 * serves as this activity's content. The static starters put the image list under "imags", the
 * start index under "imags_positon", an auto-load flag under "start_loding" and the matching
 * animation rects under "rect". startWithAvatar builds a one-image list from an avatar, always
 * turns the flag on and leaves the index key unset. onCreate locks the screen to portrait on every
 * API level except 26 and applies notch-screen adaptation from API 21 up. Back presses go to the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zhiqi.liuhaitools.NotchScreenHelper;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.base.BackPressHandler;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;
import com.evratix.thinksnsplus.data.beans.Avatar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 图片浏览
 */

public class GalleryActivity extends TSActivity {
    /**
     * 开始浏览图片
     *
     * @param context
     * @param cruuntIndex
     * @param imageBeanList
     * @param rects
     */
    public static void start(Context context, int cruuntIndex, List<ImageBean> imageBeanList, List<AnimationRectBean> rects) {
        // Same as startWithLoading with the auto-load flag off.
        startWithLoading(context,cruuntIndex,imageBeanList,rects,false);
    }

    /**
     * 开始浏览图片
     * @param context
     * @param cruuntIndex
     * @param imageBeanList
     * @param rects
     * @param isNeedSartLoading  是否自动开始加载
     */
    public static void startWithLoading(Context context, int cruuntIndex, List<ImageBean> imageBeanList, List<AnimationRectBean> rects,boolean isNeedSartLoading){
        Intent to = new Intent(context, GalleryActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs the caller's list to actually be an ArrayList; any other List
        // implementation throws ClassCastException here, and the same applies to rects.
        bundle.putParcelableArrayList("imags", (ArrayList<? extends Parcelable>) imageBeanList);
        // The index is not range-checked here; it reaches GalleryFragment as given.
        bundle.putInt("imags_positon", cruuntIndex);
        bundle.putBoolean("start_loding", isNeedSartLoading);
        bundle.putParcelableArrayList("rect", (ArrayList<? extends Parcelable>) rects);
        to.putExtras(bundle);
        context.startActivity(to);
    }

    /**
     * 浏览单张头像图片
     *
     * @param context
     * @param qrUrl
     * @param rect
     */
    public static void startWithAvatar(Context context, Avatar qrUrl, AnimationRectBean rect) {

        // Returns without opening anything when the avatar is null or its URL is null or empty.
        if (qrUrl == null || TextUtils.isEmpty(qrUrl.getUrl())) {
            return;
        }
        // 确保只有一张图，不然的话要不也不对应rect了
        ImageBean imageBean = new ImageBean();
        imageBean.setImgUrl(qrUrl.getUrl());
        imageBean.setNeedOrin(true);
        if (qrUrl.getDimension() != null) {
            imageBean.setWidth(qrUrl.getDimension().getWidth());
            imageBean.setHeight(qrUrl.getDimension().getHeight());
        } else {
            // 没有尺寸时使用屏幕尺寸
            imageBean.setWidth(DeviceUtils.getScreenWidth(context.getApplicationContext()));
            imageBean.setHeight(DeviceUtils.getScreenHeight(context.getApplicationContext()));
        }

        imageBean.setImgMimeType(qrUrl.getMime());
        imageBean.setUrl(qrUrl.getUrl());
        imageBean.setVendor(qrUrl.getVendor());
        List<ImageBean> imageBeanList = new ArrayList<>();
        imageBeanList.add(imageBean);

        // 跳转
        Intent to = new Intent(context, GalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("imags", (ArrayList<? extends Parcelable>) imageBeanList);
        // Always auto-loads, and no position is put, so the viewer gets a one-item list with no
        // index key.
        bundle.putBoolean("start_loding", true);
        List<AnimationRectBean> newRets = new ArrayList<>();
        // A null rect leaves the rect list empty rather than holding a null element; the same case
        // picks the fade transition below.
        if (rect != null) {
            newRets.add(rect);
        }
        bundle.putParcelableArrayList("rect", (ArrayList<? extends Parcelable>) newRets);
        to.putExtras(bundle);
        context.startActivity(to);

        // The fade is applied only when there is no rect to animate from and the context is an
        // Activity, since overridePendingTransition exists only on Activity.
        if (context instanceof Activity && rect == null) {
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    protected Fragment getFragment() {
        // Passes the full intent extras, so the keys written by the starters are the fragment's
        // only launch input.
        return GalleryFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

    }

    @Override
    public boolean useWindowFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested on every level except API 26, where this code sets no orientation.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
        // Notch adaptation runs only from API 21 up and works on this activity's window.
        if (Build.VERSION.SDK_INT >= 21) {
            NotchScreenHelper notchScreenHelper = NotchScreenHelper.getInstance();
            notchScreenHelper.adaptNotchScreen(this.getWindow(), this);

        }
    }

    /**
     * Back handling goes entirely to the contained fragment, which must implement BackPressHandler
     * or the cast throws ClassCastException; super.onBackPressed is not called, so closing the
     * activity is up to the fragment.
     */
    @Override
    public void onBackPressed() {
        ((BackPressHandler) mContanierFragment).onBackPressed();
    }
}
