/*
 * Registers with the default EventBus between setting the content and getExtras when useEventBus()
 * is true, and unregisters in onDestroy before super runs.
 */
package com.lorvinix.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus

/**
 * Plain (non data-binding) activity: sets getLayoutResId() as content, then runs getExtras,
 * initView and initData.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        if (useEventBus()) EventBus.getDefault().register(this)
        getExtras()
        initView()
        initData()
    }

    abstract fun getLayoutResId(): Int

    open fun getExtras() {}

    abstract fun initView()

    abstract fun initData()

    open fun useEventBus(): Boolean = false

    override fun onDestroy() {
        // useEventBus() must return the same value here as in onCreate, or the unregister won't
        // match the register.
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
