/*
 * Empty contract whose interfaces, unlike the others, extend no base MVP types.
 */
package com.nordator.kaier.contract;

/**
 * @describe 赛鸽管理
 */
public interface BookContract {

    interface View {
    }

    interface Model {
    }

    interface Presenter{
    }
}
