/*
 * Connects the user-info fragment's view fields and click handlers to a view hierarchy, and undoes
 * both on unbind. The constructor looks up each required id in source, checks its type and stores
 * it on the fragment. It gives four container views debounced click listeners that forward to the
 * fragment's single onClick. Those four containers are also kept here so unbind can detach their
 * listeners. Bindings can be cleared only once, because a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wcy.overscroll.OverScrollLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null while bindings are live, and unbind sets it to null.
   */
  private UserInfoFragment target;

  private View cityContainerView;

  /**
   * The change-head, sex and tag containers are held only in this class, because the fragment has
   * no fields for them.
   */
  private View changeHeadContainerView;

  private View sexContainerView;

  private View tagContainerView;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent from source or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // A single lookup serves both as the fragment's field and as the click source, and castView
    // checks its type separately.
    view = Utils.findRequiredView(source, R.id.ll_city_container, "field 'mLlCityContainer' and method 'onClick'");
    target.mLlCityContainer = Utils.castView(view, R.id.ll_city_container, "field 'mLlCityContainer'", LinearLayout.class);
    cityContainerView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four containers call the same onClick, so the fragment has to tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    target.mEtUserIntroduce = Utils.findRequiredViewAsType(source, R.id.et_user_introduce, "field 'mEtUserIntroduce'", UserInfoInroduceInputView.class);
    target.mDvViewGroup = Utils.findRequiredViewAsType(source, R.id.overscroll, "field 'mDvViewGroup'", OverScrollLayout.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
    target.mTvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'mTvTagHint'", TextView.class);
    target.mBtManageAddress = Utils.findRequiredViewAsType(source, R.id.bt_manage_address, "field 'mBtManageAddress'", CombinationButton.class);
    // This view is bound only for clicks and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_change_head_container, "method 'onClick'");
    changeHeadContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_container, "method 'onClick'");
    sexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag_container, "method 'onClick'");
    tagContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // This guard makes a second unbind fail instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call hits the guard above.
    this.target = null;

    target.mIvHeadIcon = null;
    target.mEtUserName = null;
    target.mTvSex = null;
    target.mTvCity = null;
    target.mLlCityContainer = null;
    target.mEtUserIntroduce = null;
    target.mDvViewGroup = null;
    target.mFlTags = null;
    target.mTvTagHint = null;
    target.mBtManageAddress = null;

    // Removing the listeners drops the anonymous listeners that capture the fragment, so these
    // views stop holding a reference to it.
    cityContainerView.setOnClickListener(null);
    cityContainerView = null;
    changeHeadContainerView.setOnClickListener(null);
    changeHeadContainerView = null;
    sexContainerView.setOnClickListener(null);
    sexContainerView = null;
    tagContainerView.setOnClickListener(null);
    tagContainerView = null;
  }
}
