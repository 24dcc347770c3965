/*
 * Narrows the shared NotificationKindPresenter to the "reward" kind. Dagger builds it with the
 * view supplied by the module, and everything beyond this constructor is inherited.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.message.NotificationKindPresenter;

import javax.inject.Inject;

/**
 * The notifications of a reward (channel "...:reward").
 */
public class MessageRewardPresenter extends NotificationKindPresenter<MessageRewardContract.View>
        implements MessageRewardContract.Presenter {

    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public MessageRewardPresenter(MessageRewardContract.View rootView) {
        super(rootView, "reward");
    }
}
