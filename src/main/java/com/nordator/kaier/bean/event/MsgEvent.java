package com.nordator.kaier.bean.event;

/**
 * @describe 消息到来重建页面
 */
public class MsgEvent {
}
