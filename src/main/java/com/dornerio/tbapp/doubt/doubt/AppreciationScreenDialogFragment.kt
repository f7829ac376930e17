/*
 * Shows a dialog after the user solves someone else's doubt, with a randomly picked animation,
 * counters that animate up to the user's answer and best-answer totals, and a button that applies
 * a subject filter. newInstance packs the arguments into a Bundle, and onViewCreated reads them
 * into fields before it starts the stats and filter loads. The fromGlobal flag picks one of two
 * paths. With it set, cybeNixViewModel fetches subjects and the one whose Id equals filterId is
 * kept in selectedDoubtSubject; without it, subjectFilterViewModel fetches filters and the one
 * whose id equals subjectId is kept in selectedFilter. Both the action button and the dismiss
 * analytics read that stored match, and the analytics also report how long the dialog stayed open.
 */
package com.dornerio.tbapp.doubt.doubt

import app.analytics.events.DoubtsFilterAnalyticsEvent
import app.analytics.events.SimilarDoubtsAnalyticsEvent
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.AnswerAppreciationSolveSimilarDoubtsEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsFilterEventAttributes
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem
import com.dornerio.tbapp.models.events.UserStatsResponse
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CybeNixRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.SubjectFilterRepo
import app.config.AppPreferences
import de.greenrobot.event.EventBus
import app.doubt.databinding.LottieEmptyBinding
import doubts.StudentViewModel
import app.doubt.DoubtItemState
import doubt.globalFilters.CybeNixAppliedEvent
import doubt.globalFilters.GlobalFilterViewModel
import app.doubt.subjectfilter.ApplyFilterEvent
import app.doubt.subjectfilter.SubjectFilterViewModel
import viewmodelfactory.ViewModelFactory

class AppreciationScreenDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to this fragment and built with a new StudentRepo; its stats LiveData feeds the
     * answer and best-answer counters.
     */
    private val studentViewModel: StudentViewModel by viewModels {
        ViewModelFactory(StudentViewModel::class) { StudentViewModel(StudentRepo()) }
    }

    /**
     * Used only when fromGlobal is true: it fetches subjects, reloads topics for the matched
     * subject and supplies selectedSummary for the applied-filter event.
     */
    private val cybeNixViewModel: GlobalFilterViewModel by viewModels {
        ViewModelFactory(GlobalFilterViewModel::class) { GlobalFilterViewModel(CybeNixRepo()) }
    }

    /**
     * Used only when fromGlobal is false, to fetch the filters that matchSubjectFilter searches.
     */
    private val subjectFilterViewModel: SubjectFilterViewModel by viewModels {
        ViewModelFactory(SubjectFilterViewModel::class) { SubjectFilterViewModel(SubjectFilterRepo()) }
    }

    private lateinit var binding: LottieEmptyBinding

    /**
     * Wall-clock millis taken in onViewCreated and onDismiss; their difference, in whole seconds,
     * goes into the dismiss analytics.
     */
    private var startTime : Long = 0
    private var endTime : Long = 0

    /**
     * Stays null until a fetched filter's id equals subjectId, so a tap before results arrive
     * posts ApplyFilterEvent with null.
     */
    private var selectedFilter: SubjectFilter? = null
    private var selectedDoubtSubject: DoubtSubjectItem? = null
    private var fromGlobal = false
    private var fromDashboard = false
    private var fromSingleDoubt = false
    /**
     * These keep their empty defaults only when a key is absent; a key stored with a null value
     * becomes the text "null" through the string templates in readArguments.
     */
    private var filterId: String = ""
    private var selectedFilterText: String = ""
    private var productId: String = ""
    private var subjectId: String = ""
    private var pageType: String =""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.appreciation_layout,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // endTime must be set before sendDismissAnalytics, which computes the open duration from
        // it.
        endTime  = System.currentTimeMillis()
        sendDismissAnalytics()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists: full width, height fitted to content,
        // and a transparent window background so only the inflated layout shows.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTime = System.currentTimeMillis()

        // init must run before loadFilterData, because readArguments fills fromGlobal, productId
        // and selectedFilterText, which choose and parameterise the fetch.
        init()
        observeViewModels()
        loadStats()
        loadFilterData()
    }

    private fun init() {
        setRandomAnimation()
        readArguments()
        initClickListeners()
    }

    private fun setRandomAnimation() {
        val animationFiles = arrayListOf(
            "appreciation_first.json",
            "appreciation_second.json",
            "appreciation_third.json",
            "appreciation_fourth.json")
        // The inclusive range 0..3 gives one index per file in the four-entry list; adding a file
        // means widening this range.
        val randomNumber = (0..3).random()
        binding.animationView.setAnimation(
            animationFiles[randomNumber]
        )
        binding.animationView.playAnimation()
    }

    private fun readArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey("userName")) {
                val userName = "${bundle.getString("userName")}"
                // Keeps only the first word of each name, so the names "Asha Rao" and "Ben Cole"
                // give "Thank you, Asha for solving Ben's doubt".
                binding.hintText.text = "Thank you, ${AppPreferences.getName().split(" ")[0]} for solving ${userName.split(" ")[0]}'s doubt"
            }

            if (bundle.containsKey("filterId")) {
                filterId = "${bundle.getString("filterId")}"
            }

            if (bundle.containsKey("fromGlobal")) {
                fromGlobal = bundle.getBoolean("fromGlobal")
            }

            if (bundle.containsKey("selectedFilter")) {
                selectedFilterText = "${bundle.getString("selectedFilter")}"
            }

            if (bundle.containsKey("productId")) {
                productId = "${bundle.getString("productId")}"
            }

            if (bundle.containsKey("subjectId")) {
                subjectId = "${bundle.getString("subjectId")}"
            }

            if (bundle.containsKey("fromDashboard")) {
                fromDashboard = bundle.getBoolean("fromDashboard")
            }

            if (bundle.containsKey("fromSingleDoubt")) {
                fromSingleDoubt = bundle.getBoolean("fromSingleDoubt")
            }

            if (bundle.containsKey("pageType")) {
                pageType = "${bundle.getString("pageType")}"
            }
        }
    }

    private fun observeViewModels() {
        studentViewModel.stats.observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.Loading -> showStatsLoading()
                is RequestResult.Success -> handleStatsSuccess(it)
                is RequestResult.Error -> handleStatsError()
            }
        }

        // Results of the global subject fetch go to handleSubjectResult, and results of the
        // subject-filter fetch go to handleCybeNixResult.
        cybeNixViewModel.filterResults.observe(
            viewLifecycleOwner,
        ) { handleSubjectResult(it) }

        subjectFilterViewModel.resultLiveData.observe(
            viewLifecycleOwner,
        ) { handleCybeNixResult(it) }
    }

    private fun initClickListeners() {
        // Tapping the backdrop dismisses the dialog, which runs onDismiss and its analytics.
        binding.backgroundView.setOnClickListener {
            dialog?.dismiss()
        }

        binding.actionButton.setOnClickListener {
            // The event is posted before dismissing, while the selected subject or filter is still
            // held in this fragment's fields.
            if (fromGlobal)
                applyDoubtFilters()
            else
                postApplyFilterEvent()
            dialog?.dismiss()
        }
    }

    private fun loadStats() {
        studentViewModel.fetchStats()
    }

    private fun loadFilterData() {
        if (fromGlobal)
            // The literal "subject" is passed as the kind of item to fetch.
            cybeNixViewModel.fetchSubjects("subject")
        else
            subjectFilterViewModel.getSubjectFilter(productId,selectedFilterText)
    }

    /**
     * Loading and error states are ignored, so the counters keep their layout text if stats fail.
     */
    private fun showStatsLoading() {}

    private fun handleStatsError() {}

    private fun handleStatsSuccess(result: RequestResult.Success<*>) {
        val userStatsResponse = result.data as UserStatsResponse
        // Each count is animated only when present; a null count leaves its TextView unchanged.
        userStatsResponse.data?.answerCount?.let { count ->
            animateCount(binding.subtitleText, count.toInt())
        }

        userStatsResponse.data?.bestAnswerCount?.let { count ->
                animateCount(binding.footerText, count.toInt())
            }
    }

    private fun showSubjectLoading() {}

    private fun handleSubjectError() {}

    private fun animateCount(view: TextView, targetNumber: Int) {

        // Steps an Int from 0 to the target over 1000 ms, so a target of 120 shows rising values
        // such as 30, 61 and 98 before settling on 120.
        ValueAnimator.ofInt(0, targetNumber).apply {
            duration = 1000
            addUpdateListener { animation ->
                view.text = "${animation.animatedValue}"
            }
            start()
        }
    }

    private fun showFilterLoading() {}

    private fun handleFilterError(result: RequestResult.Error<*>) {}

    private fun handleFilterSuccess(result: RequestResult.Success<*>) {
        // Unchecked cast: the list is assumed to hold SubjectFilter items.
        result.data?.let { filters ->
            matchSubjectFilter(filters as ArrayList<SubjectFilter>)
        }
    }

    private fun handleSubjectSuccess(result: RequestResult.Success<*>) {
        result.data?.let { filters ->
            val globalFilters = filters as? ArrayList<DoubtSubjectItem>
            globalFilters?.let {
                // With no subjects there is nothing to apply, so the button is hidden; with
                // subjects present but none matching filterId, the button stays and
                // selectedDoubtSubject stays null.
                if (it.size == 0) {
                    binding.actionButton.visibility = View.GONE
                } else {
                    matchDoubtSubject(it)
                }
            }
        }
    }

    private fun applyDoubtFilters() {
        // Topics are reloaded only for a matched subject; search results are loaded either way,
        // and selectedSummary is read after both calls.
        selectedDoubtSubject?.let {
            cybeNixViewModel.reloadSubjectTopics(it)
        }

        cybeNixViewModel.loadSearchResults()

        val selectedSummary =
            cybeNixViewModel.selectedSummary

        // Outside the dashboard the applied filter is broadcast with its summary; from the
        // dashboard a filter event is logged, the hosting activity is closed when opened from a
        // single doubt, and an "open_doubts" state is posted instead.
        if(!fromDashboard) {
            EventBus.getDefault().post(
                CybeNixAppliedEvent(
                    "on_filter_applied",
                    selectedSummary
                )
            )
        } else {
            sendFilterAnalytics()
            if(fromSingleDoubt) {
                activity?.finish()
            }
            EventBus.getDefault().post(
                DoubtItemState("open_doubts")
            )
        }
    }

    private fun postApplyFilterEvent() {
        // Carries selectedFilter even when it is null, in which case no filter was matched.
        EventBus.getDefault().post(
            ApplyFilterEvent(
                "apply_filter",
                selectedFilter
            )
        )
    }

    private fun handleCybeNixResult(it: RequestResult<*>) {
        when (it) {
            is RequestResult.Loading -> showFilterLoading()
            is RequestResult.Success -> handleFilterSuccess(it)
            is RequestResult.Error -> handleFilterError(it)
        }
    }

    private fun handleSubjectResult(it: RequestResult<*>) {
        when (it) {
            is RequestResult.Loading -> showSubjectLoading()
            is RequestResult.Success -> handleSubjectSuccess(it)
            is RequestResult.Error -> handleSubjectError()
        }
    }

    private fun matchDoubtSubject(subjects: ArrayList<DoubtSubjectItem>) {
        // The first item whose Id equals filterId wins, so later duplicates are never chosen.
        for (subject in subjects) {
            if (subject.Id == filterId) {
                selectedDoubtSubject = subject
                break
            }
        }
    }

    private fun matchSubjectFilter(filters: ArrayList<SubjectFilter>) {
        // Same first-match rule as matchDoubtSubject, compared against subjectId.
        for (filter in filters) {
            if (filter.id == subjectId) {
                selectedFilter = filter
                break
            }
        }
    }

    private fun sendDismissAnalytics(){
        val attributes = AnswerAppreciationSolveSimilarDoubtsEventAttributes()
        attributes.setDoubtId(AppPreferences.getUserId())
        // Integer division truncates the duration, so 4,500 ms is sent as "4".
        attributes.setSimilarDoubtId("${(endTime -startTime)/1000}")
        // The source is "Dashboard" for dashboard launches and otherwise the pageType argument,
        // which may be empty.
        if (fromDashboard)
            attributes.setSource("Dashboard")
        else
            attributes.setSource(pageType)
        // The value sent through setAnswerId follows the same fromGlobal split as loading: the
        // matched subject's title or the matched filter's name, and nothing when no match was
        // stored.
        if (fromGlobal)
            selectedDoubtSubject?.let {
            attributes.setAnswerId("${it.title}")
        } else
            selectedFilter?.let {
                attributes.setAnswerId(it.name)
            }
        Analytics.trackEvent(SimilarDoubtsAnalyticsEvent(attributes), context)
    }

    private fun sendFilterAnalytics() {
        val attributes = DoubtsFilterEventAttributes()
        // The user id goes through setSortOrder, the fixed text "Global" through setFilterSubject,
        // and the number of subjects stored in the local database through setFilterType.
        attributes.setSortOrder(AppPreferences.getUserId())
        attributes.setFilterSubject("Global")
        attributes.setFilterType("${AppDatabase.getInstance().doubtSubjectDao.allSubjects.size}")
        Analytics.trackEvent(DoubtsFilterAnalyticsEvent(attributes), context)
    }

    companion object {
        /**
         * The Bundle keys written here must match the keys readArguments looks up. The nullable
         * strings are stored as given, so a null selectedFilter, productId or subjectId later
         * reads back as "null".
         */
        fun newInstance(
            userName: String,
            filterId: String,
            fromGlobal: Boolean,
            selectedFilter: String?,
            productId: String?,
            subjectId: String?,
            fromDashboard: Boolean = false,
            fromSingleDoubt: Boolean = false,
            pageType: String = "",
        ): AppreciationScreenDialogFragment {
            val args = Bundle()
            args.putString("userName", userName)
            args.putString("filterId", filterId)
            args.putBoolean("fromGlobal", fromGlobal)
            args.putString("selectedFilter", selectedFilter)
            args.putString("productId", productId)
            args.putString("subjectId", subjectId)
            args.putBoolean("fromDashboard", fromDashboard)
            args.putBoolean("fromSingleDoubt", fromSingleDoubt)
            args.putString("pageType", pageType)
            val fragment = AppreciationScreenDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
