/*
 * Copies the full current text into matchBookData.countryCode unchanged and ignores start, before
 * and count; it is skipped while matchBookData is null.
 */
package com.nordator.kaier.ui.match.book

class MatchBookCountryCodeInputListener(private val activity: MatchBookActivity) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        activity.matchBookData?.countryCode = sequence.toString()
    }

}
