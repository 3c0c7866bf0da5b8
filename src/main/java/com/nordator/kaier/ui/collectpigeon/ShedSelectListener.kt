/*
 * Handles the confirm tap of the shed dialog. It checks that the payload is a list, keeps the
 * ShedBean entries whose isChecked is set, and writes their ids to the activity's chooseSheds and
 * requestBean.shedIds and their names to the shed field before closing the dialog. If the payload
 * has the wrong type or nothing is selected, it shows a toast, leaves the dialog open and keeps
 * the earlier choice.
 */
package com.nordator.kaier.ui.collectpigeon

import android.app.Dialog
import com.google.android.material.textfield.TextInputEditText
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ShedBean
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.BottomListShedDialog

class ShedSelectListener(private val activity: AddPigeonInfoActivity) :
    BottomListShedDialog.OnClickListener {

    override fun onContentClick(dialog: Dialog, anyList: Any?) {
        if (anyList !is List<*>) {
            showToast(activity, "无效的数据类型")
            return
        }

        // Null elements and elements that are not ShedBean are dropped silently, so a mixed list
        // still works.
        val shedBeans = anyList.mapNotNull { it as? ShedBean }
        val selectedShedBeans = shedBeans.filter { it.isChecked }
        if (selectedShedBeans.isEmpty()) {
            showToast(activity, "请选择交鸽公棚")
            return
        }

        // Clearing first replaces the earlier selection instead of adding to it.
        activity.chooseSheds.clear()
        val shedNames = StringBuilder()
        selectedShedBeans.forEachIndexed { index, shedBean ->
            activity.chooseSheds.add(shedBean.id)
            shedNames.append(shedBean.name)
            // The comma goes only between names, so sheds A, B and C give "A,B,C" and a single
            // shed gives "A".
            if (index < selectedShedBeans.size - 1) {
                shedNames.append(",")
            }
        }
        activity.requestBean.shedIds = activity.chooseSheds
        activity.findViewById<TextInputEditText>(
            R.id.shedEdit
        ).setText(shedNames.toString())
        dialog.dismiss()
    }
}
