/*
 * Hosts TrimmerFragment in a full-screen window, passing the launch extras to TrimmerFragment.q0
 * and any later intent to the fragment's r0. The three static starters differ only in which extras
 * they put into the bundle: a path plus the VideoInfo, a VideoInfo plus context beans, or a path
 * plus time, class name and flag. The fragment therefore has to handle whichever combination of
 * keys arrives.
 */
package com.evratix.thinksnsplus.modules.shortvideo.clipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.zycx.shortvideo.media.VideoInfo;

public class TrimmerActivity extends TSActivity {

    @Override
    protected void componentInject() {

    }

    @Override
    public boolean useViewFullScreen() {
        return true;
    }

    @Override
    public boolean useWindowFullScreen() {
        return true;
    }

    @Override
    protected TrimmerFragment getFragment() {
        return TrimmerFragment.q0(getIntent().getExtras());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards only when the contained fragment is a TrimmerFragment; otherwise the new intent
        // goes no further than the superclass.
        if (mContanierFragment instanceof TrimmerFragment) {
            ((TrimmerFragment) mContanierFragment).r0(intent);
        }
    }

    /**
     * @param videoInfo 视频信息
     */
    public static void start(Context context, VideoInfo videoInfo) {
        Bundle bundle = new Bundle();
        // Puts both the path string and the whole VideoInfo, whereas startWithBeans puts only the
        // VideoInfo, so the fragment may see either combination.
        bundle.putString("path", videoInfo.getPath());
        bundle.putParcelable("video", videoInfo);
        Intent intent = new Intent(context, TrimmerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @param context context
     * @param videoInfo 视频信息
     * @param circleBean 圈子
     * @param beans 问答圈子
     * @param goodsBean 商品
     * @param kownledgeBean 知识
     */
    public static void startWithBeans(Context context, VideoInfo videoInfo, CircleListBean circleBean, QATopicListBean beans, GoodsBean goodsBean, KownledgeBean kownledgeBean) {
        // Returns without starting anything when there is no VideoInfo or its path is empty.
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.getPath())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("video", videoInfo);
        // Any of the four beans may be null; the bundle then holds null under that key.
        bundle.putParcelable("topic", circleBean);
        bundle.putParcelable("qa_topic", beans);
        bundle.putParcelable("bundle_goods_bean", goodsBean);
        bundle.putParcelable("bundle_kown_bean", kownledgeBean);
        Intent intent = new Intent(context, TrimmerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @param context context
     * @param videoPath 视频路径
     * @param time 裁剪时间
     * @param isNotDynamic 是否不是动态
     * @param className 类名
     */
    public static void startWithPathAndTime(Context context, String videoPath, Long time, boolean isNotDynamic, String className) {
        // A null or empty path returns without launching; unlike the other starters, this one
        // passes no VideoInfo.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("path", videoPath);
        bundle.putLong("trimer_time", time);
        bundle.putString("class_name", className);
        bundle.putBoolean("is_not_dynamic", isNotDynamic);
        Intent intent = new Intent(context, TrimmerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
