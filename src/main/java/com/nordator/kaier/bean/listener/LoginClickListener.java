/*
 * Callback pair that reports a login outcome as success or fail, with no details.
 */
package com.nordator.kaier.bean.listener;

/**
 * @describe 按钮点击
 */
public interface LoginClickListener {

    void success();

    void fail();
}
