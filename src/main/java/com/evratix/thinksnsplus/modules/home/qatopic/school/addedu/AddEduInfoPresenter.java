/*
 * Sends the join form to the server through dynamicRepository.addStudent and reports the outcome
 * on the view as a snack message. dynamicRepository and mContext are set by injection after
 * construction, so addEduInfo depends on the component having injected the presenter first.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;

import javax.inject.Inject;

/**
 * @describe 加入同学录模块 presenter 交互
 */

public class AddEduInfoPresenter extends BaseWalletPresenter<AddEduInfoContract.View> implements AddEduInfoContract.Presenter {

    @Inject
    public AddEduInfoPresenter(AddEduInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addEduInfo(long qatopic_id,
                           String school,
                           String department,
                           Long college_id,
                           String classname,
                           Long class_id,
                           String realname,
                           String graduation_year) {
        // A thrown error shows the fixed network-error text, and a failure reported by the server
        // shows the server's own message. Success shows the success text; when that snack times
        // out, the fragment closes the page.
        addSubscription(dynamicRepository.addStudent(qatopic_id, school, department, college_id, classname, class_id, realname, graduation_year)
                .subscribe(new BaseSubscriber<BaseJsonV2>() {
                    @Override
                    protected void onException(Throwable e) {
                        super.onException(e);
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onSuccess(BaseJsonV2 data) {
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.add_edu_info_susccess));
                    }
                })
        );
    }

}
