/*
 * Sends a queued background request and logs its outcome. The constructor fills the fields from
 * the application component. handle then picks a call by the task's method type: PUT or DELETE on
 * the task's path, or the boot-advert fetch, whose list is saved through the advert DAO as it
 * arrives. Other types send nothing.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.db.local.dao.AdvertDatabaseModule;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.ResourceProvider;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Runs the queued background requests: generic PUT and DELETE calls on a path, and the fetch of
 * the adverts, which are kept locally.
 */
public class BackgroundTaskHandler {
    /**
     * Package-private so the members injector in this package can assign them.
     */
    Application mContext;
    CommonClient mCommonClient;
    ResourceProvider mResourceProvider;
    SystemRepository mSystemRepository;
    BaseDynamicRepository mBaseDynamicRepository;
    UpLoadRepository mUpLoadRepository;
    SendDynamicDataBeanV2GreenDao mSendDynamicDataBeanV2GreenDao;
    AllAdvertListBeanGreenDao mAllAdvertListBeanGreenDao;
    AdvertDatabaseModule mAdvertDatabaseModule;
    BaseMessageRepository mBaseMessageRepository;

    public BackgroundTaskHandler() {
        // Must run before handle, or mCommonClient is null and each handled type throws
        // NullPointerException.
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
    }

    void handle(BackgroundRequestTaskBean task) {
        Observable<?> request;
        // An enum switch, so a null method type throws NullPointerException here.
        switch (task.getMethodType()) {
            case PUT:
                request = mCommonClient.handleBackGroundTaskPut(task.getPath());
                break;
            case DELETE_V2:
                request = mCommonClient.handleBackGroundTaskDelete(task.getPath());
                break;
            case GET_ADVERT_INFO:
                // Saving runs before the success log, on the same io thread; a failed save ends in
                // the failure log instead.
                request = mCommonClient.getBootAdverts().doOnNext(adverts -> {
                    AllAdverListBean allAdverListBean = new AllAdverListBean();
                    allAdverListBean.setMRealAdvertListBeen(adverts);
                    mAllAdvertListBeanGreenDao.saveAllAdvertListBean(allAdverListBean);
                });
                break;
            default:
                // Returns before subscribing, so no request is sent for these types.
                LogUtils.d("background task not handled here: " + task.getMethodType());
                return;
        }
        // The subscription is not kept and cannot be cancelled. The error callback keeps RxJava
        // from rethrowing failures as OnErrorNotImplementedException.
        request.subscribeOn(Schedulers.io())
                .subscribe(result -> LogUtils.d("background task done: " + task.getMethodType()),
                        throwable -> LogUtils.e(throwable, "background task failed: " + task.getMethodType()));
    }
}
