package com.evratix.thinksnsplus.modules.home.message.messagereview;

import com.evratix.thinksnsplus.data.source.repository.ListRepository;
import com.evratix.thinksnsplus.modules.home.message.NotificationKindPresenter;

import javax.inject.Inject;

/**
 * The notifications about a comment on or a like of one of the user's feeds.
 */
public class MessageReviewPresenter extends NotificationKindPresenter<MessageReviewContract.View>
        implements MessageReviewContract.Presenter {

    @Inject
    ListRepository mListRepository;

    @Inject
    public MessageReviewPresenter(MessageReviewContract.View rootView) {
        super(rootView, "feed:comment,feed:like");
    }
}
