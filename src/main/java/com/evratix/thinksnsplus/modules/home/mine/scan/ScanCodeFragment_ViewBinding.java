/*
 * Butter Knife binding for ScanCodeFragment. The constructor finds the scanner view, the light
 * icon and the toolbar-left text in the given root view, assigns them to the fragment's fields,
 * and routes clicks on the last two to target.onClick. unbind undoes all of this once, and a
 * second call throws.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evratix.thinksnsplus.R;

public class ScanCodeFragment_ViewBinding implements Unbinder {
  private ScanCodeFragment target;

  /**
   * Kept so that unbind can detach the listeners from the exact views they were set on.
   */
  private View viewIvLight;

  private View viewTvToolbarLeft;

  @UiThread
  public ScanCodeFragment_ViewBinding(final ScanCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view has another type,
    // naming the field in the message.
    target.mZxScan = Utils.findRequiredViewAsType(source, R.id.zx_scan, "field 'mZxScan'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'mIvLight' and method 'onClick'");
    target.mIvLight = Utils.castView(view, R.id.iv_light, "field 'mIvLight'", AppCompatImageView.class);
    viewIvLight = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches onClick only
    // once. Both views share the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_left, "field 'mTvToolbarLeftText' and method 'onClick'");
    target.mTvToolbarLeftText = Utils.castView(view, R.id.tv_toolbar_left, "field 'mTvToolbarLeftText'", TextView.class);
    viewTvToolbarLeft = view;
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
    ScanCodeFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxScan = null;
    target.mIvLight = null;
    target.mTvToolbarLeftText = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // on to it.
    viewIvLight.setOnClickListener(null);
    viewIvLight = null;
    viewTvToolbarLeft.setOnClickListener(null);
    viewTvToolbarLeft = null;
  }
}
