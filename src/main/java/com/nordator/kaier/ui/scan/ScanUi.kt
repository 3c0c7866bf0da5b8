/*
 * Scan screen state snapshot; every field defaults to null or false, so each outcome sets only its
 * own field.
 */
package com.nordator.kaier.ui.scan

import com.nordator.kaier.model.bean.VisitScanResult
import com.nordator.kaier.model.response.VisitScanResultResponse

data class ScanUi(
    val visitScanResult: VisitScanResult? = null,
    val message: String? = null,
    val visitScanResultResponse: VisitScanResultResponse? = null,
    val register: Boolean = false,
    val showLoading: Boolean = false
)
