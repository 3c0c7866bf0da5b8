package com.nordator.kaier.otherlive.data;

/** Avatar source of the member list; members have no avatar images here, so the default one is shown. */
public class TestAvatarRepository {
}
