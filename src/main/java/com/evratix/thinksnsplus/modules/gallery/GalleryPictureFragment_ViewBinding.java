/*
 * Connects GalleryPictureFragment's fields to the views of its layout and routes taps on three of
 * them to the fragment's onViewClicked. The constructor looks up ten views by id and fails if any
 * is missing or of the wrong type. The pay, VIP and GIF-control views also get debouncing click
 * listeners and are kept in this object's own fields. unbind nulls every fragment field set here,
 * detaches those three listeners, and may run only once.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class GalleryPictureFragment_ViewBinding implements Unbinder {
  private GalleryPictureFragment target;

  /**
   * The three clickable views are kept here rather than read back from the fragment, because
   * unbind clears the fragment's fields before it removes the listeners.
   */
  private View tvToPayView;

  private View tvToVipView;

  private View ivGifControlView;

  @UiThread
  public GalleryPictureFragment_ViewBinding(final GalleryPictureFragment target, View source) {
    this.target = target;

    target.mFlImageContaienr = Utils.findRequiredViewAsType(source, R.id.fl_image_contaienr, "field 'mFlImageContaienr'", FrameLayout.class);
    target.mFlGalleryPhoto = Utils.findRequiredViewAsType(source, R.id.fl_gallery_photo, "field 'mFlGalleryPhoto'", FrameLayout.class);
    target.mIvOriginPager = Utils.findRequiredViewAsType(source, R.id.iv_orin_pager, "field 'mIvOriginPager'", ImageView.class);
    target.mIvPager = Utils.findRequiredViewAsType(source, R.id.iv_pager, "field 'mIvPager'", ImageView.class);
    // The progress view is bound as an ImageView, so the layout's pb_progress must be an ImageView
    // or a subclass of it, or the lookup throws.
    target.mPbProgressImage = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgressImage'", ImageView.class);
    target.mTvOriginPhoto = Utils.findRequiredViewAsType(source, R.id.tv_origin_photo, "field 'mTvOriginPhoto'", TextView.class);
    View view;
    // findRequiredView plus castView is used where a view also needs a listener, so the raw View
    // stays at hand for setOnClickListener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'mTvToPay' and method 'onViewClicked'");
    target.mTvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'mTvToPay'", TextView.class);
    tvToPayView = view;
    // The debouncing listener suppresses rapid repeat taps. All three listeners pass the tapped
    // view to the same onViewClicked, which gets that view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view= Utils.findRequiredView(source, R.id.tv_to_vip, "field 'mTvToVip' and method 'onViewClicked'");
    target.mTvToVip = Utils.castView(view, R.id.tv_to_vip, "field 'mTvToVip'", TextView.class);
    tvToVipView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mLlToll = Utils.findRequiredViewAsType(source, R.id.ll_toll, "field 'mLlToll'", LinearLayout.class);
    view= Utils.findRequiredView(source, R.id.iv_gif_control, "field 'mIvGifControl' and method 'onViewClicked'");
    target.mIvGifControl = Utils.castView(view, R.id.iv_gif_control, "field 'mIvGifControl'", ImageView.class);
    ivGifControlView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryPictureFragment target = this.target;
    // Guards against a repeated unbind; target is nulled on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlImageContaienr = null;
    target.mFlGalleryPhoto = null;
    target.mIvOriginPager = null;
    target.mIvPager = null;
    target.mPbProgressImage = null;
    target.mTvOriginPhoto = null;
    target.mTvToPay = null;
    target.mTvToVip = null;
    target.mLlToll = null;
    target.mIvGifControl = null;

    // Removing the listeners drops their captured reference to the fragment, so the views can no
    // longer call onViewClicked after unbinding.
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
    tvToVipView.setOnClickListener(null);
    tvToVipView = null;
    ivGifControlView.setOnClickListener(null);
    ivGifControlView = null;
  }
}
