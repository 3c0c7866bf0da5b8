package com.nordator.kaier.bean.event;

/**
 * @describe 状态改变
 */
public class VisitStatusChangeEvent {
}
