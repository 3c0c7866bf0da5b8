package com.nordator.kaier.bean.event;

/**
 * @describe 添加寄送地址处理event
 */
public class AddressUpdateEvent {
}
