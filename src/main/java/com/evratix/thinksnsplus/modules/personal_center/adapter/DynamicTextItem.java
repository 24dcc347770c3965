package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;

/**
 * A dynamic of text only: author, text and the bar of actions (the picture grid stays hidden).
 */
public class DynamicTextItem extends DynamicListBaseItem {

    public DynamicTextItem(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        return DynamicItemKind.of(item) == DynamicItemKind.TEXT;
    }
}
