/*
 * Sends content and user reports to the server. Each public method forwards an id and a reason to
 * one client call and passes the result through onMain, so the request is subscribed on the io
 * scheduler and delivered on the Android main thread. Circle reports go to the circle client, with
 * the reason wrapped in a map body. Every other report goes to the common client, with the reason
 * passed directly as an argument.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reports a dynamic, a comment, a user, a circle, a goods, a knowledge or a chapter with the
 * reporter's reason. Each reply is the stored report; it arrives on the main thread.
 */
public class ReportRepository {
    private final CommonClient mCommonClient;
    /**
     * Used only by reportTopic. Every other report method goes through mCommonClient.
     */
    private final CircleClient mCircleClient;

    @Inject
    public ReportRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
        mCircleClient = serviceManager.getCircleClient();
    }

    public Observable<ReportResultBean> reportDynamic(String feedId, String reason) {
        return onMain(mCommonClient.reportDynamic(feedId, reason));
    }

    public Observable<ReportResultBean> reportComment(String commentId, String reason) {
        return onMain(mCommonClient.reportComment(commentId, reason));
    }

    public Observable<ReportResultBean> reportUser(String userId, String reason) {
        return onMain(mCommonClient.reportUser(userId, reason));
    }

    /**
     * A circle (feed topic), on the circle endpoint.
     */
    public Observable<ReportResultBean> reportTopic(String circleId, String reason) {
        // A fresh map is built on each call. A null reason is stored as a null value under the
        // key, since HashMap accepts null values.
        Map<String, String> body = new HashMap<>();
        body.put("reason", reason);
        return onMain(mCircleClient.reportCircle(circleId, body));
    }

    public Observable<ReportResultBean> reportGoods(String goodsId, String reason) {
        return onMain(mCommonClient.reportGoods(goodsId, reason));
    }

    public Observable<ReportResultBean> reportKownledge(String knowledgeId, String reason) {
        return onMain(mCommonClient.reportKownledge(knowledgeId, reason));
    }

    public Observable<ReportResultBean> reportChapter(String chapterId, String reason) {
        return onMain(mCommonClient.reportChapter(chapterId, reason));
    }

    /**
     * Applying both schedulers here keeps every report method consistent. Callers subscribe
     * without choosing threads, and their callbacks run on the main thread, where views may be
     * touched.
     */
    private static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
