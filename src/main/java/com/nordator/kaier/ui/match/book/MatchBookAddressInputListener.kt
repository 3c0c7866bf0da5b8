/*
 * Stores the field's full current text as matchBookData.address and ignores start, before and
 * count; nothing is kept while matchBookData is null.
 */
package com.nordator.kaier.ui.match.book

class MatchBookAddressInputListener(private val activity: MatchBookActivity) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        activity.matchBookData?.address = sequence.toString()
    }

}
