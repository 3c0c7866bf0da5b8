/*
 * Shows a bottom dialog that walks down the province list one level at a time. Each tap either
 * stores the picked item and refills the list with the next level's names, or, at the last level,
 * reports province, city and district to the listener and dismisses. init must come before
 * showCityPicker, or the call returns without showing anything.
 */
package com.nordator.kaier.widget.city.style.cityjd

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.nordator.kaier.widget.city.Interface.OnCityItemClickListener
import com.nordator.kaier.widget.city.bean.CityBean
import com.nordator.kaier.widget.city.bean.ProvinceBean

/**
 * Bottom region picker over the server's district tree: the user picks a province, then one of its
 * cities, then (for [JDCityConfig.ShowType.PRO_CITY_DIS]) a district; the choice goes to the listener.
 * The header shows the path picked so far; tapping it goes one level back, "取消" cancels.
 */
class JDCityPicker {
    private var context: Context? = null
    private var provinces: List<ProvinceBean> = emptyList()
    /**
     * The default config goes down to the district level.
     */
    private var config = JDCityConfig.Builder().build()
    private var listener: OnCityItemClickListener? = null

    fun init(context: Context, provinces: List<ProvinceBean>) {
        this.context = context
        this.provinces = provinces
    }

    fun setConfig(config: JDCityConfig) {
        this.config = config
    }

    fun setOnCityItemClickListener(listener: OnCityItemClickListener?) {
        this.listener = listener
    }

    fun showCityPicker() {
        val context = context ?: return
        // The picker's state is local to each showCityPicker call, so every dialog starts again at
        // the province level.
        var province: ProvinceBean? = null
        var city: CityBean? = null
        // Set before dismissing, so onCancel is not reported after a choice has been delivered.
        var picked = false
        val dialog = Dialog(context)
        val path = TextView(context)
        val cancel = TextView(context).apply { text = "取消" }
        val list = ListView(context)
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)
        list.adapter = adapter

        fun show() {
            adapter.clear()
            adapter.addAll(
                when {
                    province == null -> provinces.map { it.name.orEmpty() }
                    city == null -> province!!.cityList.orEmpty().map { it.name.orEmpty() }
                    else -> city!!.districtList.orEmpty().map { it.name.orEmpty() }
                }
            )
            // The header shows the names picked so far, joined by a space, or a prompt when none
            // is picked.
            path.text = listOfNotNull(province?.name, city?.name).joinToString(" ").ifEmpty { "请选择" }
        }

        fun finish(district: com.nordator.kaier.widget.city.bean.DistrictBean?) {
            picked = true
            listener?.onSelected(province, city, district)
            dialog.dismiss()
        }

        list.setOnItemClickListener { _, _, position, _ ->
            when {
                province == null -> {
                    province = provinces[position]
                    // A province without cities ends the pick right away, with city and district
                    // null.
                    if (province!!.cityList.isNullOrEmpty()) finish(null) else show()
                }
                city == null -> {
                    city = province!!.cityList!![position]
                    // PRO_CITY stops at the city even when it has districts; PRO_CITY_DIS stops
                    // there only when the city has none. Example: A → X → d2 reports (A, X, d2).
                    if (config.showType == JDCityConfig.ShowType.PRO_CITY || city!!.districtList.isNullOrEmpty()) finish(null) else show()
                }
                else -> finish(city!!.districtList!![position])
            }
        }
        path.setOnClickListener {
            // Going back clears the deepest set level. At the province level, province is already
            // null, so the list simply refills.
            if (city != null) city = null else province = null
            show()
        }
        cancel.setOnClickListener { dialog.cancel() }
        // Reached through cancel(): the cancel text, the back key or a touch outside the dialog.
        dialog.setOnCancelListener { if (!picked) listener?.onCancel() }

        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val header = LinearLayout(context).apply {
            setPadding(pad, pad, pad, pad)
            addView(path, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(cancel)
        }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(header)
            // The list is half the screen height tall, whatever the number of rows.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.displayMetrics.heightPixels / 2))
        })
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            // A transparent window background leaves only the white content visible; with bottom
            // gravity and full width it sits along the bottom of the screen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        show()
        dialog.show()
    }
}
