/*
 * Carries the rows of a book list together with a separate total count.
 */
package com.nordator.kaier.model.response

data class BookListResponse (
  val list: List<BookListBean>,
  val total: Int
) {
}
