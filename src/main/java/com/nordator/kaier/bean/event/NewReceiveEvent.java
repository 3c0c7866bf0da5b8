package com.nordator.kaier.bean.event;

/**
 * @describe 地址添加刷新收件人
 */
public class NewReceiveEvent {
}
