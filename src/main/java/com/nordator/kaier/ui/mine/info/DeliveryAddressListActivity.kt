/*
 * Shows the user's delivery addresses in a pull-to-refresh list, confirms deletions in a dialog
 * and opens the address detail screen from the confirm button. Fetches go through
 * DeliveryAddressViewModel.getAddressList, and startObserve moves each uiState into the adapter
 * and ends the refresh animation. A successful delete or default change in that state triggers
 * another fetch. initView reads viewbinding before its findViewById calls, because creating the
 * lazy binding is what sets the content view.
 */
package com.nordator.kaier.ui.mine.info

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.binding.onRefresh
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.AddressListAdapter
import com.nordator.kaier.databinding.ActivityShopAddressCheklistBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryAddressListActivity() : BaseVMActivity() {
    /**
     * Built on first access; that access inflates the layout and makes it the activity's content.
     */
    private val viewbinding by lazy {
        DataBindingUtil.setContentView<ActivityShopAddressCheklistBinding>(
            this,
            R.layout.activity_shop_address_cheklist
        ).apply {
            lifecycleOwner = this@DeliveryAddressListActivity
        }
    }

    private val addressViewModel by viewModel<DeliveryAddressViewModel>()
    /**
     * The adapter shares the activity's view model, and delete taps in a row go to
     * showDeleteDialog with that row's id.
     */
    private val addressListAdapter by lazy {
        AddressListAdapter(object : AddressListAdapter.onDeleteClickListener {
            override fun onDelelte(id: Int) {
                showDeleteDialog(id)
            }
        }, viewModel = addressViewModel)
    }

    private var deleteDialog: CommonConfirmDialog? = null

    /**
     * Each call builds a new dialog and replaces the stored reference. Only confirming calls
     * deleteAddress, and cancelling does nothing.
     */
    fun showDeleteDialog(id: Int) {
        deleteDialog = CommonConfirmDialog(
            this,
            mContent = ResourceUtil.getString(R.string.string_delete),
            mTitle = ResourceUtil.getString(R.string.string_delete_confirm)
        ).apply {
            setClickListner(object : CommonConfirmDialog.ClickListner {
                override fun onConfirmClick() {
                    addressViewModel.deleteAddress(id)
                }

                override fun onCancleClick() {

                }
            })
        }
        deleteDialog?.show()
    }

    override fun initView() {
        val title = Title(
            icon = R.drawable.ic_arrow_back_black,
            title = getString(R.string.adderss_title_set),
            action = { onBackPressed() }
        )
        viewbinding.title = title
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // A pull only starts a fetch; the header stops spinning when the observer receives a
        // non-null list.
        refreshLayout.onRefresh { addressViewModel.getAddressList() }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(CommonItemDecoration(SmartUtil.dp2px(8f)))
        recyclerView.adapter = addressListAdapter
        // The adapter shows the empty_view layout in the list when there are no addresses.
        addressListAdapter.setEmptyView(R.layout.empty_view, findViewById<RecyclerView>(R.id.recyclerView))
        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            Router.navigateTo(this@DeliveryAddressListActivity, Router.ROUTE_SHIPPING_ADDRESS_DETAIL)
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        addressViewModel.uiState.observe(this) {
            it.addressList?.let { addressList ->
                addressListAdapter.replaceData(addressList)
                // If the state carries no list, this is skipped and an active refresh keeps
                // spinning.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            // Refetching after a delete or default change keeps the list in step with the server.
            if (it.addressDeleteSuccess) addressViewModel.getAddressList()
            if (it.addressDefaultSuccess) addressViewModel.getAddressList()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so addresses added on the detail screen appear on return.
        addressViewModel.getAddressList()
    }
}
