package com.nordator.kaier.bean.event;

/**
 * @describe 指定支付处理
 */
public class SpecifyPayEvent {
}
