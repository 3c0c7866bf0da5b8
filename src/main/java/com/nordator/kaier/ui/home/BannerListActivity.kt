/*
 * Shows a vertical banner list inside a pull-to-refresh container, under a toolbar whose
 * navigation icon goes back. initView sets up the toolbar and initData builds the list, and both
 * find their views in the layout named by getLayoutResId.
 */
package com.nordator.kaier.ui.home

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.BannerListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.util.ktx.ext.dp2px

class BannerListActivity :BaseActivity(){
    override fun initView() {
        val mToolbar = findViewById<MaterialToolbar>(R.id.mToolbar)
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black)
        mToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initData() {
        // The adapter starts with an empty list, so no rows appear until data is added to it.
        val adapter = BannerListAdapter(data = arrayListOf())
        val bannerRefresh = findViewById<SmartRefreshLayout>(R.id.bannerRefresh)
        // Only a header is set, so pulling down shows the classic refresh header; no refresh
        // listener is attached in this method.
        bannerRefresh.setRefreshHeader(ClassicsHeader(baseContext))
        val bannerRv = findViewById<RecyclerView>(R.id.bannerRv)
        // A vertical LinearLayoutManager gives one banner per row, and the 15dp decoration below
        // separates the rows.
        bannerRv.layoutManager=LinearLayoutManager(this)
        bannerRv.adapter = adapter
        //设置 item 切换的动画
        bannerRv.setItemAnimator(DefaultItemAnimator())

        //设置分割线
        bannerRv.addItemDecoration(CommonItemDecoration( bannerRv.dp2px(15)))
    }

    override fun getLayoutResId()=R.layout.activity_banner_list
}
