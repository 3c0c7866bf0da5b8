/*
 * Shows a list of pigeons loaded through MyPigeonViewModel, filtered by a tab type (3 or 4) and an
 * optional district id. initView wires the two tabs, pull-to-refresh, the list and the address
 * label. initData loads the list and asks for district data, and startObserve reacts to each
 * collectState emission. Every change to type or districtId goes through refresh, which
 * re-requests with both current values. Each emission may fill the list, show a message, or set up
 * the city picker, depending on which of its fields are non-null.
 */
package com.nordator.kaier.ui.match.pigeon

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CollectPigeonInfoAdapter
import com.nordator.kaier.databinding.ActivityCollectPigeonListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.DistrictBean
import com.nordator.kaier.widget.city.bean.ProvinceBean
import com.nordator.kaier.widget.city.style.cityjd.JDCityConfig
import com.nordator.kaier.widget.city.style.cityjd.JDCityPicker
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_collect_pigeon_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectPigeonListActivity : BaseVMActivity() {

    /**
     * Calling setContentView here means the layout is only inflated when binding is first read.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityCollectPigeonListBinding>(this, R.layout.activity_collect_pigeon_list)
            .apply { lifecycleOwner = this@CollectPigeonListActivity }
    }

    private val pigeonViewModel by viewModel<MyPigeonViewModel>()
    private val collectPigeonInfoAdapter by lazy { CollectPigeonInfoAdapter() }

    /**
     * Starts at 3, matching the tab that switchType(3) styles as selected; only 3 and 4 are
     * handled there.
     */
    private var type = 3
    /**
     * Stays null until a district is picked, and is passed as-is to getCollectPigeonList; picking
     * with no district sets it back to null.
     */
    private var districtId: Int? = null

    private val cityPicker by lazy {
        JDCityPicker()
    }

    override fun initView() {
        // Reading binding here inflates the layout, so this must stay before the synthetic view
        // references below, which need the content view set.
        binding.title = Title(ResourceUtil.getString(R.string.string_collect_pigeon), R.drawable.ic_arrow_back_black) { onBackPressed() }
        collectPigeonNotTv.setOnClickListener { switchType(3) }
        collectPigeonTv.setOnClickListener { switchType(4) }

        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener { refresh() }
        }

        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = collectPigeonInfoAdapter
        }

        collectPigeonInfoAdapter.run {
            setEmptyView(R.layout.empty_view, recyclerView)
            // getItem returns null for a position with no item, and the let then skips navigation.
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    // Only one extra is built, so the loop below puts just the pigeon id under
                    // "Pigeon_ID".
                    val extras = arrayListOf<Pair<String, Any?>>("Pigeon_ID" to it.id)
                    val intent = Intent(this@CollectPigeonListActivity, CollectPigeonInfoActivity::class.java)
                    // put each extra with the putExtra overload matching its runtime type
                    for ((name, value) in extras) {
                        // The first matching branch wins, so String is caught before CharSequence
                        // and ArrayList before Serializable. A null id matches no branch, and the
                        // activity then starts without that extra.
                        when (value) {
                            is Int -> intent.putExtra(name, value)
                            is Byte -> intent.putExtra(name, value)
                            is Char -> intent.putExtra(name, value)
                            is Short -> intent.putExtra(name, value)
                            is Boolean -> intent.putExtra(name, value)
                            is Long -> intent.putExtra(name, value)
                            is Float -> intent.putExtra(name, value)
                            is Double -> intent.putExtra(name, value)
                            is String -> intent.putExtra(name, value)
                            is CharSequence -> intent.putExtra(name, value)
                            is Parcelable -> intent.putExtra(name, value)
                            is Array<*> -> intent.putExtra(name, value as Serializable)
                            is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                            is Serializable -> intent.putExtra(name, value)
                            is BooleanArray -> intent.putExtra(name, value)
                            is ByteArray -> intent.putExtra(name, value)
                            is ShortArray -> intent.putExtra(name, value)
                            is CharArray -> intent.putExtra(name, value)
                            is IntArray -> intent.putExtra(name, value)
                            is LongArray -> intent.putExtra(name, value)
                            is FloatArray -> intent.putExtra(name, value)
                            is DoubleArray -> intent.putExtra(name, value)
                            is Bundle -> intent.putExtra(name, value)
                            is Intent -> intent.putExtra(name, value as Parcelable)
                        }
                    }
                    startActivity(intent)
                }
            }
        }

        adressTv.setOnClickListener { cityPicker.showCityPicker() }
    }

    /**
     * Stores the new type before refresh so the request uses it. The selected tab gets bold black
     * text and a visible indicator. The other tab gets normal text_color_02 text and an INVISIBLE
     * indicator, which still keeps its space. Any other value updates type and reloads without
     * restyling.
     */
    private fun switchType(type: Int) {
        this.type = type
        when (type) {
            3 -> {
                collectPigeonNotTv.setTextColor(ResourceUtil.getColor(R.color.black))
                collectPigeonNotTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                collectPigeonNotView.visibility = View.VISIBLE

                collectPigeonTv.setTextColor(ResourceUtil.getColor(R.color.text_color_02))
                collectPigeonTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                collectPigeonView.visibility = View.INVISIBLE
            }
            4 -> {
                collectPigeonTv.setTextColor(ResourceUtil.getColor(R.color.black))
                collectPigeonTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                collectPigeonView.visibility = View.VISIBLE

                collectPigeonNotTv.setTextColor(ResourceUtil.getColor(R.color.text_color_02))
                collectPigeonNotTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                collectPigeonNotView.visibility = View.INVISIBLE
            }
        }
        refresh()
    }

    override fun initData() {
        refresh()
        pigeonViewModel.getDisTrict()
    }

    /**
     * Every reload path (pull, tab switch, district pick, first load) comes here, so the list
     * always reflects the latest type and districtId.
     */
    private fun refresh() {
        pigeonViewModel.getCollectPigeonList(type, districtId)
    }

    override fun startObserve() {
        pigeonViewModel.run {
            // The three fields are checked independently, so one emission can update the list,
            // show a toast and set up the picker together.
            collectState.observe(this@CollectPigeonListActivity) { it ->

                it.collectPigeonList?.let {
                    // Both the list and the message branch end the pull-to-refresh animation, so a
                    // failed load does not leave the header spinning.
                    refreshLayout.finishRefresh()
                    // Swaps in the whole list; with an empty list the adapter shows the empty_view
                    // set above.
                    collectPigeonInfoAdapter.replaceData(it)
                }

                it.message?.let {
                    refreshLayout.finishRefresh()
                    showToast(it)
                }

                // Runs on every emission carrying cityList, re-initialising the picker with fresh
                // data and a new listener each time.
                it.cityList?.let {
                    cityPicker.run {
                        val config = JDCityConfig.Builder().build()
                        init(this@CollectPigeonListActivity, it)
                        setConfig(config)
                        setOnCityItemClickListener(object : OnCityItemClickListener() {
                            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                                districtId = district?.id
                                // Names are joined with no separator, and missing levels become
                                // empty. For example, province "A", city "B" and no district give
                                // "AB".
                                adressTv.text = "${province?.name ?: ""}${city?.name ?: ""}${district?.name ?: ""}"
                                refresh()
                            }

                            override fun onCancel() {
                            }
                        })
                    }
                    // The label is switched on here, only after the picker has its data and
                    // listener.
                    adressTv.isEnabled = true
                }
            }
        }
    }
}
