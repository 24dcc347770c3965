package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * @Describe 动态详情
 * <p>
 * Hosts {@link DynamicDetailFragment}. Opened with the dynamic a list shows
 * ({@link #BUNDLE_DETAIL_DATA}, with its position there and whether to go to the comments), or
 * with the id of a dynamic alone ({@link #BUNDLE_SOURCE_ID}).
 */
public class DynamicDetailActivity extends TSActivity<DynamicDetailContract.Presenter, DynamicDetailFragment> {

    /** The dynamic (Parcelable DynamicDetailBean). */
    public static final String BUNDLE_DETAIL_DATA = "dynamic_detail_data";
    /** Its position in the list it was opened from. */
    public static final String BUNDLE_DETAIL_DATA_POSITION = "dynamic_detail_data_position";
    /** True to show the comments at once. */
    public static final String BUNDLE_LOOK_COMMENT_MORE = "look_comment_more";
    /** The id of the dynamic, when it is not given. */
    public static final String BUNDLE_SOURCE_ID = "source_id";

    /**
     * Opens a dynamic a list shows.
     */
    public static void start(Context context, DynamicDetailBean dynamic, int position, boolean lookCommentMore) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_DETAIL_DATA, dynamic);
        bundle.putInt(BUNDLE_DETAIL_DATA_POSITION, position);
        bundle.putBoolean(BUNDLE_LOOK_COMMENT_MORE, lookCommentMore);
        start(context, bundle);
    }

    /**
     * Opens a dynamic by its id.
     */
    public static void start(Context context, long feedId) {
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_SOURCE_ID, feedId);
        start(context, bundle);
    }

    private static void start(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected DynamicDetailFragment getFragment() {
        return DynamicDetailFragment.newInstance(getIntent().getExtras());
    }

    /**
     * The presenter is built with the fragment as its view (it sets itself as the fragment's
     * presenter) and kept by this activity.
     */
    @Override
    protected void componentInject() {
        DaggerDynamicDetailPresenterComponent.builder()
                .dynamicDetailPresenterModule(new DynamicDetailPresenterModule(mContanierFragment))
                .shareModule(new ShareModule(this))
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }
}
