/*
 * Callback pair that reports a registration outcome as success or fail, with no details.
 */
package com.nordator.kaier.bean.listener;

/**
 * @describe 按钮点击
 */
public interface RegisterClickListener {

    void success();

    void fail();
}
