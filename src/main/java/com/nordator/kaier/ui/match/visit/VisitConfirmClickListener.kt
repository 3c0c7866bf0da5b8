package com.nordator.kaier.ui.match.visit

import com.nordator.kaier.ui.dialog.CommonConfirmDialog

class VisitConfirmClickListener(private val visitType:Int, private val activity: VisitWaySelectActivity):
    CommonConfirmDialog.ClickListner {
    override fun onCancleClick() {

    }

    override fun onConfirmClick() {
        // Only visit types 2 and 3 submit with the activity's matchRulesId; any other type makes
        // confirm do nothing.
        when(visitType){
            2 ->{
                activity.visitViewModel.submitVisitWayVideo(activity.matchRulesId)
            }
            3 ->{
                activity.visitViewModel.submitWayNo(activity.matchRulesId)
            }
        }
    }
}
