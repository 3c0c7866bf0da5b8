/*
 * Holds VisitBookBean rows in list plus an integer total.
 */
package com.nordator.kaier.model.response

data class VisitBookListResponse (
    val list:List<VisitBookBean>,
    val total:Int
)
