package com.nordator.kaier.races

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordator.kaier.AppTest
import com.nordator.kaier.R
import com.nordator.kaier.ui.match.book.MatchDetailActivity
import com.nordator.kaier.ui.match.list.MatchListActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class RacesTest : AppTest() {

    private fun Activity.root(): View = window.decorView

    private fun match(id: Int) = Intent().putExtra("MATCH_ID", id)

    /** Taps the row of [rv] that shows [text]. */
    private fun clickRow(rv: RecyclerView, text: String) {
        waitFor("row $text") { (0 until rv.childCount).any { texts(rv.getChildAt(it)).contains(text) } }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
    }

    @Test
    fun d1_allRacesListOpensTheDetailOfAnOpenRace() {
        val a = start(MatchListActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.matchRecycleView)!!
        clickRow(rv, "2026翔云公棚秋季赛")
        val next = nextStarted()!!
        assertEquals(MatchDetailActivity::class.java.name, next.component!!.className)
        assertEquals(32, next.getIntExtra("MATCH_ID", 0))
    }

    @Test
    fun d3_raceDetailShowsTheRace() {
        loginAs()
        val a = start(MatchDetailActivity::class.java, match(32).setClass(app(), MatchDetailActivity::class.java))
        waitFor("detail") { texts(a.root()).contains("2026翔云公棚秋季赛") }
    }

    private fun app() = org.robolectric.RuntimeEnvironment.getApplication()
}
