/*
 * Shows one gallery picture and lets the user buy it when it is paid. onCreate injects the
 * presenter, and initView reads the picture, rect and start flag and sets the close taps before
 * calling showPicture. showPicture chooses between a blurred small preview with a pay bar, the
 * original, or a screen-width version with a button to load the original. Every image goes through
 * load, which turns a progress view during the request and shows the GIF control when the result
 * is animated. payNoteSuccess marks the toll paid and calls showPicture again, so the full picture
 * replaces the preview.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import javax.inject.Inject;

/**
 * @Describe 图片浏览的一页：先显示屏幕大小的图，"查看原图"加载原图；GIF 可暂停/播放；
 * 未付费的图片显示模糊的小图和"支付积分查看"
 */
public class GalleryPictureFragment extends TSFragment<GalleryConstract.Presenter> implements GalleryConstract.View {

    private static final String BUNDLE_PICTURE = "picture";
    private static final String BUNDLE_RECT = "rect";
    private static final String BUNDLE_START_LOADING = "start_loding";
    /** A small, low quality picture is all an unpaid picture shows. */
    private static final int UNPAID_SIZE = 100;
    /**
     * Quality values passed to ImageUtils.getImageResizeUrl: 20 for the unpaid preview and 80 for
     * the screen-width picture.
     */
    private static final int UNPAID_QUALITY = 20;
    private static final int SHOWN_QUALITY = 80;

    FrameLayout mFlImageContaienr;
    FrameLayout mFlGalleryPhoto;
    ImageView mIvOriginPager;
    ImageView mIvPager;
    ImageView mPbProgressImage;
    TextView mTvOriginPhoto;
    TextView mTvToPay;
    TextView mTvToVip;
    LinearLayout mLlToll;
    ImageView mIvGifControl;

    @Inject
    GalleryPresenter mGalleryPresenter;

    private ImageBean mImageBean;
    private AnimationRectBean mRect;
    private boolean mStartLoading;
    /**
     * Whether the shown GIF is running. It is set true whenever an animated picture arrives and
     * flipped by toggleGif.
     */
    private boolean mGifPlaying = true;

    public static GalleryPictureFragment newInstance(ImageBean imageBean, AnimationRectBean rect, boolean startLoading) {
        GalleryPictureFragment fragment = new GalleryPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_PICTURE, imageBean);
        bundle.putParcelable(BUNDLE_RECT, rect);
        bundle.putBoolean(BUNDLE_START_LOADING, startLoading);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs here, before the view is built, so mPresenter is in place when
        // showPicture asks it for the gold name.
        super.onCreate(savedInstanceState);
        // The presenter binds itself to this page (setPresenter) when it is injected.
        DaggerGalleryComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .galleryModule(new GalleryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_gallery_picture;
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
            mImageBean = arguments.getParcelable(BUNDLE_PICTURE);
            mRect = arguments.getParcelable(BUNDLE_RECT);
            mStartLoading = arguments.getBoolean(BUNDLE_START_LOADING, false);
        }
        // A missing argument leaves an empty bean. Its empty address makes load show the error
        // drawable, and no toll means the picture counts as free.
        if (mImageBean == null) {
            mImageBean = new ImageBean();
        }
        // A tap on the picture closes the gallery, as the back key does.
        View.OnClickListener close = v -> {
            // Inside a GalleryFragment the close uses its fade exit; anywhere else the activity
            // simply finishes.
            if (getParentFragment() instanceof GalleryFragment) {
                ((GalleryFragment) getParentFragment()).onBackPressed();
            } else {
                mActivity.finish();
            }
        };
        mFlImageContaienr.setOnClickListener(close);
        mIvPager.setOnClickListener(close);
        mIvOriginPager.setOnClickListener(close);
        mTvOriginPhoto.setOnClickListener(v -> loadOriginal());
        // This app has no membership that frees pictures.
        mTvToVip.setVisibility(View.GONE);
        // The fade-in runs only when the caller passed a start rect.
        if (mRect != null) {
            mFlGalleryPhoto.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in));
        }
        showPicture();
    }

    /**
     * What the page shows for its picture: unpaid, a blurred small picture and the pay bar; paid
     * or free, the picture at screen size, or the original at once when it was asked for.
     */
    private void showPicture() {
        // These views are hidden before each decision because showPicture runs again after a
        // purchase; only the chosen path shows them again.
        mIvOriginPager.setVisibility(View.GONE);
        mIvGifControl.setVisibility(View.GONE);
        if (isUnpaid()) {
            mLlToll.setVisibility(View.VISIBLE);
            mTvOriginPhoto.setVisibility(View.GONE);
            // Without a presenter the price text is still built, with an empty gold name.
            String goldName = mPresenter == null ? "" : mPresenter.getGoldName();
            mTvToPay.setText(getString(R.string.gallery_pay_format, mImageBean.getToll().getToll_money(), goldName));
            load(mIvPager, ImageUtils.getImageResizeUrl(mImageBean.getVendor(), imageUrl(), UNPAID_SIZE, UNPAID_SIZE, UNPAID_QUALITY));
            return;
        }
        mLlToll.setVisibility(View.GONE);
        // Pictures flagged for the original, the page that was asked to load at once, and files on
        // this device all skip the resized step.
        if (mImageBean.getNeedOrin() || mStartLoading || isLocal()) {
            mTvOriginPhoto.setVisibility(View.GONE);
            loadOriginal();
            return;
        }
        int width = DeviceUtils.getScreenWidth(mActivity);
        // The height keeps the picture's shape at screen width. For example, width 1080 and a
        // 2000x1500 picture give 1080*1500/2000 = 810. The long product avoids int overflow, and
        // unknown sizes pass 0.
        int height = mImageBean.getWidth() > 0 && mImageBean.getHeight() > 0
                ? (int) ((long) width * mImageBean.getHeight() / mImageBean.getWidth()) : 0;
        String shownUrl = ImageUtils.getImageResizeUrl(mImageBean.getVendor(), imageUrl(), width, height, SHOWN_QUALITY);
        // Only a picture the server resizes has a bigger original to look at.
        mTvOriginPhoto.setVisibility(TextUtils.equals(shownUrl, imageUrl()) ? View.GONE : View.VISIBLE);
        load(mIvPager, shownUrl);
    }

    private void loadOriginal() {
        // Hides the button whether this came from its tap or from showPicture.
        mTvOriginPhoto.setVisibility(View.GONE);
        mIvOriginPager.setVisibility(View.VISIBLE);
        load(mIvOriginPager, imageUrl());
    }

    /**
     * Loads the picture with the progress turning until it is there (or fails).
     */
    private void load(final ImageView target, String url) {
        // An empty address shows the error drawable at once, without starting the progress.
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(R.drawable.shape_default_error_image);
            return;
        }
        // The progress starts before the request, and each Glide callback below stops it.
        showProgress(true);
        Glide.with(mActivity)
                .load(url)
                .error(R.drawable.shape_default_error_image)
                .into(new GlideDrawableImageViewTarget(target) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        // super puts the drawable in the view and starts an animated one, which is
                        // why the control starts out as playing.
                        super.onResourceReady(resource, animation);
                        showProgress(false);
                        if (resource.isAnimated()) {
                            mGifPlaying = true;
                            mIvGifControl.setVisibility(View.VISIBLE);
                            mIvGifControl.setSelected(true);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        showProgress(false);
                    }
                });
    }

    private void showProgress(boolean show) {
        // Nothing happens when the progress view was not bound.
        if (mPbProgressImage == null) {
            return;
        }
        if (show) {
            mPbProgressImage.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(mActivity, R.anim.gallery_rotate);
            mPbProgressImage.startAnimation(rotate);
        } else {
            // clearAnimation stops the rotation before the view is hidden.
            mPbProgressImage.clearAnimation();
            mPbProgressImage.setVisibility(View.GONE);
        }
    }

    private boolean isUnpaid() {
        Toll toll = mImageBean.getToll();
        // A picture counts as unpaid only with a toll whose paid flag is explicitly false and
        // whose node is above 0. A null flag or node 0 shows the picture as free.
        return toll != null && toll.getPaid() != null && !toll.getPaid() && toll.getPaid_node() > 0;
    }

    /**
     * A picture picked on this device (a file path) rather than one on the server.
     */
    private boolean isLocal() {
        String url = imageUrl();
        // Both http and https addresses count as remote; anything else, such as a file path,
        // counts as local.
        return url != null && !url.startsWith("http");
    }

    private String imageUrl() {
        // The url field wins, and imgUrl is used only when url is empty.
        return TextUtils.isEmpty(mImageBean.getUrl()) ? mImageBean.getImgUrl() : mImageBean.getUrl();
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_to_pay) {
            Toll toll = mImageBean.getToll();
            // A picture with no toll sends no purchase.
            if (toll != null) {
                mPresenter.payNote(toll.getToll_money(), toll.getPaid_node());
            }
        } else if (id == R.id.iv_gif_control) {
            toggleGif();
        }
        // tv_to_vip stays hidden: there is no membership to open.
    }

    /**
     * Pauses a moving GIF, or lets it move again.
     */
    private void toggleGif() {
        // Acts on the view that is visible, which is the original once it has been loaded.
        ImageView shown = mIvOriginPager.getVisibility() == View.VISIBLE ? mIvOriginPager : mIvPager;
        Drawable drawable = shown.getDrawable();
        // A still picture, or one not loaded yet, leaves the state and the button unchanged.
        if (!(drawable instanceof Animatable)) {
            return;
        }
        if (mGifPlaying) {
            ((Animatable) drawable).stop();
        } else {
            ((Animatable) drawable).start();
        }
        // The button's selected look follows the new state.
        mGifPlaying = !mGifPlaying;
        mIvGifControl.setSelected(mGifPlaying);
    }

    @Override
    public void payNoteSuccess() {
        // After the purchase isUnpaid is false, so the next showPicture takes the paid path and
        // drops the pay bar.
        mImageBean.getToll().setPaid(true);
        showPicture();
    }
}
