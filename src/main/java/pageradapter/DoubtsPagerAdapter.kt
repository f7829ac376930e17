package pageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The doubts screen's tab pages, in the order they are given. */
class DoubtsPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    fun getItem(position: Int): Fragment = fragments[position]

    /** The same page, as the global filter's tabs ask for it. */
    fun getFragment(position: Int): Fragment = fragments[position]

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
