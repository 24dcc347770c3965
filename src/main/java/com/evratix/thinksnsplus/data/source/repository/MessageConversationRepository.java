/*
 * Builds the rows of the message screen from the chat SDK's local conversations and from the
 * user's friends. getConversationList waits for getUserGroups, opens a group conversation on the
 * EMClient chat manager for each group, then walks all local conversations, filters them, and maps
 * each one through toItem. toItem copies the id, type, unread count and last message, then looks
 * up the cached group or user by the conversation id read as a number. getFriendList pages the
 * user's friends through the inherited mUserInfoRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class MessageConversationRepository extends BaseMessageRepository implements
        MessageConversationContract.Repository {
    @Inject
    public MessageConversationRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /**
     * The conversations on this device, each group the user is in among them (an empty one until
     * a message comes) and no group the user is not in, with the group or the other user of each.
     */
    @Override
    public Observable<List<MessageItemBeanV2>> getConversationList() {
        return getUserGroups().map(groups -> {
            // Ids are stored as strings so they compare directly with conversationId below; a
            // group id 12 becomes "12".
            Set<String> groupIds = new HashSet<>();
            for (ChatGroupBean group : groups) {
                groupIds.add(String.valueOf(group.getId()));
                // The third argument, true, asks the chat manager to create the conversation when
                // it is missing. The returned value is discarded; the call matters only because it
                // makes the conversation appear in getAllConversations below.
                EMClient.getInstance().chatManager().getConversation(String.valueOf(group.getId()),
                        EMConversation.EMConversationType.GroupChat, true);
            }
            List<MessageItemBeanV2> items = new ArrayList<>();
            // Row order follows the map the chat manager returns, not message time; nothing is
            // sorted here.
            for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
                // Any type other than GroupChat passes. Example: with groups 5 and 7, and local
                // conversations with user 42 and with groups 5 and 9, rows come out for 42, 5 and
                // 7 (7 was created above) but not for 9.
                if (conversation.getType() != EMConversation.EMConversationType.GroupChat
                        || groupIds.contains(conversation.conversationId())) {
                    items.add(toItem(conversation));
                }
            }
            return items;
        });
    }

    /**
     * A page of the user's friends after offset, each as a row with its user, to start a chat with.
     */
    public Observable<List<MessageItemBeanV2>> getFriendList(Long offset) {
        // Page size is fixed at TSListFragment.DEFAULT_PAGE_SIZE, and offset is passed on
        // unchanged. Rows built here carry only user info; their conversation, emKey and type stay
        // unset.
        return mUserInfoRepository.getUserFriends(TSListFragment.DEFAULT_PAGE_SIZE, offset).map(users -> {
            List<MessageItemBeanV2> items = new ArrayList<>();
            for (UserInfoBean user : users) {
                MessageItemBeanV2 item = new MessageItemBeanV2();
                item.setUserInfo(user);
                items.add(item);
            }
            return items;
        });
    }

    private MessageItemBeanV2 toItem(EMConversation emConversation) {
        MessageItemBeanV2 item = new MessageItemBeanV2();
        MessageItemBeanV2.Conversation conversation = new MessageItemBeanV2.Conversation();
        conversation.setConversationId(emConversation.conversationId());
        conversation.setType(emConversation.getType().name());
        conversation.setUnreadMsgCount(emConversation.getUnreadMsgCount());
        EMMessage message = emConversation.getLastMessage();
        // A conversation with no messages has no last message, so the conversation's lastMessage
        // is never set.
        if (message != null) {
            MessageItemBeanV2.LastMessage lastMessage = new MessageItemBeanV2.LastMessage();
            lastMessage.setMsgId(message.getMsgId());
            lastMessage.setTo(message.getTo());
            lastMessage.setMsgTime(message.getMsgTime());
            // Only text bodies are copied. For any other body type the last message keeps its id,
            // target and time but no body.
            if (message.getBody() instanceof EMTextMessageBody) {
                lastMessage.setBody(((EMTextMessageBody) message.getBody()).getMessage());
            }
            conversation.setLastMessage(lastMessage);
        }
        item.setConversation(conversation);
        item.setEmKey(emConversation.conversationId());
        item.setType(conversation.getType());
        item.setUnReadCount(conversation.getUnreadMsgCount());
        // Assumes numeric ids: "1024" becomes 1024. A non-numeric id makes Long.valueOf throw,
        // which ends the map in getConversationList with an error.
        Long id = Long.valueOf(emConversation.conversationId());
        if (emConversation.getType() == EMConversation.EMConversationType.GroupChat) {
            // No network call here; the group or user is read from the DAO's cache by that id.
            item.setChatGroupBean(mChatGroupBeanGreenDao.getSingleDataFromCache(id));
        } else {
            item.setUserInfo(mUserInfoBeanGreenDao.getSingleDataFromCache(id));
        }
        return item;
    }
}
