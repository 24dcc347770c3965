/*
 * Does the network side of school certification: it loads earlier applications, cancels one, and
 * checks a school name before the next step. Each call subscribes to a dynamicRepository
 * observable and registers the subscription through addSubscription. Results, errors and fallbacks
 * all go back through rootView. The check chains two requests, and resolveTopic decides whether
 * the second one is needed.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.beans.VerifiedSchoolBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean;
import com.evratix.thinksnsplus.data.beans.school.CheckSchoolBean;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class CertifySchoolPresenter extends BaseWalletPresenter<CertifySchoolContract.View> implements CertifySchoolContract.Presenter {

    @Inject
    public CertifySchoolPresenter(CertifySchoolContract.View rootView) {
        super(rootView);
    }

    /**
     * Status 0 needs no lookup, so a new bean gets only the request's title and description. Any
     * other status fetches the topic by title, and TopicCreateMapper then overwrites its
     * description with the request's.
     */
    private Observable resolveTopic(final QATopicCreatRequestBean request, CheckSchoolBean o) {
        if (o.getStatus() == 0) {
            QATopicListBean qaTopicListBean = new QATopicListBean();
            qaTopicListBean.setTitle(request.getTitle());
            qaTopicListBean.setDescription(request.getDescription());
            return Observable.just(qaTopicListBean);
        }
        return this.dynamicRepository.getQATopicDetail(request.getTitle()).map(new TopicCreateMapper(request));
    }

    /**
     * Changes and returns the same bean; it is static so that TopicCreateMapper can call it.
     */
    static QATopicListBean applyDescription(final QATopicCreatRequestBean request, QATopicListBean qaTopicListBean) {
        qaTopicListBean.setDescription(request.getDescription());
        return qaTopicListBean;
    }

    @Override
    public void checkSchool(QATopicCreatRequestBean creatRequestBean) {
        Subscription subscription = dynamicRepository.checkSchool(creatRequestBean.getTitle()).flatMap(checkSchoolBean -> resolveTopic(creatRequestBean, checkSchoolBean)).subscribe(new BaseSubscriber<QATopicListBean>() {
            @Override
            protected void onException(Throwable e) {
                super.onException(e);
                // Network or unexpected errors show a generic message, while server failures show
                // the server's own message.
                rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                rootView.showSnackErrorMessage(message);
            }

            @Override
            protected void onSuccess(QATopicListBean data) {
                rootView.setCheckResult(data);
            }
        });
        addSubscription(subscription);
    }

    @Override
    public void getHadShools() {
        Subscription subscription = dynamicRepository.getVerifiedSchools()
                .subscribe(new BaseSubscriber<VerifiedBean>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        showNetErrorMessage(throwable);
                        // Both kinds of failure still call updateHadSchoolsDefault, so the screen
                        // always reaches a usable state.
                        rootView.updateHadSchoolsDefault();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.updateHadSchoolsDefault();
                    }

                    @Override
                    protected void onSuccess(VerifiedBean data) {
                        rootView.updateHadSchools(data);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void handleSchool(VerifiedSchoolBean school, int position) {
        // An id of 0 and an empty or null name are each sent as null: id 0 with the name "A" sends
        // (null, "A").
        Subscription subscription = dynamicRepository.cancelSchoolCertification(school.getSchool_id() == 0? null: school.getSchool_id(), !TextUtils.isEmpty(school.getSchool_name()) ? school.getSchool_name() : null)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        showNetErrorMessage(throwable);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Only success removes the row, at the position the caller passed in.
                        rootView.removeSchoolItem(position);
                    }
                });
        addSubscription(subscription);
    }
}
