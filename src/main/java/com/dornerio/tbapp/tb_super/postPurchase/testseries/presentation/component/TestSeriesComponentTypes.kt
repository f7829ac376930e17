/*
 * Shows a RoundedTabModel as a row of tabs over a ViewPager2 whose pages are
 * PYPAndTestSeriesFragment instances, one for each of the test series and PYP keys found in the
 * model's dataList. bind stores the model and then runs setupViews. setupViews hides the tab card
 * for one or no entries, builds a fresh fragment adapter on the host activity and fills it, and
 * finally attaches a TabLayoutMediator that names tabs from the dataList keys. The model must be
 * stored before any of these steps run.
 */
package com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.FragmentManagerAdapter
import app.databinding5.TabsBindingBase
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.tb_super.R
import roundedtab.RoundedTabModel

internal class TestSeriesComponentTypes(private val binding: TabsBindingBase) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read by setupViews, setupFragments and bindTabTitle, so calling them before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roundedTabModel: RoundedTabModel
    private var fragmentAdapter: FragmentManagerAdapter? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    fun bind(roundedTabModel: RoundedTabModel, isSuper: Boolean, goalId: String?, goalTitle: String?) {
        this.roundedTabModel = roundedTabModel
        setupViews(isSuper = isSuper, goalId = goalId, goalTitle = goalTitle)
    }

    fun setupViews(isSuper: Boolean, goalId: String?, goalTitle: String?) {
        // A dataList with only the test_series key has size 1, so the card is hidden. With both
        // keys the size is 2 and the card is shown.
        binding.hierarchyTabsCv.visibility = if (roundedTabModel.dataList.size <= 1) GONE else VISIBLE

        setupFragments(isSuper = isSuper, goalId = goalId, goalTitle = goalTitle)
        attachTabMediator(binding.tabLayout, binding.viewPager)
    }

    fun setupFragments(isSuper: Boolean, goalId: String?, goalTitle: String?) {
        // The cast requires the item view's context to be an AppCompatActivity; any other context
        // throws ClassCastException.
        val fragmentManager = (itemView.context as AppCompatActivity).supportFragmentManager
        val lifecycle = (itemView.context as AppCompatActivity).lifecycle

        // A new adapter is created on every bind and filled after it is set on the pager.
        fragmentAdapter = FragmentManagerAdapter(fragmentManager, lifecycle)
        binding.viewPager.adapter = fragmentAdapter

        val testSeriesBundle = buildArguments(R.string.test_series, isSuper = isSuper, goalId = goalId, goalTitle = goalTitle)
        val pypBundle = buildArguments(R.string.pyp, isSuper = isSuper, goalId = goalId, goalTitle = goalTitle)

        // Pages are always added with test series first and PYP second, and each is added only if
        // its key is present. Both bundles are built either way.
        if (roundedTabModel.dataList.containsKey(R.string.test_series)) {
            fragmentAdapter?.addFragment(PYPAndTestSeriesFragment.Companion().newInstance(testSeriesBundle))
        }
        if (roundedTabModel.dataList.containsKey(R.string.pyp)) {
            fragmentAdapter?.addFragment(PYPAndTestSeriesFragment.Companion().newInstance(pypBundle))
        }
    }

    /**
     * Stores the string resource id that tells which tab this is under PYP_OR_TEST_KEY, along with
     * the flag and the goal values. A null goal id or title is stored as a null string.
     */
    fun buildArguments(id: Int, isSuper: Boolean, goalId: String?, goalTitle: String?): Bundle {
        return Bundle().apply {
            putInt(PYPAndTestSeriesFragment.PYP_OR_TEST_KEY, id)
            putBoolean(PYPAndTestSeriesFragment.IS_SUPER_KEY, isSuper)
            putString(PYPAndTestSeriesFragment.GOAL_ID_KEY, goalId)
            putString(PYPAndTestSeriesFragment.GOAL_TITLE_KEY, goalTitle)
        }
    }

    /**
     * Detaching first stops the old mediator from syncing this layout. Attaching creates one tab
     * for each page of the current adapter.
     */
    fun attachTabMediator(tabLayout: TabLayout, viewPager: ViewPager2) {
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            bindTabTitle(tab, position)
        }.also { it.attach() }
    }

    /**
     * Names the tab after the key at the same position in dataList's iteration order. Titles line
     * up with pages only when that order matches the test series then PYP order used in
     * setupFragments.
     */
    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        val keys = roundedTabModel.dataList.keys.toList()
        if (position in keys.indices) {
            tab.setText(itemView.context.getString(keys.getOrNull(position) ?: R.string.test_series))
        }
    }

    /**
     * The layout id doubles as the adapter view type. create inflates without attaching to the
     * parent, because RecyclerView attaches the view itself.
     */
    companion object {
        private val LAYOUT_ID = R.layout.item_rounded_tab
        fun getLayoutId() = LAYOUT_ID

        fun create(inflater: LayoutInflater, parent: ViewGroup): TestSeriesComponentTypes {
            val binding =
                DataBindingUtil.inflate<TabsBindingBase>(inflater, getLayoutId(), parent, false)
            return TestSeriesComponentTypes(binding)
        }

        private const val SPACING = 8
    }
}
