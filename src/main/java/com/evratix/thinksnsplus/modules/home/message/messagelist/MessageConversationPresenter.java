package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.ListPageSubscriber;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.Subscription;

/**
 * Reads the user's conversations (one list, no paging), the latest message first.
 */
public class MessageConversationPresenter extends AppBasePresenter<MessageConversationContract.View>
        implements MessageConversationContract.Presenter {

    /**
     * Posted with the group chat the user has just made.
     */
    public static final String EVENT_GROUP_CREATED = "event_group_created";

    MessageConversationRepository mRepository;

    /** The list asked for last: an earlier request's answer (older) is dropped. */
    private Subscription mFirstPage;

    @Inject
    public MessageConversationPresenter(MessageConversationContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * A group chat made elsewhere (the friend chooser) is a new conversation: the list is read again.
     */
    @Subscriber(tag = EVENT_GROUP_CREATED)
    public void onGroupCreated(ChatGroupBean group) {
        requestNetData(null, false);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        if (mFirstPage != null) {
            mFirstPage.unsubscribe();
        }
        mFirstPage = mRepository.getConversationList()
                .doOnNext(data -> Collections.sort(data, new MessageTimeStringSort()))
                .subscribe(new ListPageSubscriber<>(rootView, isLoadMore));
        addSubscription(mFirstPage);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<MessageItemBeanV2> data, boolean isLoadMore) {
        return false;
    }
}
