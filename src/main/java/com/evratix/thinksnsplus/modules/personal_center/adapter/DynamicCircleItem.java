package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.R;

/**
 * A dynamic that shares a circle (repostable_type), drawn with the card of what it shares.
 */
public class DynamicCircleItem extends DynamicSharedItem {

    public DynamicCircleItem(Context context) {
        super(context);
    }

    @Override
    protected int getKind() {
        return DynamicItemKind.CIRCLE;
    }

    @Override
    protected int getLabelRes() {
        return R.string.dynamic_shared_circle;
    }
}
