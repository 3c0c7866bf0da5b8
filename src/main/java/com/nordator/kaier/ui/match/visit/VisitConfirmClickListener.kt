/*
 * Handles a confirm dialog's buttons for choosing a visit way: confirm submits the activity's
 * matchRulesId through its visitViewModel, and cancel does nothing.
 */
package com.nordator.kaier.ui.match.visit

import com.nordator.kaier.model.constant.VISIT_WAY_NO
import com.nordator.kaier.model.constant.VISIT_WAY_VIDEO
import com.nordator.kaier.ui.dialog.CommonConfirmDialog

class VisitConfirmClickListener(private val visitType:Int, private val activity: VisitWaySelectActivity):
    CommonConfirmDialog.ClickListner {
    override fun onCancleClick() {

    }

    override fun onConfirmClick() {
        // A visitType other than VISIT_WAY_VIDEO or VISIT_WAY_NO submits nothing.
        when(visitType){
            VISIT_WAY_VIDEO ->{
                activity.visitViewModel.submitVisitWayVideo(activity.matchRulesId)
            }
            VISIT_WAY_NO ->{
                activity.visitViewModel.submitWayNo(activity.matchRulesId)
            }
        }
    }
}
