/*
 * Sends the typed name to the repository's checkSchool and routes the outcome to the view. A
 * successful answer goes to setCheckResult, a server failure shows the server's message, and an
 * exception shows a fixed network-error string. The resulting subscription is handed to
 * addSubscription.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.school.CheckSchoolBean;

import javax.inject.Inject;

import rx.Subscription;

public class AddSchoolPresenter extends BaseWalletPresenter<AddSchoolContract.View> implements AddSchoolContract.Presenter {

    @Inject
    public AddSchoolPresenter(AddSchoolContract.View rootView) {
        super(rootView);
    }


    @Override
    public void checkSchool(String name) {
        // The constructor does not set dynamicRepository; injection assigns it after construction.
        // checkSchool must therefore not run before the injection steps have completed.
        Subscription subscription = dynamicRepository.checkSchool(name)
                .subscribe(new BaseSubscriber<CheckSchoolBean>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions show a fixed resource string rather than the throwable's own
                        // text.
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onSuccess(CheckSchoolBean data) {
                        rootView.setCheckResult(data);
                    }
                });
        addSubscription(subscription);
    }

}
