package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

/**
 * The short-video pager: hosts {@link VideoListFragment}, one video dynamic a page, opened with the
 * videos a list shows ("dynamic"), the one tapped ("bundle_position") and the kind of that list
 * ("dynamic_type"). The player of the page shown is paused with the screen and released when it closes.
 */
public class VideoListActivity extends TSActivity<VideoListContract.Presenter, VideoListFragment> {

    /**
     * Opens the pager on the videos a list shows, without asking the server for more (a list of
     * one video would otherwise fetch the list's videos after it, that one again among them).
     */
    public static void startVideoListActivity(Context context, ArrayList<DynamicDetailBean> videos, int position,
                                              String dynamicType) {
        Bundle bundle = new Bundle();
        bundle.putInt("dynamic_video_state", 1);
        bundle.putParcelableArrayList("dynamic", videos);
        bundle.putInt("bundle_position", position);
        bundle.putString(VideoListFragment.DYNAMIC_TYPE_KEY, dynamicType);
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected VideoListFragment getFragment() {
        return VideoListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerVideoListComponent.newBuilder()
                .setModule(new VideoListPresenterModule(mContanierFragment))
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        GSYVideoManager.i0();
        super.onDestroy();
    }
}
