/*
 * Turns a SendCertificationBean into a school verification request and sends it through the
 * dynamic repository. The view hears the outcome: sendSuccess when the server accepts it, and
 * otherwise an error snackbar with either the server's message or a generic network message.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.VerifySchoolRequestBean;
import com.evratix.thinksnsplus.data.beans.VerifySchoolRequestContainerBean;

import javax.inject.Inject;

/**
 * @Describe 提交认证
 */
public class SendCertificationPresenter extends BaseWalletPresenter<SendCertificationContract.View> implements SendCertificationContract.Presenter {

    @Inject
    public SendCertificationPresenter(SendCertificationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendCertification(SendCertificationBean bean) {
        // Copies the bean's school, description, real name, year, department and class into the
        // request, in the order its constructor takes them.
        SendCertificationBean.CertifacationDataBean data = bean.getData();
        // school_id is the school's topic id as text ("0" for a school that has no topic yet).
        VerifySchoolRequestBean request = new VerifySchoolRequestBean(Long.parseLong(data.getSchool_id()),
                data.getSchool_name(), data.getDesc(), data.getTrue_name(), data.getYear(), data.getDepartment(),
                data.getSchool_class());
        // The request bean is wrapped in a container before sending; the subscription is
        // registered through addSubscription.
        addSubscription(dynamicRepository.sendSchoolCertification(new VerifySchoolRequestContainerBean(request))
                .subscribe(new BaseSubscriber<Object>() {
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
                    protected void onSuccess(Object data) {
                        rootView.sendSuccess();
                    }
                }));
    }
}
