/*
 * Button handlers for the commit dialog: save passes the customer service's QR code to the
 * activity's saveCode, and close finishes the activity.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.model.response.CustomerService
import com.nordator.kaier.ui.dialog.CenterCommitDialog

//预约赛事
class MatchBookCenterCommitClickListener(private val customerService: CustomerService,private val activity: MatchBookActivity) :
    CenterCommitDialog.OnClickListener {
    override fun onSaveClick() {
        activity.saveCode(customerService.qrCode)
    }

    override fun onCloseClick() {
        activity.finish()
    }

}
