package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListContract;

/**
 * Finding people by name; the rows work as on the find-people pages (follow button, personal
 * page).
 */
public interface SearchSomeOneContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /** The name typed, "" for none. */
        String getKeyWord();

        /** The row at position changed its follow state. */
        void upDateFollowFansState(int position);
    }

    interface Presenter extends FindSomeOneListContract.Presenter {
    }
}
