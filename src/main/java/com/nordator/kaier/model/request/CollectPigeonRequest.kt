/*
 * Request data where documentsStatus defaults to 3 and agent to 1.
 */
package com.nordator.kaier.model.request

import com.nordator.kaier.model.bean.ChildEntity

/**
 * childEntities can be passed to the constructor but has no public getter.
 */
data class CollectPigeonRequest(
    val designatedPersonId: Int? = null,
    val id: Int? = null,
    var createdBy: Int? = null,
    var documentsStatus: Int? = 3,
    val agent: Int = 1,
    val pictures: String? = null,
    private var childEntities: List<ChildEntity>? = null
)
