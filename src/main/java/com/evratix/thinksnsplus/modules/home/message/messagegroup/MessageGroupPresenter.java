/*
 * Loads the user's chat groups into a list view. A network request subscribes the repository's
 * whole group list to a ListPageSubscriber bound to the view. The cache path and local storage do
 * nothing.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.ListPageSubscriber;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads the user's groups from the chat server (one list, no paging).
 */
public class MessageGroupPresenter extends AppBasePresenter<MessageGroupContract.View>
        implements MessageGroupContract.Presenter {

    /**
     * This field has no injection annotation. MessageGroupPresenter_Factory assigns it right after
     * construction, so it is still null inside the constructor.
     */
    BaseMessageRepository mBaseMessageRepository;

    @Inject
    public MessageGroupPresenter(MessageGroupContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is ignored, because the whole list arrives in one response.
        addSubscription(mBaseMessageRepository.getUserGroups()
                .subscribe(new ListPageSubscriber<>(rootView, isLoadMore)));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Passes null as the cached list, since nothing is cached for groups.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<ChatGroupBean> data, boolean isLoadMore) {
        // Returns false because nothing is stored locally.
        return false;
    }
}
