/*
 * Single callback that takes no arguments, invoked when a button is clicked.
 */
package com.nordator.kaier.bean.listener;

/**
 * @describe 按钮点击
 */
public interface ButtonClickListener {

    void onClick();
}
