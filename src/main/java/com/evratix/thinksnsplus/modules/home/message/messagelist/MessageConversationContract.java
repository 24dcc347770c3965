package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;

import java.util.List;

import rx.Observable;

/**
 * The list of chat conversations of the message centre, the latest message first
 * ({@link MessageTimeStringSort}).
 */
public interface MessageConversationContract {

    interface View extends ITSListView<MessageItemBeanV2, Presenter> {
    }

    interface Presenter extends ITSListPresenter<MessageItemBeanV2> {
    }

    /**
     * What the list needs of the message data; MessageConversationRepository implements it.
     */
    interface Repository {
        /** The user's conversations, in no order. */
        Observable<List<MessageItemBeanV2>> getConversationList();
    }
}
