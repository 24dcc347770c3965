// Stand-in for the Easemob/Hyphenate IM SDK's message body (com.hyphenate.chat.EMMessageBody).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
