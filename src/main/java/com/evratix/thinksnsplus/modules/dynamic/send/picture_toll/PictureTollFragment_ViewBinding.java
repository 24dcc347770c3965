/*
 * Looks up PictureTollFragment's views under a root view, stores them in the fragment's fields and
 * routes taps on bt_top to onViewClicked; unbind reverses all of this. Every lookup is required,
 * so the layout must contain each id with a matching view type or construction throws. unbind may
 * run only once per binding.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PictureTollFragment_ViewBinding implements Unbinder {
  private PictureTollFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View btTopView;

  @UiThread
  public PictureTollFragment_ViewBinding(final PictureTollFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is absent or the view found
    // is not a TextView.
    target.mTvChooseTipTollWays = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip_toll_ways, "field 'mTvChooseTipTollWays'", TextView.class);
    target.mRbWaysOne = Utils.findRequiredViewAsType(source, R.id.rb_ways_one, "field 'mRbWaysOne'", RadioButton.class);
    target.mRbWaysTwo = Utils.findRequiredViewAsType(source, R.id.rb_ways_two, "field 'mRbWaysTwo'", RadioButton.class);
    target.mRbDaysGroupTollWays = Utils.findRequiredViewAsType(source, R.id.rb_days_group_toll_ways, "field 'mRbDaysGroupTollWays'", RadioGroup.class);
    target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.futu.courseco.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.futu.courseco.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mVLine = Utils.findRequiredView(source, com.youth.banner.R.id.v_line, "field 'mVLine'");
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    View view;
    // The description names both the field and the method, so an error about a missing bt_top
    // points at every user of that view.
    view = Utils.findRequiredView(source, R.id.bt_top, "field 'mBtTop' and method 'onViewClicked'");
    target.mBtTop = Utils.castView(view, R.id.bt_top, "field 'mBtTop'", TextView.class);
    btTopView = view;
    // This listener is debounced. After one tap, further taps on this or any other debounced view
    // are dropped until the main thread runs the posted reset. A quick double tap therefore calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureTollFragment target = this.target;
    // A second unbind throws, so callers must release each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseTipTollWays = null;
    target.mRbWaysOne = null;
    target.mRbWaysTwo = null;
    target.mRbDaysGroupTollWays = null;
    target.mTvChooseTip = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbDaysGroup = null;
    target.mVLine = null;
    target.mEtInput = null;
    target.mBtTop = null;
    target.mCustomMoney = null;

    // Removing the listener breaks the view's reference to the anonymous listener, which captured
    // the fragment.
    btTopView.setOnClickListener(null);
    btTopView = null;
  }
}
