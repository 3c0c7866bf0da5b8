package com.nordator.kaier.otherlive.common;

/** Avatars of chat users: there are no per-user avatar images, so every user gets the default. */
public class DemoHelper {
    public static int getAvatarResource(String userName, int defaultResource) {
        return defaultResource;
    }
}
