// Stand-in for the Easemob/Hyphenate IM SDK's client (com.hyphenate.chat.EMClient): no IM server
// is reached; the conversations of this device are kept in memory by its chat manager.
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
