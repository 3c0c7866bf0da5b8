package com.nordator.kaier.bean.event;

/**
 * @describe 走登录流程
 */
public class WebLoginEvent {
}
