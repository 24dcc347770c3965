package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;

import javax.inject.Inject;

/**
 * Adds nothing beyond the constructor. Every injected field it relies on is declared and set on
 * BaseMessageRepository.
 */
public class MessageConversationRepository extends BaseMessageRepository implements
        MessageConversationContract.Repository {
    @Inject
    public MessageConversationRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
