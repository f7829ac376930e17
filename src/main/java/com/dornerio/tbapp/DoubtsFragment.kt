/*
 * Shows doubts in two tabs, all doubts and the user's own, each an AllDoubtsFragment built from
 * the entity id and type read from the fragment arguments. Setup runs in onActivityCreated, once
 * the view exists. Arguments are read first because the tab arguments and the filter button depend
 * on them. The filter icon follows filterLiveData, which is set from the selected tab's filterId
 * and from EventBus filter events received only while the fragment is started and visible. Pull to
 * refresh asks each tab to reload, and tapping the profile strip opens the add-doubt screen.
 */
package com.dornerio.tbapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.dornerio.tbapp.addDoubt.AddDoubtActivity
import com.dornerio.tbapp.allDoubts.AllDoubtsArgs
import com.dornerio.tbapp.allDoubts.AllDoubtsFragment
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle
import com.dornerio.tbapp.android.dnd.globalFilters.CybeNixEvent
import com.dornerio.tbapp.android.dnd.viewmodel.DndDoubtsViewModel
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.common.FragmentTitlePagerAdapter
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.subjectFilter.SubjectFilterEvent
import de.greenrobot.event.EventBus

class DoubtsFragment : Fragment() {
    /**
     * Empty until readArguments runs, and stays empty if the arguments carry no bundle.
     */
    private var entityId: String = ""
    private var entityType: String = ""
    private lateinit var adapter : FragmentTitlePagerAdapter
    /**
     * Tab fragments are cached here so createFragments builds them at most once per fragment
     * instance; refreshFragments walks the same list.
     */
    private val fragments : MutableList<Fragment> = ArrayList()
    /**
     * True when a filter is active on the visible tab; observeFilterState turns it into the filter
     * icon.
     */
    val filterLiveData: MutableLiveData<Boolean> = MutableLiveData()

    companion object {
        fun createArgs (entityId: String, entityType: String) : DoubtsBundle {
            return DoubtsBundle(entityId, entityType)
        }

        // Stores the bundle under "doubts_bundle", the key readArguments reads back, so the two
        // keys must stay equal.
        fun newInstance(doubtsBundle: DoubtsBundle) : DoubtsFragment {
            val b = Bundle()
            b.putParcelable("doubts_bundle", doubtsBundle)
            val f = DoubtsFragment()
            f.arguments = b
            return f
        }
    }

    private fun readArguments() {
        arguments?.let {
            val bundle = it.getParcelable<DoubtsBundle>("doubts_bundle")
            // With no bundle, entityId and entityType keep their empty defaults.
            bundle?.let { d ->
                entityId = d.entityId
                entityType = d.entityType
            }
        }
    }

    private fun applyFilterState(applied: Boolean) {
        // Skips the icon update when the fragment has no context.
        if(context != null ) {
            if(applied) {
                requireView().findViewById<ImageView>(R.id.filter_iv)
                        .setImageResource(R.drawable.ic_filter_selected)
            }else {
                requireView().findViewById<ImageView>(R.id.filter_iv)
                        .setImageResource(R.drawable.ic_filter)
            }
        }
    }

    private fun observeFilterState() {
        // Tied to the view lifecycle so updates stop once the view is destroyed; null values are
        // ignored.
        filterLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { isFilterEnabled ->
                applyFilterState(isFilterEnabled)
            }
        })
    }

    private fun loadUserProfileImage() {
        val requestOptions = RequestOptions()

        requestOptions.placeholder(R.drawable.ic_group_pass_added_user)
        requestOptions.error(R.drawable.ic_group_pass_added_user)
        requestOptions.circleCrop()

        // Loads a circular profile picture, showing the placeholder icon while loading and on
        // failure.
        Glide.with(context).load(UserSession.profileImageUrl())
                .apply(requestOptions)
                .into(requireView().findViewById<View>(R.id.user_layout_include)
                        .findViewById<ImageView>(R.id.profile_pic_iv));
    }

    private fun setupRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
                .setOnRefreshListener {
                    refreshFragments()
                    // Clears the spinner right after asking the tabs to refresh, without waiting
                    // for their loads to finish.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
                            .isRefreshing = false
                }
    }

    private fun setToolbarTitle() {
        val activity = activity
        if(activity is DashboardActivity) {
            activity.setToolBarTitle("${getString(R.string.doubts_title)}", "")
        }
    }

    private fun setupFilterButton() {
        // For the "global" entity type the filter button is hidden instead of wired to the filter
        // event.
        if(entityType == "global"){
            requireView().findViewById<ImageView>(R.id.filter_iv).visibility = View.GONE
        }
        else{
            requireView().findViewById<ImageView>(R.id.filter_iv).setOnClickListener(OpenFilterClickListener)
        }
    }

    private fun setupViewPager() {
        val tabFragments = createFragments()
        val tabTitles = getTabTitles()

        adapter = FragmentTitlePagerAdapter(childFragmentManager, tabFragments, tabTitles)
        requireView().findViewById<ViewPager>(R.id.doubts_view_pager).adapter = adapter
        // With two pages, a limit of 2 keeps both tabs alive, so switching tabs does not recreate
        // them.
        requireView().findViewById<ViewPager>(R.id.doubts_view_pager).offscreenPageLimit = 2

        requireView().findViewById<TabLayout>(R.id.doubts_tl)
                .setupWithViewPager(requireView().findViewById(R.id.doubts_view_pager))

        addPageChangeListener()
    }

    private fun addPageChangeListener() {
        requireView().findViewById<ViewPager>(R.id.doubts_view_pager)?.let {
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) { }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) { }

                // Example: selecting a tab whose filterId is "x" sets filterLiveData to true and
                // highlights the icon, while a null or empty filterId sets it to false. Pages that
                // are not AllDoubtsFragment leave the state unchanged.
                override fun onPageSelected(posistion: Int) {
                    val fragment = adapter.fragments.get(posistion)
                    if(fragment is AllDoubtsFragment) {
                        if(fragment.filterId.isNullOrEmpty().not()){
                            filterLiveData.value = true
                        }
                        else{
                            filterLiveData.value = false
                        }
                    }
                }
            })
        }
    }

    /**
     * Order matters: arguments are read before any setup that uses them, and the observer is
     * attached before the pager can push filter changes.
     */
    private fun init() {
        readArguments()
        initViews()
        initViewModel()
        observeFilterState()
        setToolbarTitle()
        setupViewPager()
        setupFilterButton()
        setupRefresh()
    }

    private fun initViewModel() {
        // Scoped to the host activity, so this is the same instance that other fragments of that
        // activity get.
        val viewModel = ViewModelProviders.of(requireActivity()).get(DndDoubtsViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.doubts_fragment, container, false)
    }

    /**
     * init runs here, after onCreateView, because every setup step finds views through
     * requireView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    private fun initViews() {
        loadUserProfileImage()
        requireView().findViewById<View>(R.id.user_layout_include).setOnClickListener {
            openAddDoubtScreen()
        }
    }

    private fun createAllDoubtsArgs() : AllDoubtsArgs {
        return AllDoubtsArgs(
                entity = entityId,
                pageType = "all_doubts_page",
                entityType = entityType
        )
    }

    private fun createMyDoubtsArgs() : AllDoubtsArgs {
        return AllDoubtsArgs(
                entity = entityId,
                pageType = "my_doubts_page",
                entityType = entityType
        )
    }

    private fun createFragments() : List<Fragment> {
        // When the view is recreated, the cached list is returned, so the pager reuses the same
        // tab instances.
        if (fragments.isNotEmpty()) return fragments
        fragments.add(AllDoubtsFragment.newInstance(
                createAllDoubtsArgs()
        ))

        fragments.add(AllDoubtsFragment.newInstance(
                createMyDoubtsArgs()
        ))
        return fragments
    }

    private fun getTabTitles() : List<String> {
        val tabTitles = ArrayList<String>()
        tabTitles.add(getString(R.string.all_doubts_title))
        tabTitles.add(getString(R.string.my_doubts_title))
        return tabTitles
    }

    private fun refreshFragments(){
        if(fragments.size > 0){
            fragments.forEach {
                if(it is AllDoubtsFragment){
                    it.refresh()
                }
            }
        }
    }

    private fun openAddDoubtScreen() {
        context?.let {
            val addDoubtExtras = AddDoubtActivity.AddDoubtStartExtras(entityId, "")
            AddDoubtActivity.start(requireContext(), addDoubtExtras)
        }
    }

    /**
     * EventBus calls this on the main thread while the fragment is registered between onStart and
     * onStop. Only a fragment visible to the user reacts, so hidden instances keep their icon.
     */
    fun onEventMainThread(event: SubjectFilterEvent) {
        val filter = event.data
        if(userVisibleHint) {
            when (event.action) {
                "apply_filter" -> {
                    if (filter is SubjectFilter) {
                        // A filter with a non-empty id marks the filter as applied; a null or
                        // empty id clears it.
                        if (filter?.id.isNullOrEmpty().not()) {
                            filterLiveData.value = true
                        }
                        else {
                            filterLiveData.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Any "on_filter_applied" action marks the filter as applied without reading the event's data.
     */
    fun onEventMainThread(event : CybeNixEvent) {
        if(userVisibleHint) {
            when(event.action){
                "on_filter_applied" -> {
                    filterLiveData.value = true
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started; the matching unregister in onStop keeps registrations
        // balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
