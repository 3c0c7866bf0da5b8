/*
 * Holds one list row: area, member name and book count, without serialization annotations.
 */
package com.nordator.kaier.model.response

data class BookListBean (
  val area: String,
  val memberName: String,
  val bookNum: Int
) {
}
