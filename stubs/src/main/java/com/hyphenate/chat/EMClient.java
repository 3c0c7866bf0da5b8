// Stand-in for Hyphenate's EMClient (native IM SDK, outside server): login signs the user in locally; sent messages are kept by the chat manager.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private volatile String currentUser;

    public static EMClient getInstance() { return INSTANCE; }

    public void login(String user, String password, EMCallBack callBack) {
        if (user == null || user.isEmpty() || password == null || password.isEmpty()) {
            callBack.onError(101, "invalid user name or password");
            return;
        }
        currentUser = user;
        callBack.onSuccess();
    }

    public EMChatManager chatManager() { return chatManager; }

    public String getCurrentUser() { return currentUser; }
}
