package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

/**
 * The chat groups the user is in; the search box narrows them by name.
 */
public interface MessageGroupContract {

    interface View extends ITSListView<ChatGroupBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<ChatGroupBean> {
    }
}
