/*
 * Wraps a list of AddBookBean entries with a total that is read from its own field, not counted
 * from the list.
 */
package com.nordator.kaier.model.response

data class AddBookListResponse(
        val list: List<AddBookBean>,
        val total: Int

)
