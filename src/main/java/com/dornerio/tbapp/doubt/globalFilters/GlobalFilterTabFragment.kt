/*
 * Shows two filter pages ("subject" and "other") in a ViewPager2 tied to a TabLayout, with Apply
 * and Clear buttons in a footer that post a CybeNixAppliedEvent on the default EventBus.
 * onViewCreated calls init, which sets up the toolbar, builds the pages and titles, hooks the
 * buttons, then observes a fragment-scoped GlobalFilterViewModel. Each page switch changes which
 * page has finish-on-apply set and copies a page's searchResults into selectedFilters, which Apply
 * then sends. The view model's summary decides which tab is shown.
 */
package com.dornerio.tbapp.doubt.globalFilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.doubt.adapter2.AppViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.doubt.R
import app.doubt.databinding.AbstractDoubtTabsBinding
import de.greenrobot.event.EventBus
import doubt.globalFilters.CybeNixAppliedEvent
import doubt.globalFilters.GlobalFilterViewModel
import pageradapter.DoubtsPagerAdapter as TabPagerAdapter

class GlobalFilterTabFragment : BaseFragment() {
    private lateinit var binding: AbstractDoubtTabsBinding
    private lateinit var adapter: TabPagerAdapter
    /**
     * Only the page-change callback reassigns this, so Apply pressed before any tab switch posts
     * the initial empty list.
     */
    var selectedFilters: ArrayList<Any> = ArrayList()
    private val fragments = mutableListOf<Fragment>()
    private val tabTitles: MutableList<String> = mutableListOf()
    /**
     * Scoped to this fragment and created on first access, which is the call in observeViewModel.
     */
    val viewModel: GlobalFilterViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory.getFactory()).get(
            GlobalFilterViewModel::class.java
        )
    }

    companion object {
        fun newInstance() =
            GlobalFilterTabFragment().apply {
                // Takes no arguments, so the bundle is empty and exists only so arguments is
                // non-null.
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.global_doubt_filter_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        setupToolbar()
        initAdapter()
        setupClickListeners()
        observeViewModel()
    }

    fun setupToolbar() {
        // view is set here because init runs from onViewCreated, after onCreateView has returned
        // the root.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar_actionbar)
        toolbar?.elevation = 1f
        toolbar?.findViewById<TextView>(R.id.title_tv)?.text = "Filters"
        toolbar?.findViewById<ImageView>(R.id.back_bt)?.let {
            // The back button closes the screen by calling the activity's back handling and shows
            // a close icon.
            it.setOnClickListener(::onBackClicked)
            it.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_close_svg_design)
        }
    }

    @Suppress("DEPRECATION")
    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    fun setupClickListeners() {
        binding.filterFooter.applyBtn.setOnClickListener(::onApplyClicked)
        binding.filterFooter.clearBtn.setOnClickListener(::onClearClicked)
        binding.viewPager.setOnTouchListener(::consumeTouch)
        // With user input off, pages change only through tab clicks or selectTab.
        binding.viewPager.isUserInputEnabled = false
    }

    // Swallows touches so the pager cannot be swiped; tabs switch pages instead
    @Suppress("UNUSED_PARAMETER")
    private fun consumeTouch(view: View, motionEvent: MotionEvent): Boolean {
        return true
    }

    private fun onApplyClicked(view: View) {
        // Sends whatever list the last page switch stored, not the current page's live results.
        CybeNixAppliedEvent("on_apply_filter", selectedFilters = this.selectedFilters)
            .also {
                EventBus.getDefault().post(it)
            }
    }

    private fun onClearClicked(view: View) {
        // Carries no filter list, so receivers only learn that Clear was pressed.
        CybeNixAppliedEvent("on_clear_filter_clicked").also {
            EventBus.getDefault().post(it)
        }
    }

    fun initAdapter() {
        // Titles must be filled before attach, because attach calls configureTab for each position
        // and an empty tabTitles would throw on tabTitles[0].
        adapter = TabPagerAdapter(childFragmentManager, lifecycle, createFragments())
        createTabTitles()
        binding.viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both page fragments alive, so getFragment in the
        // callback can reach the unselected one.
        binding.viewPager.offscreenPageLimit = 2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            configureTab(tab, pos)
        }.attach()
        // Each page is cast to GlobalFilterFragment, so a page of any other type throws here.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.itemCount.also {
                    for (i in 0 until it) {
                        if (position == i) {
                            (adapter.getFragment(i) as GlobalFilterFragment).setFinishOnApply(
                                true
                            )
                        } else {
                            val previousSelectedTabFragment =
                                adapter.getFragment(i) as GlobalFilterFragment
                            previousSelectedTabFragment.setFinishOnApply(false)
                            // With two tabs this stores the other page's results: selecting
                            // position 1 copies page 0's searchResults, and selecting 0 copies
                            // page 1's.
                            selectedFilters = previousSelectedTabFragment.searchResults
                        }
                    }
                }
            }
        })
    }

    /**
     * This clears and refills the shared list, so a second call still leaves two fragments.
     */
    fun createFragments(): MutableList<Fragment> {
        fragments.clear()
        fragments.add(GlobalFilterFragment.newInstance("subject"))
        fragments.add(GlobalFilterFragment.newInstance("other"))
        return fragments
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes the list built in createTabTitles, so 0 is the subjects title and 1 the
        // others title.
        tab.text = tabTitles[position]
    }

    fun createTabTitles(): MutableList<String> {
        tabTitles.clear()
        tabTitles.add(getString(com.dornerio.tbapp.resource_module.R.string.subjects_title))
        tabTitles.add(getString(com.dornerio.tbapp.resource_module.R.string.title_others))
        return tabTitles
    }

    fun observeViewModel() {
        // The update is requested before the observer is attached, and LiveData delivers any value
        // already set as soon as it is observed.
        viewModel.updateSummary()
        // This observes on the view lifecycle, so updates stop once this fragment's view is gone.
        viewModel.summary.observe(viewLifecycleOwner, {
            selectTab(it)
        })
    }

    private fun selectTab(summary: String) {
        // Only the exact string "subject" picks page 0, and every other summary value, including
        // an empty one, picks page 1.
        binding.viewPager.currentItem = if (summary == "subject") {
            0
        } else {
            1
        }
    }
}
