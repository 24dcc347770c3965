package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.R;

/**
 * A dynamic that shares a report (repostable_type), drawn with the card of what it shares.
 */
public class DynamicReportItem extends DynamicSharedItem {

    public DynamicReportItem(Context context) {
        super(context);
    }

    @Override
    protected int getKind() {
        return DynamicItemKind.REPORT;
    }

    @Override
    protected int getLabelRes() {
        return R.string.dynamic_shared_report;
    }
}
