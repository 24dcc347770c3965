/*
 * Binds the history frame view of SearchGoodsContainerViewPagerFragment on top of the views its
 * parent binding class already binds, and clears that view again on unbind.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_ViewBinding;

public final class SearchGoodsContainerViewPagerFragment_ViewBinding
  extends GoodsContainerViewPagerFragment_ViewBinding
{
  private SearchGoodsContainerViewPagerFragment target;
  
  @UiThread
  public SearchGoodsContainerViewPagerFragment_ViewBinding(SearchGoodsContainerViewPagerFragment target, View source)
  {
    // The parent binds its fields first. findRequiredViewAsType then throws if fragment_container
    // is missing from source or is not a FrameLayout.
    super(target, source);
    this.target = target;
    target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mHistoryFrame'", FrameLayout.class);
  }
  
  @Override
  public void unbind()
  {
    SearchGoodsContainerViewPagerFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mHistoryFrame = null;
    super.unbind();
  }
}
