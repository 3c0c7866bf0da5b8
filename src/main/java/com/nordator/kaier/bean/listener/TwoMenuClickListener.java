/*
 * Two-option menu callback in which each method receives the title of the clicked item.
 */
package com.nordator.kaier.bean.listener;

/**
 * @describe 菜单点击
 */
public interface TwoMenuClickListener {

    void clickOne(String title);

    void clickTwo(String title);
}
