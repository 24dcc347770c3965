/*
 * Connects a fragment's search box, cancel text, three toolbar text views and a delete icon to its
 * fields by looking up view ids under a given root view, and clears them again on unbind. The
 * constructor must run on the UI thread after the layout holding those ids has been inflated.
 * unbind may then be called once, after which the fragment's view fields are null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class GoodsContainerViewPagerFragment_ViewBinding implements Unbinder {
    private GoodsContainerViewPagerFragment target;

    @UiThread
    public GoodsContainerViewPagerFragment_ViewBinding(GoodsContainerViewPagerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under the source view or the view found is not of
        // the requested class. The quoted text names the field in that error, so a missing view
        // can be traced to the field that wanted it.
        target.mFragmentGoodsSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_goods_search_edittext, "field 'mFragmentGoodsSearchEdittext'", DeleteEditText.class);
        target.mFragmentGoodsSearchCancle = Utils.findRequiredViewAsType(source, R.id.fragment_goods_search_cancle, "field 'mFragmentGoodsSearchCancle'", TextView.class);
        target.mTvGoodsConainerToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_goods_conainer_toolbar_left, "field 'mTvGoodsConainerToolbarLeft'", TextView.class);
        target.mTvGoodsConainerToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_goods_conainer_toolbar_center, "field 'mTvGoodsConainerToolbarCenter'", TextView.class);
        target.mTvGoodsConainerToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_goods_conainer_toolbar_right, "field 'mTvGoodsConainerToolbarRight'", TextView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsContainerViewPagerFragment target = this.target;
        // A second unbind finds target already null and throws, so unbinding works only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the fragment object itself lives on.
        target.mFragmentGoodsSearchEdittext = null;
        target.mFragmentGoodsSearchCancle = null;
        target.mTvGoodsConainerToolbarLeft = null;
        target.mTvGoodsConainerToolbarCenter = null;
        target.mTvGoodsConainerToolbarRight = null;
        target.mIvDelete = null;
    }
}
