/*
 * Presenter for the education info screen, built with the view that the component's module
 * supplies and handing that view to BaseWalletPresenter.
 */
package com.evratix.thinksnsplus.modules.certification.school.next;

import com.evratix.thinksnsplus.base.BaseWalletPresenter;

import javax.inject.Inject;

/**
 * @Describe 编辑学信息
 */

public class EduInfoPresenter extends BaseWalletPresenter<EduInfoContract.View> implements EduInfoContract.Presenter {
    @Inject
    public EduInfoPresenter(EduInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addEduInfo(long id, String school_name, String des, String department, Long department_id, String classe, Long class_id, String true_name, String year) {

    }
}
