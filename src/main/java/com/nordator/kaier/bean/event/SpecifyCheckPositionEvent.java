package com.nordator.kaier.bean.event;

/**
 * @describe 指定滚动到check位置
 */
public class SpecifyCheckPositionEvent {
}
