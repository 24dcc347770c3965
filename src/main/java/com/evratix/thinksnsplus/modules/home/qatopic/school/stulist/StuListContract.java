/*
 * Declares the view and presenter roles for a paged list of students; the view also exposes the
 * class whose id the presenter puts in each request.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.stulist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.school.ClassBean;
import com.evratix.thinksnsplus.data.beans.school.StuBean;

public interface StuListContract {
    interface View extends ITSListView<StuBean, Presenter> {
        ClassBean getClassBean();
    }

    interface Presenter extends ITSListPresenter<StuBean> {
    }
}
