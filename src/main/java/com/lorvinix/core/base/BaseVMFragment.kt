/*
 * Subclasses pass the layout through the constructor and reach views through binding after
 * onCreateView. EventBus registration survives view recreation and ends only in onDestroy.
 */
package com.lorvinix.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Inflates [layoutId] into [binding]; once the view exists it runs initView, initData and
 * startObserve.
 */
abstract class BaseVMFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    /**
     * Set in onCreateView, and reading it earlier throws. After the view is destroyed it still
     * points at the old binding until the next inflate.
     */
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Tied to the view's lifecycle, not the fragment's, so bound LiveData stops updating when
        // the view goes even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check stops a second onViewCreated after view recreation from registering twice.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
        initData()
        startObserve()
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun startObserve()

    open fun useEventBus(): Boolean = false

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
