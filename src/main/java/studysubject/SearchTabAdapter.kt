/*
 * Feeds a ViewPager2 from fragment instances kept in the adapter, and createFragment returns those
 * same instances rather than new ones. Item ids are cached fragment hash codes, which getItemId
 * rebuilds whenever the cache size differs from the list size.
 */
package studysubject

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dornerio.study_module.ui.searchScreen.searchTab.AllSearchTabFragment
import com.dornerio.study_module.ui.searchScreen.searchTab.SearchTabCategoryFragment

class SearchTabAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = mutableListOf<Fragment>()

    // Item ids are the fragments' hash codes.
    private var itemIds: List<Long> = fragments.map { it.hashCode().toLong() }
    /**
     * Only the two known fragment types receive count; an out-of-range position throws here,
     * uncaught.
     */
    fun updateTabCount(position: Int, count: Int) {
        val fragment = fragments[position]
        if (fragment is SearchTabCategoryFragment) {
            fragment.scrollToPosition(count)
        }else if (fragment is AllSearchTabFragment){
            fragment.scrollToPosition(count)
        }
    }

    override fun getItemId(position: Int): Long {
        return try {
            // Ids are recomputed once the fragment list has changed size.
            if (itemIds.size != fragments.size) {
                rebuildItemIds()
            }
            itemIds[position]
        } catch (e: Exception) {
            e.printStackTrace()
            // A position outside the cache falls back to itself as id, for example position 3 with
            // two fragments returns 3.
            position.toLong()
        }
    }

    private fun rebuildItemIds() {
        itemIds = fragments.map { it.hashCode().toLong() }
    }

    fun removeFragment(fragment: Fragment) {
        fragments.remove(fragment)
    }

    /**
     * Reads the cache as getItemId last rebuilt it, since addFragment and removeFragment never
     * refresh it or notify the adapter.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.count()
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }
}
