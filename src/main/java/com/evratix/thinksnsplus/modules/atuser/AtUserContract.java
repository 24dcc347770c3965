package com.evratix.thinksnsplus.modules.atuser;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The @-user picker: the users the logged-in user follows, narrowed by a name typed in the search
 * box; picking one hands it back to the screen that opened the picker.
 */
public interface AtUserContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * @return the name typed in the search box, trimmed; empty for none
         */
        String getSearchKeyWord();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
