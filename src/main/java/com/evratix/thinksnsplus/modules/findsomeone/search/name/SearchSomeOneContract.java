package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListContract;
import com.evratix.thinksnsplus.modules.findsomeone.list.FollowUserPresenter;

/**
 * Finding people by name; the rows work as on the find-people pages (follow button, personal
 * page).
 */
public interface SearchSomeOneContract {

    interface View extends ITSListView<UserInfoBean, Presenter>, FollowUserPresenter.FollowView {
        /** The name typed, "" for none. */
        String getKeyWord();
    }

    interface Presenter extends FindSomeOneListContract.Presenter {
    }
}
