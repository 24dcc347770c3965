/*
 * Checks and posts a dynamic in one Rx chain. It uploads the pictures in order, or the video and
 * then its cover, and zips the two upload results together. It then publishes through
 * dynamicRepository with the tolls and belong ids and fetches the new dynamic's detail by the
 * returned id. On success it broadcasts that detail on the EventBus, clears the video draft for a
 * video, and tells the view. Each failure path, validation and tourist control included, ends in
 * sendDynamicFailure, so the fragment's sending flag is always reset. mUpLoadRepository is
 * assigned by the component after construction and must be set before sendDynamic runs.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.text.TextUtils;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;
import com.zycx.shortvideo.media.VideoInfo;

import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Posts a dynamic: checks it, uploads its pictures one after another (or the video and its cover),
 * then posts the text with them through the dynamic repository. A posted video dynamic is no
 * longer kept as the draft ("video_dynamic"). The dynamic sent, read back, goes to the open lists
 * (BaseDynamicPresenter.EVENT_SEND_DYNAMIC_TO_LIST).
 */
public class SendDynamicPresenter extends AppBasePresenter<SendDynamicContract.View> implements SendDynamicContract.Presenter {

    /** The key the video draft is kept under (see the callers that reopen it). */
    static final String VIDEO_DRAFT_KEY = "video_dynamic";

    /**
     * Assigned by the component right after construction; it is still null inside the constructor.
     */
    UpLoadRepository mUpLoadRepository;

    public SendDynamicPresenter(SendDynamicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendDynamic(final SendDynamicDataBean dynamicData, String content) {
        // When handleTouristControl returns true, the view is reset and nothing is uploaded.
        if (handleTouristControl()) {
            rootView.sendDynamicFailure();
            return;
        }
        // A null text becomes "" and the text is trimmed, so "  " counts as no text.
        final String text = content == null ? "" : content.trim();
        final List<ImageBean> photos = dynamicData.getDynamicPrePhotos() == null
                ? Collections.<ImageBean>emptyList() : dynamicData.getDynamicPrePhotos();
        final boolean isVideo = dynamicData.getDynamicType() == SendDynamicDataBean.VIDEO_TEXT_DYNAMIC;
        final VideoInfo videoInfo = dynamicData.getVideoInfo();
        // A dynamic says something: text, pictures or a video.
        if (isVideo) {
            // A video dynamic needs a local video path; its text may be empty.
            if (videoInfo == null || TextUtils.isEmpty(videoInfo.getPath())) {
                rootView.showSnackErrorMessage(mContext.getString(R.string.send_dynamic_video_missing));
                rootView.sendDynamicFailure();
                return;
            }
        } else if (TextUtils.isEmpty(text) && photos.isEmpty()) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.send_dynamic_content_empty));
            rootView.sendDynamicFailure();
            return;
        }
        rootView.showSnackLoadingMessage(mContext.getString(R.string.send_dynamic_sending));

        // concatMap uploads one picture at a time in list order, so photoResults[i] belongs to
        // photos[i]. For example, three pictures give three sequential uploads and a list of three
        // results.
        Observable<List<UploadTaskResult>> uploadPhotos = isVideo || photos.isEmpty()
                ? Observable.just(Collections.<UploadTaskResult>emptyList())
                : Observable.from(new ArrayList<>(photos))
                .concatMap(photo -> mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, photo.getImgUrl(), "public", false))
                .toList();
        // Exactly one of the two streams does real work; the other emits an empty list at once, so
        // the zip below never waits on an idle source.
        Observable<List<UploadTaskResult>> uploadVideo = !isVideo
                ? Observable.just(Collections.<UploadTaskResult>emptyList())
                : uploadVideo(videoInfo);

        // Read once before subscribing, so the whole publish carries a single value.
        final long feedMark = System.currentTimeMillis();
        // zip emits once both upload lists are complete. Any upload error skips publishing and
        // reaches onException or onFailure.
        addSubscription(Observable.zip(uploadPhotos, uploadVideo, (photoResults, videoResults) -> new List[]{photoResults, videoResults})
                .flatMap(results -> {
                    @SuppressWarnings("unchecked")
                    List<UploadTaskResult> photoResults = results[0];
                    @SuppressWarnings("unchecked")
                    List<UploadTaskResult> videoResults = results[1];
                    // videoResults is [] for pictures, [video] without a cover, or [video, cover].
                    UploadTaskResult video = videoResults.isEmpty() ? null : videoResults.get(0);
                    UploadTaskResult cover = videoResults.size() > 1 ? videoResults.get(1) : null;
                    List<Toll> tolls = new ArrayList<>();
                    // One toll per picture in list order, null where a picture is free, matching
                    // the order of the upload results.
                    for (ImageBean photo : photos) {
                        tolls.add(photo.getToll());
                    }
                    // Absent belongs are sent as null; a goods dynamic sends both the goods id and
                    // its mall order id.
                    return dynamicRepository.publishDynamic(text, feedMark, photoResults, tolls, video, cover,
                            dynamicData.getCircleListBean() == null ? null : dynamicData.getCircleListBean().getId(),
                            dynamicData.getQaTopicListBean() == null ? null : dynamicData.getQaTopicListBean().getId(),
                            dynamicData.getGoodsBean() == null ? null : dynamicData.getGoodsBean().getId(),
                            dynamicData.getGoodsBean() == null ? null : dynamicData.getGoodsBean().getMall_order_id(),
                            dynamicData.getmKownledgeBean() == null ? null : dynamicData.getmKownledgeBean().getId());
                })
                .flatMap(feedId -> dynamicRepository.getDynamicDetail(feedId))
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean dynamic) {
                        // Open lists listening on EVENT_SEND_DYNAMIC_TO_LIST receive the posted
                        // dynamic as it was read back.
                        EventBus.getDefault().post(dynamic, BaseDynamicPresenter.EVENT_SEND_DYNAMIC_TO_LIST);
                        if (isVideo) {
                            // Only a posted video clears the saved draft; a picture dynamic leaves
                            // it untouched.
                            SharePreferenceUtils.remove(mContext, VIDEO_DRAFT_KEY);
                        }
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.send_dynamic_success));
                        rootView.sendDynamicSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server's message is shown when there is one; otherwise a generic
                        // failure text is shown.
                        rootView.showSnackErrorMessage(TextUtils.isEmpty(message)
                                ? mContext.getString(R.string.send_dynamic_fail) : message);
                        rootView.sendDynamicFailure();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // A network IOException shows the no-network text. A
                        // FileNotFoundException, such as a missing local file, and any other error
                        // show the generic failure text.
                        rootView.showSnackErrorMessage(throwable instanceof IOException && !(throwable instanceof java.io.FileNotFoundException)
                                ? mContext.getString(R.string.err_net_not_work)
                                : mContext.getString(R.string.send_dynamic_fail));
                        rootView.sendDynamicFailure();
                    }
                }));
    }

    /**
     * Uploads the video, then its cover picture when it has one: [video] or [video, cover].
     */
    private Observable<List<UploadTaskResult>> uploadVideo(VideoInfo videoInfo) {
        // The video is uploaded first; its result becomes element 0 of the list.
        Observable<UploadTaskResult> video = mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, videoInfo.getPath(), "public", true);
        // Without a cover, only [video] comes back, and the publish step passes a null cover.
        if (TextUtils.isEmpty(videoInfo.getCover())) {
            return video.toList();
        }
        // concat starts the cover upload only after the video upload completes, which keeps the
        // [video, cover] order that the publish step indexes on.
        return Observable.concat(video,
                mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, videoInfo.getCover(), "public", false))
                .toList();
    }
}
