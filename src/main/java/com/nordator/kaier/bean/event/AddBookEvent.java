package com.nordator.kaier.bean.event;

/**
 * @describe 订阅刷新公棚号
 */
public class AddBookEvent {
}
