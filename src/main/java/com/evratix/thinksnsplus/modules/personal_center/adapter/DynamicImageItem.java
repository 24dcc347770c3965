package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;

/**
 * A dynamic with pictures: the grid of the base row shows one to nine of them, one row of three
 * per three pictures, and a tap reports the index of the picture.
 */
public class DynamicImageItem extends DynamicListBaseItem {

    public DynamicImageItem(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        return DynamicItemKind.of(item) == DynamicItemKind.IMAGE;
    }
}
