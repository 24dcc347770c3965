package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.friends.manual.FollowManaulContract;

/**
 * Searching the logged-in user's friends by name; the rows work as on the friends list (follow
 * button, personal page).
 */
public interface SearchFriendsContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /** The keyword typed, "" for none. */
        String getKeyWord();

        /** The row at position changed its follow state. */
        void upDateFollowFansState(int position);
    }

    interface Presenter extends FollowManaulContract.Presenter {
    }
}
