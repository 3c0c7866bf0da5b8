// Stand-in for Hyphenate's EMChatManager (native IM SDK, outside server): sent messages are kept in the order sent.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMChatManager {
    private final List<EMMessage> sent = Collections.synchronizedList(new ArrayList<>());

    public void sendMessage(EMMessage message) { sent.add(message); }
}
