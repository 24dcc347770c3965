/*
 * Models one row of a chat conversation list: a conversation record with its last message, the
 * user on the other side, a chat group, a user list, a type text and an unread count. The outer
 * bean holds a Conversation, which holds a LastMessage; each level is Parcelable and Serializable
 * and writes its fields in a fixed order that its own Parcel constructor reads back in the same
 * order. getLastMessageTime reaches down through both levels to give a time key for the row.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/**
 * One conversation row of the message list: the conversation and the user on the other side, or
 * the group of a group chat.
 */
public class MessageItemBeanV2 implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String emKey;
    private Conversation conversation;
    private UserInfoBean userInfo;
    private ChatGroupBean chatGroupBean;
    private List<UserInfoBean> list;
    private String type;
    /**
     * Kept apart from Conversation.unreadMsgCount: both are parcelled on their own, and nothing in
     * this class keeps the two counts equal.
     */
    private int unReadCount;

    public MessageItemBeanV2() {
    }

    /** Comparable by the time of the last message. */
    public long getLastMessageTime() {
        // Gives 0 when there is no conversation or no last message, so callers comparing rows
        // never meet a null; for example a row whose last message has msgTime 1500 compares above
        // a row with no message, which reports 0.
        if (conversation == null || conversation.getLastMessage() == null) {
            return 0;
        }
        return conversation.getLastMessage().getMsgTime();
    }

    public String getEmKey() {
        return emKey;
    }

    public void setEmKey(String emKey) {
        this.emKey = emKey;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public ChatGroupBean getChatGroupBean() {
        return chatGroupBean;
    }

    public void setChatGroupBean(ChatGroupBean chatGroupBean) {
        this.chatGroupBean = chatGroupBean;
    }

    public List<UserInfoBean> getList() {
        return list;
    }

    public void setList(List<UserInfoBean> list) {
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is emKey, conversation, userInfo, chatGroupBean, list, type,
        // unReadCount, and the Parcel constructor reads exactly this order; a new field must go to
        // the same place in both or every later read gets the wrong bytes.
        dest.writeString(this.emKey);
        // writeParcelable stores the class name before the object and a null marker for null, so
        // nested beans that are missing come back as null.
        dest.writeParcelable(this.conversation, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.chatGroupBean, flags);
        dest.writeTypedList(this.list);
        dest.writeString(this.type);
        dest.writeInt(this.unReadCount);
    }

    protected MessageItemBeanV2(Parcel in) {
        this.emKey = in.readString();
        // Each nested bean is read with its own class's loader so the Parcel can find the class
        // named in the stream.
        this.conversation = in.readParcelable(Conversation.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.chatGroupBean = in.readParcelable(ChatGroupBean.class.getClassLoader());
        // The user list is rebuilt through UserInfoBean.CREATOR; a list written as null comes back
        // null, not empty.
        this.list = in.createTypedArrayList(UserInfoBean.CREATOR);
        this.type = in.readString();
        this.unReadCount = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the bean from a Parcel;
     * newArray gives typed arrays when an array of these beans is parcelled.
     */
    public static final Parcelable.Creator<MessageItemBeanV2> CREATOR = new Parcelable.Creator<MessageItemBeanV2>() {
        @Override
        public MessageItemBeanV2 createFromParcel(Parcel source) {
            return new MessageItemBeanV2(source);
        }

        @Override
        public MessageItemBeanV2[] newArray(int size) {
            return new MessageItemBeanV2[size];
        }
    };

    /** The conversation: id, type and its last message. */
    public static class Conversation implements Parcelable, Serializable {
        /**
         * Serializable is needed here as well as on the outer bean: Java serialization of a
         * MessageItemBeanV2 writes this object whenever it is non-null and would throw
         * NotSerializableException if it were not serializable.
         */
        private static final long serialVersionUID = 1L;

        private String conversationId;
        private String type;
        private int unreadMsgCount;
        private LastMessage lastMessage;

        public Conversation() {
        }

        public String getConversationId() {
            return conversationId;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getUnreadMsgCount() {
            return unreadMsgCount;
        }

        public void setUnreadMsgCount(int unreadMsgCount) {
            this.unreadMsgCount = unreadMsgCount;
        }

        public LastMessage getLastMessage() {
            return lastMessage;
        }

        public void setLastMessage(LastMessage lastMessage) {
            this.lastMessage = lastMessage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as conversationId, type, unreadMsgCount, lastMessage; the constructor below
            // reads the same sequence.
            dest.writeString(this.conversationId);
            dest.writeString(this.type);
            dest.writeInt(this.unreadMsgCount);
            dest.writeParcelable(this.lastMessage, flags);
        }

        protected Conversation(Parcel in) {
            this.conversationId = in.readString();
            this.type = in.readString();
            this.unreadMsgCount = in.readInt();
            this.lastMessage = in.readParcelable(LastMessage.class.getClassLoader());
        }

        public static final Parcelable.Creator<Conversation> CREATOR = new Parcelable.Creator<Conversation>() {
            @Override
            public Conversation createFromParcel(Parcel source) {
                return new Conversation(source);
            }

            @Override
            public Conversation[] newArray(int size) {
                return new Conversation[size];
            }
        };
    }

    /**
     * The last message of a conversation: id, from, to, body and a long time value, which
     * getLastMessageTime of the outer bean returns as is.
     */
    public static class LastMessage implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private String msgId;
        private String from;
        private String to;
        private String body;
        private long msgTime;

        public LastMessage() {
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public long getMsgTime() {
            return msgTime;
        }

        public void setMsgTime(long msgTime) {
            this.msgTime = msgTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.msgId);
            dest.writeString(this.from);
            dest.writeString(this.to);
            dest.writeString(this.body);
            // msgTime goes last as a full 64-bit long and must be read back with readLong, or the
            // value would be cut and the parcel position thrown off.
            dest.writeLong(this.msgTime);
        }

        protected LastMessage(Parcel in) {
            this.msgId = in.readString();
            this.from = in.readString();
            this.to = in.readString();
            this.body = in.readString();
            this.msgTime = in.readLong();
        }

        public static final Parcelable.Creator<LastMessage> CREATOR = new Parcelable.Creator<LastMessage>() {
            @Override
            public LastMessage createFromParcel(Parcel source) {
                return new LastMessage(source);
            }

            @Override
            public LastMessage[] newArray(int size) {
                return new LastMessage[size];
            }
        };
    }
}
