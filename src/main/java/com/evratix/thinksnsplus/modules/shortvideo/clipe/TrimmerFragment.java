/*
 * Lets the user slide a fixed-length window over a video and sends the kept part on to a video
 * dynamic. showVideo reads the arguments, points the shared MediaHandleManager at the video and
 * sizes the seek bar. It runs both from initData and when r0 brings a new bundle. The seek bar's
 * progress is the start in ms, and the label shows the range. On done, the start and end are
 * written into the VideoInfo and SendDynamicActivity is opened. The manager is released when the
 * view is destroyed.
 */
package com.evratix.thinksnsplus.modules.shortvideo.clipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cydatra.videotrimmerlibrary.MediaHandleManager;
import com.cydatra.videotrimmerlibrary.vo.ConfigVo;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.Locale;

/**
 * 视频裁剪：在视频上选出保留的一段（长度为可裁剪时间，视频更短时为整段），完成后带着这段去发布视频动态
 * （带上圈子、商品或知识）。
 */
public class TrimmerFragment extends TSFragment<IBasePresenter> {

    private TextView mTvRange;
    /**
     * Its progress is the start of the kept part in ms, from 0 to the video's duration minus
     * mLength.
     */
    private SeekBar mSbStart;

    /**
     * Taken from the "video" extra, or built from "path". sendTrimmed writes the start and end
     * into it.
     */
    private VideoInfo mVideoInfo;
    private CircleListBean mCircleListBean;
    private GoodsBean mGoodsBean;
    private KownledgeBean mKownledgeBean;
    /** The part kept, in ms. */
    private long mStart;
    /**
     * Fixed for each video and changed only by showVideo.
     */
    private long mLength;

    /**
     * @param bundle TrimmerActivity's extras: "video" (VideoInfo) or "path", "trimer_time" (the
     *               longest part kept, ms), "topic", "bundle_goods_bean", "bundle_kown_bean"
     */
    public static TrimmerFragment q0(Bundle bundle) {
        TrimmerFragment fragment = new TrimmerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Another video to trim (the activity opened again).
     */
    public void r0(Intent intent) {
        // The new extras replace the old ones, and the start goes back to 0 with them.
        setArguments(intent.getExtras());
        showVideo();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_trimmer;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mTvRange = rootView.findViewById(R.id.tv_trimmer_range);
        mSbStart = rootView.findViewById(R.id.sb_trimmer_start);
        // fromUser is not checked, so a progress change made in code also moves mStart and the
        // label.
        mSbStart.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mStart = progress;
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        rootView.findViewById(R.id.tv_trimmer_done).setOnClickListener(v -> sendTrimmed());
    }

    @Override
    protected void initData() {
        showVideo();
    }

    private void showVideo() {
        // With no arguments, every read falls back to its default, and the video is built from a
        // null path.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        mVideoInfo = bundle.getParcelable("video");
        // "video" is used first, and "path" only when it is absent.
        if (mVideoInfo == null) {
            mVideoInfo = new VideoInfo();
            mVideoInfo.setPath(bundle.getString("path"));
        }
        mCircleListBean = bundle.getParcelable("topic");
        mGoodsBean = bundle.getParcelable("bundle_goods_bean");
        mKownledgeBean = bundle.getParcelable("bundle_kown_bean");

        ConfigVo config = MediaHandleManager.Companion.getInstance().setVideoPath(mVideoInfo.getPath()).getConfigVo();
        long trimmerTime = bundle.getLong("trimer_time", 0L);
        if (trimmerTime > 0) {
            // A missing or 0 "trimer_time" keeps the trimmer duration the config already has.
            config.setTrimmerDuration(trimmerTime);
        }
        // For example, a trimmer duration of 15000 ms on a 9000 ms video keeps all 9000 ms.
        mLength = Math.min(config.getTrimmerDuration(), config.getDuration());
        mStart = 0;
        // For example, 60000 ms with a 15000 ms length gives a max of 45000, so the end never
        // passes the video. A video shorter than the trimmer duration gets a max of 0.
        mSbStart.setMax((int) (config.getDuration() - mLength));
        // If the progress is already 0 no callback may fire, which is why mStart is reset above
        // and showRange is called below.
        mSbStart.setProgress(0);
        showRange();
    }

    private void showRange() {
        mTvRange.setText(getString(R.string.trimmer_range, formatTime(mStart), formatTime(mStart + mLength)));
    }

    private void sendTrimmed() {
        mVideoInfo.setStartTime(mStart);
        // The end is the start plus the fixed length, which matches the label.
        mVideoInfo.setEndTime(mStart + mLength);
        SendDynamicDataBean dataBean = new SendDynamicDataBean();
        dataBean.setDynamicType(SendDynamicDataBean.VIDEO_TEXT_DYNAMIC);
        dataBean.setVideoInfo(mVideoInfo);
        // Only the extras that are present are attached. A video with neither is sent without
        // them.
        if (mKownledgeBean != null) {
            dataBean.setmKownledgeBean(mKownledgeBean);
        }
        if (mGoodsBean != null) {
            dataBean.setGoodsBean(mGoodsBean);
        }
        SendDynamicActivity.startToSendDynamicActivity(mActivity, dataBean, mCircleListBean);
        // Finishing here means going back from the send screen does not return to the trimmer.
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // The manager is a shared instance, so it is released before the view is gone.
        MediaHandleManager.Companion.getInstance().release();
        super.onDestroyView();
    }

    private static String formatTime(long millis) {
        // Whole seconds are truncated, so 75999 ms shows as 01:15. Minutes are not wrapped into
        // hours, so 3700000 ms shows as 61:40.
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
