/*
 * One visit booking row in VisitBookListResponse; only cageNum is nullable.
 */
package com.nordator.kaier.model.response

data class VisitBookBean (
    val area: String,
    val cageNum: String?,
    val id: Int,
    val memberId: Int,
    val memberName:String,
    val type: Int,

)
