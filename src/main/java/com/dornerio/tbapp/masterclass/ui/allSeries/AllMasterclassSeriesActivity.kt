/*
 * Lists masterclass categories in a horizontal row and the series of the selected category in a
 * vertical list, both driven by AllMasterclassSeriesViewModel. onCreate sets up the toolbar and
 * series list, then refreshData checks connectivity, requests categories and attaches the
 * observers. A categories result picks a default category; each category change clears the list
 * and fetches that category's series. EventBus delivers view-more flags between onStart and
 * onStop, and refreshNeeded makes onDestroy post a refresh for the previous screen.
 */
package com.dornerio.tbapp.masterclass.ui.allSeries

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import analyticsevents.GlobalMasterclassExploredEvent
import analyticsevents.GlobalMasterclassVisitedEvent
import app.errors.NetworkUtils
import masterclassbinding.ActivityAllSeriesBinding
import app.masterclass.series.AllMasterclassSeriesViewModel
import app.masterclass.series.MasterclassAdapter
import app.masterclass.series.MasterclassCategoryAdapter
import masterclassseries.ViewMoreFlag
import com.facebook.shimmer.ShimmerFrameLayout
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalMasterclassExploredEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalMasterclassVisitedEventAttributes
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import de.greenrobot.event.EventBus
import masterclass.data2.MasterclassModule
import app.garrirex.ui.SpacingItemDecoration
import app.ui.dimens.AppViewUtils.setupToolbarWithImage

class AllMasterclassSeriesActivity : BaseActivity() {

    /* ---------------------------------------------------------------------------------------------
       Fields / ViewModel
    --------------------------------------------------------------------------------------------- */
    val viewModel by lazy {
        // Built on first access with a factory given the skill flag from the intent, so the
        // activity's intent must be in place before this is read.
        ViewModelProvider(
            this,
            AllMasterclassSeriesVMFactory(isSkillCourse())
        )[AllMasterclassSeriesViewModel::class.java]
    }

    /**
     * Mirrors the view model's selected category; it is set by the observer and handed to the
     * category adapter when that adapter is built.
     */
    var selectedSuperGroup: MCSuperGroup? = null
    private var superGroups: List<MCSuperGroup>? = null
    /**
     * Set after a successful lesson result or a 110 result; checked in onDestroy.
     */
    var refreshNeeded: Boolean = false

    lateinit var binding: ActivityAllSeriesBinding
    lateinit var adapterCategory: MasterclassCategoryAdapter
    lateinit var adapter: MasterclassAdapter

    /* ---------------------------------------------------------------------------------------------
       Lifecycle
    --------------------------------------------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            com.dornerio.tbapp.masterclass.R.layout.activity_all_series_actitivty_2
        )

        initToolbar()
        // Must run before refreshData, because the observers it attaches call adapter.submitList
        // on the lesson adapter created here.
        setupLessonRecycler()
        setupNoNetworkRetry()
        refreshData()
        sendVisitedEvent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 110 is the request code start uses, so this handles a result from a series screen opened
        // from here. It reloads all series with a null category id.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            viewModel.fetchAllSeriesList(null)
            refreshNeeded = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so view-more flags posted while stopped are not delivered
        // here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (refreshNeeded) {
            EventBus.getDefault().post(RefreshFragment(ClassToReload.SELECT_FRAGMENT))
        }
    }

    /**
     * EventBus calls this on the main thread for each posted ViewMoreFlag, matched by the method
     * name and parameter type.
     */
    fun onEventMainThread(viewMoreFlag: ViewMoreFlag) {
        if (viewMoreFlag.shouldShowMore()) {
            viewModel.insertViewMoreSeries()
            sendExploredEvent(getString(R.string.view_more), "ViewMore")
        }
    }

    /* ---------------------------------------------------------------------------------------------
       Data loading & refresh
    --------------------------------------------------------------------------------------------- */

    fun refreshData() {
        binding.apply {
            layoutNoData.apply {
                noDataText.text = getString(R.string.no_data_found)
                noDataImage.visibility = View.GONE
            }
            shimmer.setShimmer(Utils.Companion().createShimmer())
        }

        // When offline only the no-network view is shown: no fetch runs and no observers are
        // attached until the retry button calls this again.
        val online = NetworkUtils.isOnline(this)
        // Toggle network state (shows/hides no-network UI)
        updateNetworkState(online)

        if (online) {
            // The view model receives the paid flag as the string "paid" or "free", not as a
            // Boolean.
            val isPaidCourse = if (isPaidCourse()) "paid" else "free"
            viewModel.fetchCategories(isSkillCourse(), isPaidCourse = isPaidCourse)
            observeViewModel()
        }
    }

    /* ---------------------------------------------------------------------------------------------
       Observers & setup
    --------------------------------------------------------------------------------------------- */

    private fun observeViewModel() {
        // Despite its name, this LiveData carries the category list, which drives selection and
        // the category row.
        viewModel.getSeriesList().observe(this) { handleCategoriesResult(it) }

        // selectedSuperGroup
        viewModel.getSelectedSuperGroup().observe(this) { sg ->
            selectedSuperGroup = sg
            // Clear the lessons, then fetch the series of the selected group
            adapter.submitList(null)
            // Uses the group just stored above, so the fetch matches the category whose change
            // triggered it.
            viewModel.fetchAllSeriesList(selectedSuperGroup?.id)
            sendExploredEvent(sg!!.name, "CategoryChanged")
        }

        // list of lessons
        viewModel.getListLiveData().observe(this) { handleLessonsResult(it) }

        // lesson result: marks the previous screen for refresh
        viewModel.getLessonLiveData().observe(this) { result ->
            if (result is RequestResult.Success) {
                // Only a Success with non-null data tracks the reminder and marks the previous
                // screen for refresh; Loading and Error are ignored.
                result.data?.let {
                    viewModel.trackReminderEvent(this@AllMasterclassSeriesActivity, it)
                    refreshNeeded = true
                }
            }
        }

        viewModel.getShowPopUp().observe(this) {
            showWhatsappOptIn(it)
        }
    }

    private fun handleCategoriesResult(result: RequestResult<List<MCSuperGroup>>) {
        when (result) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Success -> handleCategoriesSuccess(result)
            is RequestResult.Error -> {
            }
        }
    }

    private fun handleCategoriesSuccess(result: RequestResult.Success<List<MCSuperGroup>>) {
        try {
            // If data is not a MutableList, the cast throws and the catch below drops the whole
            // result, leaving no category selected.
            val groups = result.data as MutableList<MCSuperGroup>
            // An empty list returns early, so no category is selected and no series are fetched.
            if (groups.isNullOrEmpty()) return

            superGroups = groups
            // This must run before the category adapter is built. Because the activity is started,
            // setting the value notifies the selection observer at once, so selectedSuperGroup is
            // already set when setupCategoryRecycler passes it in.
            selectDefaultCategory()
            setupCategoryRecycler()

            // All categories are submitted as one static page of paging data.
            adapterCategory.submitData(
                lifecycle,
                PagingData.from(groups as List<Any>)
            )
        } catch (_: Exception) {
            // Failures here are ignored
        }
    }

    private fun selectDefaultCategory() {
        val provided = supergroupId()
        // A null or empty extra selects the first group; superGroups is non-empty here because the
        // caller returned early on an empty list.
        if (provided.isNullOrEmpty()) {
            viewModel.getSelectedSuperGroup().value = superGroups?.get(0)
        } else {
            // For example, with extra "42" and no group whose id is "42", the first group is
            // selected.
            viewModel.getSelectedSuperGroup().value =
                superGroups?.find { it.id == provided } ?: superGroups?.get(0)
        }
    }

    private fun handleLessonsResult(result: RequestResult<List<Any>?>) {
        // The shimmer shows only while Loading; an Error hides it and leaves the current list
        // unchanged.
        setShimmerVisible(binding.shimmer, result is RequestResult.Loading)
        if (result is RequestResult.Success) {
            submitLessons(result.data)
        }
    }

    /* ---------------------------------------------------------------------------------------------
       UI setup & helpers
    --------------------------------------------------------------------------------------------- */

    private fun setupCategoryRecycler() {
        binding.recyclerCategory.apply {
            adapterCategory = MasterclassCategoryAdapter(
                this@AllMasterclassSeriesActivity,
                viewModel,
                selectedSuperGroup
            )
            // The category row scrolls horizontally, unlike the vertical lesson list.
            layoutManager = LinearLayoutManager(this@AllMasterclassSeriesActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterCategory
            addItemDecoration(SpacingItemDecoration(this@AllMasterclassSeriesActivity))
        }
    }

    private fun setupLessonRecycler() {
        adapter = MasterclassAdapter(this@AllMasterclassSeriesActivity, viewModel, lifecycle)
        binding.recyclerLesson.apply {
            layoutManager = LinearLayoutManager(this@AllMasterclassSeriesActivity)
            adapter = this@AllMasterclassSeriesActivity.adapter
            // With no item animator, list updates appear without change animations.
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration(this@AllMasterclassSeriesActivity))
        }
    }

    private fun initToolbar() {
        val toolbar: Toolbar = binding.appBar.findViewById<Toolbar>(com.dornerio.tbapp.masterclass.R.id.toolbar)!!
        val titleText: TextView = binding.appBar.findViewById<TextView>(com.dornerio.tbapp.masterclass.R.id.title_text)!!
        titleText.visibility = View.VISIBLE
        // Skill courses keep the title text from the layout; all other courses use the live
        // classes title.
        if (!isSkillCourse()) titleText.text = getString(R.string.live_classes_title)

        val toolbarImage = if (isSkillCourse()) {
            R.drawable.ic_tb_skill_mc_for_dark
        } else {
            // Non-skill courses take the toolbar image from the current theme's attribute rather
            // than a fixed drawable.
            ThemeAttributeUtils.resolveThemeResourceId(this, R.attr.ic_free_tag)
        }

        setupToolbarWithImage(toolbar, toolbarImage).setOnClickListener {
            onBackPressed()
        }
    }

    private fun createExploredAttributes(
        masterclassName: String,
        masterclassId: String
    ): GlobalMasterclassExploredEventAttributes {
        return GlobalMasterclassExploredEventAttributes().apply {
            this.masterclassId = masterclassId
            this.masterclassName = masterclassName
        }
    }

    private fun createVisitedAttributes(): GlobalMasterclassVisitedEventAttributes {
        return GlobalMasterclassVisitedEventAttributes().apply {
            // The visited event always reports "Home" as its id.
            masterclassId = "Home"
        }
    }

    private fun sendExploredEvent(masterclassName: String, masterclassId: String) {
        val event = GlobalMasterclassExploredEvent(createExploredAttributes(masterclassName, masterclassId))
        Analytics.trackEvent(event, this)
    }

    private fun sendVisitedEvent() {
        val event = GlobalMasterclassVisitedEvent(createVisitedAttributes())
        Analytics.trackEvent(event, this)
    }

    private fun setShimmerVisible(layout: ShimmerFrameLayout, isLoading: Boolean) {
        // The lesson list is hidden while loading so the shimmer takes its place.
        binding.recyclerLesson.visibility = if (!isLoading) View.VISIBLE else View.GONE
        Utils.Companion().setVisible(layout, isLoading)
        if (isLoading) layout.startShimmer() else layout.stopShimmer()
    }

    private fun showEmptyState(showEmpty: Boolean) {
        binding.apply {
            layoutNoData.root.visibility = if (showEmpty) View.VISIBLE else View.GONE
            recyclerLesson.visibility = if (showEmpty) View.GONE else View.VISIBLE
        }
    }

    private fun submitLessons(items: List<Any>?) {
        // A null or empty list shows the no-data layout; submitting null still clears the adapter.
        showEmptyState(items.isNullOrEmpty())
        adapter.submitList(items)
    }

    /**
     * A missing extra gives false, the same value as the default in start.
     */
    private fun isSkillCourse(): Boolean =
        if (intent.hasExtra(IS_SKILL_COURSE)) intent.getBooleanExtra(IS_SKILL_COURSE, false) else false

    private fun isPaidCourse(): Boolean =
        if (intent.hasExtra(IS_PAID_COURSE)) intent.getBooleanExtra(IS_PAID_COURSE, false) else false

    private fun showWhatsappOptIn(it: WhatsappTextTriple?) {
        // The opt-in flow starts if either the pop-up flag or the direct-send flag is set.
        if (it != null && (it.shouldShowPopUp || it.directlySendText)) {
            val bundle = OptInConfirmationFragmentBundle(
                "AllMasterclassSeriesActivity",
                "master_class",
                it.assetName,
                it.directlySendText
            )
            MasterclassModule.initMasterclassModule(Pair(this, bundle))
            // Clearing the value means a later observer delivery carries null, which the check
            // above ignores, so the opt-in is not started twice.
            viewModel.getShowPopUp().value = null
        }
    }

    private fun supergroupId(): String? =
        if (intent.hasExtra(SUPERGROUP_ID)) intent.getStringExtra(SUPERGROUP_ID) else null

    /** Sets up tap-to-retry on the no-network view. */
    private fun setupNoNetworkRetry() {
        binding.noNetwork.retryButton.setOnClickListener {
            // Retry: attempt refresh; refreshData handles connectivity and toggles UI.
            refreshData()
        }
    }

    /** Toggles the no-network UI. */
    fun updateNetworkState(isConnected: Boolean) {
        // The no-network view shows only when there is no connection; the category and lesson
        // views are left as they are.
        Utils.Companion().setVisible(binding.noNetwork.root, !isConnected)
    }

    /* ---------------------------------------------------------------------------------------------
       Navigation
    --------------------------------------------------------------------------------------------- */

    override fun onBackPressed() {
        // The lesson LiveData has an active observer only after an online refreshData has attached
        // observers while the activity is started. In that case the caller gets RESULT_OK,
        // otherwise RESULT_CANCELED.
        if (viewModel.getLessonLiveData().hasActiveObservers()) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        private const val SUPERGROUP_ID = "supergroupID"
        private const val IS_SKILL_COURSE = "isSkillCourse"
        private const val IS_PAID_COURSE = "isPaidCourse"

        fun start(
            context: Context,
            supergroupId: String? = null,
            isSkillCourse: Boolean = false,
            isPaidCourse: Boolean = false
        ) {
            val intent = Intent(context, AllMasterclassSeriesActivity::class.java).apply {
                // A null id still adds the key, so hasExtra is true and supergroupId returns null,
                // which selects the first group.
                putExtra(SUPERGROUP_ID, supergroupId)
                putExtra(IS_SKILL_COURSE, isSkillCourse)
                putExtra(IS_PAID_COURSE, isPaidCourse)
            }
            (context as Activity).startActivityForResult(intent, 110)
        }
    }
}
