package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;

import java.util.List;

/**
 * The presenter of the short-video pager: the feed list of video dynamics (the view asks for
 * videos only) as {@link BaseDynamicPresenter} does it, and the pager's own buttons.
 */
public class VideoListPresenter extends BaseDynamicPresenter<VideoListContract.View, VideoListContract.Presenter>
        implements VideoListContract.Presenter {

    public VideoListPresenter(VideoListContract.View rootView, AllAdvertListBeanGreenDao allAdvertListBeanGreenDao,
                              SendDynamicDataBeanV2GreenDao sendDynamicDataBeanV2GreenDao,
                              CircleRepository baseTopicRepository, CommentRepository commentRepository) {
        super(rootView, allAdvertListBeanGreenDao, sendDynamicDataBeanV2GreenDao, baseTopicRepository, commentRepository);
    }

    /**
     * A page of videos arrived (ListRefreshFunc): it is kept in the local table.
     */
    @SuppressWarnings("unchecked")
    public void handleVideoList(List list) {
        insertOrUpdateData((List<DynamicDetailBean>) list, false);
    }

    /**
     * The follow turns on the server (a background task); the view has turned it already.
     */
    @Override
    public void handleCatFollowState(Long circleId, boolean isFollowed) {
        if (circleId == null || handleTouristControl()) {
            return;
        }
        mBaseTopicRepository.handleCircleFollowState(circleId, isFollowed);
    }

    /**
     * Shares the video's text, with its author as the title.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap, List<?> shareBeans) {
        if (dynamicBean == null || dynamicBean.getId() == null || dynamicBean.getId() <= 0) {
            return;
        }
        String author = dynamicBean.getUserInfoBean() == null ? "" : dynamicBean.getUserInfoBean().getName();
        String content = TextUtils.isEmpty(dynamicBean.getFeed_content()) ? author : dynamicBean.getFeed_content();
        share(dynamicBean, author, content, bitmap, (List<UmengSharePolicyImpl.ShareBean>) shareBeans);
    }
}
