/*
 * Shows one pigeon's news and basic information in two tabs over a ViewPager. initView reads the
 * pigeon id from the Pigeon_ID extra. initData then builds both fragments with that id and a
 * single shared view model, so both tabs read from the same state.
 */
package com.nordator.kaier.ui.match.pigeon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.lorvinix.core.base.BaseActivity
import com.nordator.kaier.R
import com.nordator.kaier.util.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class PigeonDetailActivity : BaseActivity() {
    private val tab = arrayOf("赛鸽动态", "基本信息")
    val data = mutableListOf<Fragment>()
    /**
     * Stays 0 when the extra is missing. The fragments receive this value when they are
     * constructed, so initView must run before initData.
     */
    private var gid: Int = 0
    private val viewModel by viewModel<MyPigeonViewModel>()
    override fun getLayoutResId(): Int {
        return R.layout.activity_pigeon_detail_layout
    }

    override fun initView() {
        intent.extras?.also {
            gid = it.getInt("Pigeon_ID")
        }
        LogUtil.d("gid  $gid")
        findViewById<MaterialToolbar>(R.id.mToolbar).title = getString(R.string.string_pigeon_detail)
        findViewById<MaterialToolbar>(R.id.mToolbar).setNavigationIcon(R.drawable.ic_arrow_back_black)
        findViewById<MaterialToolbar>(R.id.mToolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        findViewById<TabLayout>(R.id.tlTab).setupWithViewPager(findViewById<ViewPager>(R.id.vpData))
    }

    override fun initData() {

        data.add((PigeonNewsFragment(gid, viewModel)))
        data.add((PigeonDetailFragment(gid, viewModel)))
        // getItem returns the stored instances, so the pager keeps using the two fragments built
        // above instead of creating new ones.
        findViewById<ViewPager>(R.id.vpData).adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return data.size
            }

            override fun getItem(position: Int): Fragment {
                return data[position]
            }
        }

        // Titles are set after the adapter so that the tabs exist. tab and data both hold two
        // entries, so getTabAt finds a tab at each index.
        tab.indices.forEach { index ->
            findViewById<TabLayout>(R.id.tlTab).getTabAt(index)!!.text = tab[index]
        }

    }

}
