// Stand-in for the Easemob/Hyphenate IM SDK's conversation (com.hyphenate.chat.EMConversation):
// an id, a type and the messages in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat
    }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Messages sent from this device count as read. */
    public int getUnreadMsgCount() {
        return 0;
    }

    synchronized void append(EMMessage message) {
        messages.add(message);
    }
}
