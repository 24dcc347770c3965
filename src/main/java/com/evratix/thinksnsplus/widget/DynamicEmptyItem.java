package com.evratix.thinksnsplus.widget;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The row of a list of dynamics that has none: a blank DynamicDetailBean (no id, no local key)
 * put in by the list shows "no dynamic yet".
 */
public class DynamicEmptyItem implements ItemViewDelegate<DynamicDetailBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_empty;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        return item == null || item.getId() == null && item.getFeed_mark() == null;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicDetailBean, int position) {
        holder.setText(R.id.tv_dynamic_empty, holder.itemView.getContext().getString(R.string.dynamic_list_empty));
    }
}
