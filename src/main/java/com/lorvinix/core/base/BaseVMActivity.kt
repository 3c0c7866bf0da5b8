package com.lorvinix.core.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus

/**
 * onCreate runs getExtra, initView, initData and startObserve in that order; subclasses build
 * their own binding (or use [binding]) and take their view models from Koin.
 */
abstract class BaseVMActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) EventBus.getDefault().register(this)
        getExtra()
        initView()
        initData()
        startObserve()
    }

    open fun getExtra() {}

    abstract fun initView()

    abstract fun initData()

    abstract fun startObserve()

    open fun useEventBus(): Boolean = false

    /** Sets [resId] as the content view on first use and binds it to this activity's lifecycle. */
    protected fun <B : ViewDataBinding> binding(@LayoutRes resId: Int): Lazy<B> = lazy {
        DataBindingUtil.setContentView<B>(this, resId).apply { lifecycleOwner = this@BaseVMActivity }
    }

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
