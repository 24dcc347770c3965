/*
 * Opens the likers list for one dynamic: start packs the dynamic into the intent, and the hosted
 * fragment reads it back from the same extras.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * 点赞的人: hosts {@link DigListFragment} for the dynamic given ({@link #BUNDLE_DYNAMIC}).
 */
public class DigListActivity extends TSActivity<DigListPresenter, DigListFragment> {

    /** The dynamic whose likers are listed (Parcelable DynamicDetailBean). */
    public static final String BUNDLE_DYNAMIC = "dig_list_dynamic";

    public static void start(Context context, DynamicDetailBean dynamic) {
        Intent intent = new Intent(context, DigListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_DYNAMIC, dynamic);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected DigListFragment getFragment() {
        // The whole extras bundle becomes the fragment's arguments, so the BUNDLE_DYNAMIC put in
        // by start is what getDynamic reads.
        return DigListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment is handed to DigListModule as the presenter's view, so it must
        // already be set when this runs.
        DaggerDigListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .digListModule(new DigListModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
