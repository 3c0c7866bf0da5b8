package com.nordator.kaier.ui.mine

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MineGridAdapter
import com.nordator.kaier.adapter.MineListAdapter
import com.nordator.kaier.databinding.FragmentTabMineLayoutBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.doLogout
import com.nordator.kaier.model.bean.UserMenuBean
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.menuUserList
import com.nordator.kaier.model.constant.unReadMsg
import com.nordator.kaier.model.event.UnReadMsgEvent
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.nordator.kaier.util.UdeskUtil
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_tab_mine_layout.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : BaseVMFragment<FragmentTabMineLayoutBinding>(R.layout.fragment_tab_mine_layout) {

    override fun useEventBus(): Boolean {
        return true
    }


    private val minelistAdapter: MineListAdapter by lazy {
        MineListAdapter()
    }

    private val mineGridAdapter: MineGridAdapter by lazy {
        MineGridAdapter()
    }

    private val mineViewModel: MineViewModel by viewModel()

    private var logoutDialog: CommonConfirmDialog? = null


    override fun initView() {
        binding.setViewModel(mineViewModel)
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setOnRefreshListener {
            mineViewModel.getUserInfo()
            mineViewModel.getUserMenuList()
        }
        refreshLayout.setEnableRefresh(true)

        listRecycleView.layoutManager = LinearLayoutManager(listRecycleView.context)
        listRecycleView.adapter = minelistAdapter
        minelistAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = minelistAdapter.getItem(position)
            bean?.action?.apply {
                Router.navigateTo(requireContext(), this)
            }
        }

        gridRecycleView.layoutManager = GridLayoutManager(gridRecycleView.context, 4)
        gridRecycleView.adapter = mineGridAdapter
        mineGridAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mineGridAdapter.getItem(position)
            if (TextUtils.equals(bean?.code, "kefu")) {
                if (!isLogin) {
                    Router.navigateTo(requireContext(), Router.ROUTE_LOGIN)
                    return@setOnItemClickListener
                }

                // Build the support URL off the main thread, then navigate on the main thread
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val url = bean?.action?.let { UdeskUtil.addUserParams(it) }.toString()
                        withContext(Dispatchers.Main) {
                            Router.navigateTo(requireContext(), url)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return@setOnItemClickListener
            }
            bean?.action?.apply {
                if (startsWith(Router.ROUTE_ENTER_SHED_PHOTO_MANAGER_MAIN)) {
                    mineViewModel.checkSeason()
                } else {
                    Router.navigateTo(requireContext(), this)
                }
            }

        }

        showDefaultMenu()
        initListener()
    }

    private fun initListener() {
        ll_top_info.setOnClickListener {
            Router.navigateTo(requireContext(), Router.ROUTE_PROFILE)
        }
        rl_notice.setOnClickListener {
            Router.navigateTo(requireContext(), Router.ROUTE_MESSAGE_ENTRANCE)
        }

        logoutTv?.setOnClickListener {
            showDialog()
        }
    }

    private fun showDialog() {
        logoutDialog = context?.let {
            CommonConfirmDialog(
                it,
                mTitle = ResourceUtil.getString(R.string.string_logout),
                mContent = ResourceUtil.getString(R.string.string_logout_tip)
            )
        }
        logoutDialog?.setClickListner(object : CommonConfirmDialog.ClickListner {
            override fun onConfirmClick() {
                mineViewModel.logout()
            }

            override fun onCancleClick() {

            }
        })
        logoutDialog?.show()
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        mineViewModel.getUserInfo()
        mineViewModel.getUserMenuList()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadMsgEvent(event: UnReadMsgEvent) {
        messagePoint()
    }

    private fun messagePoint() {
        if (unReadMsg > 0) {
            point.visibility = View.VISIBLE
        } else {
            point.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logoutDialog?.dismiss()
    }

    override fun startObserve() {
        mineViewModel.uiState.observe(this) { uiModel ->
            refreshLayout.finishRefresh()

            uiModel.userResponse?.run {
                nameTv.text = nickName
                iv_verified.visibility = if(authStatus == 1) View.VISIBLE else View.GONE
                GlideUtil.loadUrl(
                    context,
                    avatar,
                    avatarIV,
                    R.mipmap.ic_launcher
                )
            }

            uiModel.errorMessage?.let { showToast(it) }

            if (uiModel.checkSeason > 0) {
                Router.navigateTo(
                    requireContext(),
                    Router.ROUTE_ENTER_SHED_PHOTO_MANAGER_MAIN,
                    mapOf("MATCH_ID" to uiModel.checkSeason)
                )
            }

            uiModel.userMenuResponse?.run {
                val userListStr = Gson().toJson(this.gird)
                menuUserList = userListStr
                mineGridAdapter.replaceData(this.gird)
                minelistAdapter.replaceData(this.list)
            }
            if (uiModel.logout) {
                doLogout()
            }


            if (uiModel.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

        }
    }

    private fun showDefaultMenu() {
        if (menuUserList.isNotEmpty()) {
            LogUtil.d(menuUserList)
            val list = Gson().fromJson<List<UserMenuBean>>(menuUserList,
                object : TypeToken<List<UserMenuBean>>() {}.type)
            mineGridAdapter.replaceData(list)
        } else {
            val list = ArrayList<UserMenuBean>()

            list.add(UserMenuBean(title = getString(R.string.string_mine_10), img = R.mipmap.mine_comment))
            list.add(UserMenuBean(title = getString(R.string.string_mine_change_password), img = R.mipmap.mine_pwd))
            list.add(UserMenuBean(title = getString(R.string.string_mine_13), img = R.mipmap.mine_qrcode))
            list.add(UserMenuBean(title = getString(R.string.string_mine_16), img = R.mipmap.mine_scan))
            list.add(UserMenuBean(title = getString(R.string.string_mine_about), img = R.mipmap.mine_about))
            mineGridAdapter.replaceData(list)
        }
    }


}
