/*
 * Presenter for the report screen: it loads the user a report concerns and sends a report to the
 * server, passing each outcome back to the view. getUserInfoById tries the local cache first and
 * otherwise fetches the user remotely, handing the view null on any error or empty result. report
 * picks one repository call from the resource's type. It shows loading while that call runs and
 * hides it when the call ends either way. Types with no matching call get an error message
 * instead. Both methods register their subscriptions through addSubscription.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPresenter extends BaseWalletPresenter<ReportContract.View> implements ReportContract.Presenter {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    ReportRepository mReportRepository;

    @Inject
    public ReportPresenter(ReportContract.View rootView) {
        super(rootView);
    }

    private void dismissLoading() {
        rootView.hideLoading();
    }

    @Override
    public void getUserInfoById(Long targetId) {
        // Lookup and fetch run on the io scheduler and the result is delivered on the main thread.
        // A null id skips the cache and goes to the remote call with a one-element list holding
        // null.
        addSubscription(Observable.just(targetId)
                .flatMap(id -> {
                    // The user kept locally first, else the server's.
                    UserInfoBean local = id == null ? null : getUserInfoBeanDao().getSingleDataFromCache(id);
                    // A null or empty remote list maps to null, which reaches onSuccess and so the
                    // view as a null user.
                    return local != null ? Observable.just(local)
                            : getUserInfoRepository().getUserInfo(java.util.Collections.singletonList(id))
                            .map(users -> users == null || users.isEmpty() ? null : users.get(0));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Errors also give the view null, so the view must treat null as no user
                        // whatever the cause.
                        rootView.getUserInfoResult(null);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.getUserInfoResult(null);
                    }

                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        rootView.getUserInfoResult(data);
                    }
                }));
    }

    @Override
    public void report(String reportMsg, ReportResourceBean resourceBean) {
        // Loading is shown before the type is checked, which is why the unsupported branch below
        // has to hide it again.
        rootView.showLoading();
        Observable reportResultBeanObservable=null;
        // Each listed type maps to one repository call with the same id and message; for example,
        // a USER resource with id 5 goes to reportUser(5, reportMsg). Any other type leaves the
        // observable null.
        switch (resourceBean.getType()) {
            case DYNAMIC:
                reportResultBeanObservable = mReportRepository.reportDynamic(resourceBean.getId(), reportMsg);
                break;
            case COMMENT:
                reportResultBeanObservable = mReportRepository.reportComment(resourceBean.getId(), reportMsg);
                break;
            case USER:
                reportResultBeanObservable = mReportRepository.reportUser(resourceBean.getId(), reportMsg);
                break;
            case CIRCLE:
                reportResultBeanObservable = mReportRepository.reportTopic(resourceBean.getId(), reportMsg);
                break;
            case GOODS:
                reportResultBeanObservable = mReportRepository.reportGoods(resourceBean.getId(), reportMsg);
                break;
            case KNOWLEDGE:
                reportResultBeanObservable = mReportRepository.reportKownledge(resourceBean.getId(), reportMsg);
                break;
            case CHAPTER:
                reportResultBeanObservable = mReportRepository.reportChapter(resourceBean.getId(), reportMsg);
                break;
        }
        // No call was chosen, so the method returns here with a not-supported message and
        // subscribes to nothing.
        if (reportResultBeanObservable == null) {
            rootView.hideLoading();
            rootView.showSnackErrorMessage(mContext.getString(R.string.not_support_report));
            return;
        }
        // doAfterTerminate hides loading after both success and error, so none of the callbacks
        // below has to do it.
        addSubscription(reportResultBeanObservable
                .doAfterTerminate(() -> dismissLoading())
                .subscribe(new BaseSubscriber<ReportResultBean>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions show a generic network message, while server failures in
                        // onFailure show the server's own message.
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onSuccess(ReportResultBean data) {
                        rootView.reportSuccess(data);
                    }
                }));
    }
}
