/*
 * Stores the current text without its surrounding whitespace in matchBookData.realName, so "  ab "
 * becomes "ab"; it is skipped while matchBookData is null.
 */
package com.nordator.kaier.ui.match.book

class MatchBookRealNameInputListener(private val activity: MatchBookActivity) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        activity.matchBookData?.realName = sequence.toString().trimStart().trimEnd()
    }

}
