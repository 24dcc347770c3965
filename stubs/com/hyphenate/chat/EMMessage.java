// Stand-in for the Easemob/Hyphenate IM SDK's message (com.hyphenate.chat.EMMessage): a text
// message made on this device, stamped with the time it is made.
package com.hyphenate.chat;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Ids here count up from 1 within this process, and each message records its recipient and
 * creation time.
 */
public class EMMessage {
    public enum ChatType {
        Chat, GroupChat
    }

    private static final AtomicLong IDS = new AtomicLong();

    private final String msgId = String.valueOf(IDS.incrementAndGet());
    private final String to;
    private final EMMessageBody body;
    private final long msgTime = System.currentTimeMillis();
    private ChatType chatType = ChatType.Chat;

    private EMMessage(String to, EMMessageBody body) {
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(username, new EMTextMessageBody(content));
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }
}
