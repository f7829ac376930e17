/*
 * Supplies ViewPager2 pages for the landing fragment, taking the page count and page fragments
 * from the tab item list, or from the fragment's own tab titles and tab factory when that list is
 * null or empty.
 */
package com.dornerio.tbapp.tb_super.landingScreenV3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dornerio.tbapp.models.tb_super.menu.PageTabItem

class TabPagerAdapter(

    private val tabItems: List<PageTabItem>?,
    private val fragment: ObreDexLandingV3_1Fragment,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {

        return if (tabItems.isNullOrEmpty()) {

            ObreDexLandingV3_1Fragment.createTabFragmentAt(fragment, position)

        } else {

            ObreDexLandingV3_1Fragment.createFragmentForTabItemAt(fragment, position, tabItems)
        }
    }

    override fun getItemCount(): Int {

        // This must pick the same source as createFragment, or positions could reach a factory
        // beyond the range of its list.
        return if (tabItems.isNullOrEmpty()) {

            fragment.tabTitles.size

        } else
            tabItems.size
    }
}
