/*
 * Checks that MessageTimeStringSort puts conversation items in order of their last message's time,
 * newest first, with an item whose conversation has no last message placed after the others.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import static org.junit.Assert.assertEquals;

import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Conversations sort by their last message, the latest first; one without a message goes last.
 */
public class MessageTimeStringSortTest {

    @Test
    public void latestMessageFirstAndNoMessageLast() {
        MessageItemBeanV2 empty = conversation("empty", null);
        MessageItemBeanV2 older = conversation("older", 1525149000000L);
        MessageItemBeanV2 newer = conversation("newer", 1525149060000L);
        // The items start in the reverse of the expected order, so a sort that left them as they
        // were would fail.
        List<MessageItemBeanV2> items = new ArrayList<>(Arrays.asList(empty, older, newer));
        items.sort(new MessageTimeStringSort());
        // The two times differ by 60000 ms, so newer (…060000) comes before older (…000000), and
        // empty, having no time, comes last.
        assertEquals(Arrays.asList(newer, older, empty), items);
    }

    private static MessageItemBeanV2 conversation(String id, Long lastMessageTime) {
        MessageItemBeanV2.Conversation conversation = new MessageItemBeanV2.Conversation();
        conversation.setConversationId(id);
        // A null time leaves the conversation with no LastMessage at all, which is the case the
        // sort must put last.
        if (lastMessageTime != null) {
            MessageItemBeanV2.LastMessage message = new MessageItemBeanV2.LastMessage();
            message.setMsgTime(lastMessageTime);
            conversation.setLastMessage(message);
        }
        MessageItemBeanV2 item = new MessageItemBeanV2();
        item.setConversation(conversation);
        return item;
    }
}
