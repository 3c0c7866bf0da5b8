/*
 * Checks how Router.navigateTo turns a route string into a started screen. Each test routes from a
 * bare activity, then reads the started intent with nextStarted and compares its target class and
 * extras, or finds that nothing started.
 */
package com.nordator.kaier.util

import android.app.Activity
import com.nordator.kaier.AppTest
import com.nordator.kaier.ui.match.book.MatchDetailActivity
import com.nordator.kaier.ui.search.SearchActivity
import com.nordator.kaier.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

class RouterTest : AppTest() {

    /**
     * A bare Activity taken through setup(), so Router has a live context to start screens from.
     */
    private val from: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun plainRouteOpensItsScreen() {
        Router.navigateTo(from, Router.ROUTE_SEARCH)
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun queryValuesAndGivenParamsBecomeTheScreensExtras() {
        Router.navigateTo(from, "xingxiaoxin://gameSpecific?MATCH_ID=32")
        val byQuery = nextStarted()!!
        assertEquals(MatchDetailActivity::class.java.name, byQuery.component!!.className)
        // The query value comes in as text, yet it is read back here as the int extra 32.
        assertEquals(32, byQuery.getIntExtra("MATCH_ID", -1))

        // The given map also carries MATCH_ID, and its 33 wins over the query's 32.
        Router.navigateTo(from, "${Router.ROUTE_GAME_SPECIFIC}?MATCH_ID=32", mapOf("MATCH_ID" to 33))
        assertEquals(33, nextStarted()!!.getIntExtra("MATCH_ID", -1))
    }

    @Test
    fun webAddressOpensTheWebScreenWithTheWholeAddress() {
        val url = "http://127.0.0.1/news?id=5#top"
        Router.navigateTo(from, url)
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(url, web.getStringExtra(WebViewActivity.URL))

        // A url parameter inside the query does not redirect: the extra is still the whole outer
        // address.
        val withUrlParam = "http://127.0.0.1/go?url=http://127.0.0.1/other"
        Router.navigateTo(from, withUrlParam)
        assertEquals(withUrlParam, nextStarted()!!.getStringExtra(WebViewActivity.URL))
    }

    @Test
    fun unknownRoutesAndRoutesWithoutAScreenOpenNothing() {
        Router.navigateTo(from, "xingxiaoxin://noSuchRoute?x=1")
        Router.navigateTo(from, Router.ROUTE_MY_RACE)
        Router.navigateTo(from, "abc:def?x=1")
        // One read covers all three calls, since any screen they started would be the next one
        // read.
        assertNull(nextStarted())
    }
}
