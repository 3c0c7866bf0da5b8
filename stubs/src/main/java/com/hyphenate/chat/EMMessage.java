// Stand-in for Hyphenate's EMMessage (native IM SDK): a text message to a user, group or chat room.
package com.hyphenate.chat;

public class EMMessage {
    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final String text, to;
    private ChatType chatType = ChatType.Chat;

    private EMMessage(String text, String to) {
        this.text = text;
        this.to = to;
    }

    public static EMMessage createTxtSendMessage(String content, String username) { return new EMMessage(content, username); }

    public void setChatType(ChatType type) { chatType = type; }
}
