/*
 * Keeps the signed-in user's login data, profile and a first-login flag in one shared-preferences
 * store named UserKeeper, reached through a lazily built singleton. Login and user info are stored
 * as raw JSON and parsed with fastjson on every read. Clearing writes an empty string, which
 * fastjson parses to null. A null from getLoginInfo is therefore the signed-out state that
 * getToken and logout check for.
 */
package com.nordator.kaier.util;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.bean.LoginInfo;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.ui.activity.MainActivity;

import flexible.xd.android_base.utils.SPUtils;

public class UserKeeper {
    private SPUtils sp= SPUtils.getInstance("UserKeeper");
    private static volatile UserKeeper keeper;

    private UserKeeper(){
    }

    /**
     * Uses double-checked locking; the volatile field makes the fully built instance visible to
     * other threads.
     */
    public static UserKeeper getInstance(){
        if (keeper==null){
            synchronized (UserKeeper.class){
                if (keeper==null){
                    keeper=new UserKeeper();
                }
            }
        }
        return keeper;
    }
    private final String LOGIN_INFO="_LOGIN_INFO";
    private final String USER_INFO ="_USER_INFO";
    private final String FIRST_LOGIN ="_FIRST_LOGIN";
    //登录相关
    public void keepLoginInfo(String logininfo){
        sp.put(LOGIN_INFO,logininfo);
    }
    public LoginInfo getLoginInfo(){
        return JSON.parseObject(sp.getString(LOGIN_INFO), LoginInfo.class);
    }

    /**
     * First calls KaierUtils.handleAlias with the user id, which must parse as an integer, and the
     * delete type. It then clears this store and DataKeeper, restarts MainActivity in a fresh task
     * and finishes the caller. Both stores are cleared before the start, so the new screen sees
     * signed-out data.
     */
    public void logout(Activity activity){
        if (getLoginInfo()!=null){
            KaierUtils.handleAlias(Integer.parseInt(getLoginInfo().getUserId()), KaierUtils.tagType_del);
        }
        Intent intent=new Intent(activity, MainActivity.class);
        //清除任务栈中的activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        clearAll();
        DataKeeper.getInstance().clearAll();
        activity.startActivity(intent);
        activity.finish();
    }
    //清楚登录相关数据
    public void clearLoginInfo(){
        sp.put(LOGIN_INFO,"");
    }
    //提交信息时需要的请求头参数
    public String getToken(){
        LoginInfo loginInfo=getLoginInfo();
        if (loginInfo==null)
            return "Basic CLIENT_CREDENTIALS_PLACEHOLDER";
        return "Bearer "+loginInfo.getAccessToken();
    }
    public String getTokenEmpty(){
        LoginInfo loginInfo=getLoginInfo();
        if (loginInfo==null)
            return "";
        return loginInfo.getAccessToken();
    }
    //用户信息相关
    public void keepUserInfo(String userInfo){
        sp.put(USER_INFO,userInfo);
    }
    public UserInfo getUserInfo(){
        return JSON.parseObject(sp.getString(USER_INFO), UserInfo.class);
    }
    public void clearUserInfo(){
        sp.put(USER_INFO,"");
    }
    //第一次登陆相关
    public void keepFirstLogin(boolean isFirst){
        sp.put(FIRST_LOGIN,isFirst);
    }
    public boolean getFirstLogin(){
        // Defaults to true when nothing has been stored, so a fresh install counts as a first
        // login.
        return sp.getBoolean(FIRST_LOGIN,true);
    }
    public void clearFirstLogin(){
        // Clearing resets the flag to true rather than removing it.
        sp.put(FIRST_LOGIN,true);
    }
    //清楚全部
    public void clearAll(){
        // Leaves the first-login flag untouched.
        clearLoginInfo();
        clearUserInfo();
    }
}
