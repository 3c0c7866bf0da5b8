/*
 * Copies the full current text into matchBookData.bookPigeonNum as text, not parsed to a number;
 * it is skipped while matchBookData is null.
 */
package com.nordator.kaier.ui.match.book

class MatchBookPigeonNumInputListener(private val activity: MatchBookActivity) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        activity.matchBookData?.bookPigeonNum = sequence.toString()
    }

}
