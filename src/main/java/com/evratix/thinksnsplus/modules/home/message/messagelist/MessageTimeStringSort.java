/*
 * Orders message list items by the time of each conversation's last message, passing that time to
 * the shared sort base class as a string.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.utils.BaseTimeStringSortClass;

public class MessageTimeStringSort extends BaseTimeStringSortClass<MessageItemBeanV2> {

    @Override
    protected String getData1Time(MessageItemBeanV2 data) {
        // A null last message gives "0". Otherwise msgTime 1500 becomes "1500". getConversation()
        // must not return null.
        return data.getConversation().getLastMessage() == null ? "0" : data.getConversation().getLastMessage().getMsgTime() + "";
    }

    @Override
    protected String getData2Time(MessageItemBeanV2 data) {
        return data.getConversation().getLastMessage() == null ? "0" : data.getConversation().getLastMessage().getMsgTime() + "";
    }
}
