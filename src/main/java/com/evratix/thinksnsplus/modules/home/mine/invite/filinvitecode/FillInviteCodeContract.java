package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The screen after registering where the new user may type the invite code of the user who
 * invited them, or skip it.
 */
public interface FillInviteCodeContract {
    interface Presenter extends IBaseTouristPresenter {

        /**
         * Sends the invite code to the server for the logged-in user.
         */
        void fillInviteCode(String inviteCode);
    }

    interface View extends IBaseView<Presenter> {

        /**
         * The server took the code; the screen goes on to the home screen.
         */
        void fillInviteCodeSuccess();
    }
}
