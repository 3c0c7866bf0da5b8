/*
 * Shows a toolbar titled with the match booking string, whose back arrow goes back, and fills the
 * container with a MatchStateListFragment.
 */
package com.nordator.kaier.ui.match.list

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R

class MatchListActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_match

    override fun initView() {
          // R.layout.activity_match must contain both mToolbar and container for these lookups to
          // succeed.
          findViewById<MaterialToolbar>(R.id.mToolbar).apply {
            title = getString(R.string.match_booking)
            setNavigationIcon(R.drawable.ic_arrow_back_black)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        setupFragment()
    }

    override fun initData() {

    }

    private fun setupFragment() {
        val fragment = MatchStateListFragment()
        val bundle = Bundle().apply {
            // The fragment receives the integer 4 under the key "STATUS".
            putInt("STATUS", 4)
        }
        fragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ft.replace(R.id.container, fragment)
        // Commits even after the activity state was saved, accepting that the change may be lost
        // on restore.
        ft.commitAllowingStateLoss()
    }
}
