/*
 * Holds four strings from a login (an access token, its type, the user id and the user name), each
 * stored unchecked and null until set.
 */
package com.nordator.kaier.bean;

/** Login answer (OAuth token) kept by UserKeeper. */
public class LoginInfo {
    /**
     * The getter returns the token text as stored, with no expiry or validity check here.
     */
    private String accessToken;
    private String type;
    private String userId;
    private String userName;

    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
