package com.nordator.kaier.ui.match.book

import com.nordator.kaier.model.response.CustomerService
import com.nordator.kaier.ui.dialog.CenterCommitDialog

//预约赛事
class MatchBookCenterCommitDialog(activity: MatchBookActivity, service: CustomerService, listener: CenterCommitDialog.OnClickListener) :CenterCommitDialog(activity, service, listener)
