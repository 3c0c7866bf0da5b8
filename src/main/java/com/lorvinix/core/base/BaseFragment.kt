/*
 * Registers with the default EventBus in onViewCreated when useEventBus() is true and unregisters
 * in onDestroy, so the subscription outlives each destroyed view and lasts until the fragment
 * itself ends.
 */
package com.lorvinix.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Plain fragment: inflates getLayoutResId(), then runs initView and initData.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Inflated with attachToRoot false; the fragment manager attaches the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check matters because onViewCreated runs again each time the view is
        // recreated, while the fragment stays registered.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
        initData()
    }

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun useEventBus(): Boolean = false

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
