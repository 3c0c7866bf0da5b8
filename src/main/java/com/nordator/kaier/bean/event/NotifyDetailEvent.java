package com.nordator.kaier.bean.event;

/**
 * @describe 异常提醒，详情界面完善额外信息后的事务处理
 */
public class NotifyDetailEvent {
}
