/*
 * Shows the software service agreement screen. getLayoutResId supplies activity_server as the
 * layout, and initView titles mToolbar and wires its navigation icon to onBackPressed.
 */
package com.nordator.kaier.ui.login.activity

import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import kotlinx.android.synthetic.main.activity_server.*

/**
 * 软件服务协议
 */
class UserServiceActivity : BaseActivity() {

    override fun initView() {

        mToolbar.title = getString(R.string.string_user_service_title)
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
        mToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_server
    }

    override fun initData() {
    }
    
}
