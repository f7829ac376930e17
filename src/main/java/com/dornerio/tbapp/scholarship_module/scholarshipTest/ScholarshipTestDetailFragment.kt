/*
 * Shows one scholarship test's details in a vertical list and reloads them through the view model
 * every time the screen resumes. The observer on the view model's result LiveData switches between
 * a progress bar, the list, an empty state, and the no-network or server-error panels. The
 * arguments read in init supply the scholarship id, goal and source screen that every load passes
 * on. On success, the test items pick a header logo and fill a page-visited analytics event.
 * Server errors are also posted as error events that carry the calling site, and the toolbar share
 * icon sends a deep-link message to a share chooser.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import retrofit2.HttpException
import scholarship.binding.AppBarBaseBinding
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScholarshipPageVisitedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.referral.InviteShare
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.scholarship_module.R as ScholarshipModuleR
import com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters.ScholarshipTestDetailAdapter
import com.dornerio.tbapp.ui.R as UiR
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.analytics.events.ScholarshipPageVisitedEvent
import app.analytics.events.ScreenViewEvent
import clicks.onDebouncedClick as setSafeOnClickListener
import factory.ViewModelFactory
import app.config.AppPreferences
import scholarship.ScholarshipTestDetailViewModel

class ScholarshipTestDetailFragment : BaseFragment() {

    lateinit var binding: AppBarBaseBinding
    /**
     * Created lazily on first access through a factory that hands the fragment's resources to the
     * view model.
     */
    private val viewModel: ScholarshipTestDetailViewModel by viewModels {
        ViewModelFactory(ScholarshipTestDetailViewModel::class) {
            ScholarshipTestDetailViewModel(resources)
        }
    }
    private var inviteShare: InviteShare? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the list from the latest successful load; it is assigned only in onSuccess.
     */
    private lateinit var items: ArrayList<Any>
    private lateinit var adapter: ScholarshipTestDetailAdapter
    private lateinit var testId: String
    private lateinit var testName: String
    private var goalId: String? = null
    private lateinit var scholarshipId: String
    private var goalTitle: String? = null
    /**
     * Stays empty unless readArguments finds arguments, and is passed both to the adapter and to
     * analytics.
     */
    private var fromScreen: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            ScholarshipModuleR.layout.scholarship_test_detail_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The order matters. readArguments must set scholarshipId before anything loads, and initRV
     * creates the layout manager that initAdapter later reuses. Observing uses viewLifecycleOwner,
     * which exists only once the view has been created.
     */
    private fun init() {
        readArguments()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
        initClickListeners()
    }

    private fun initClickListeners() {
        // Both icons come from the shared toolbar layout; if either view is missing, the safe
        // calls simply attach no listener.
        view?.findViewById<ImageView>(UiR.id.toolbar_navigation_iv)?.setOnClickListener {
            onBackClicked(it)
        }

        view?.findViewById<ImageView>(UiR.id.iconShare_IV)?.setOnClickListener {
            onShareClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun initNetworkContainer() {
        // Both panels contain a view with the same retry id, so each lookup is scoped to its own
        // container first.
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(UiR.id.retry)?.setOnClickListener { onNoNetworkRetryClicked(it) }

        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(UiR.id.retry)?.setOnClickListener { onErrorRetryClicked(it) }
    }

    private fun onNoNetworkRetryClicked(view: View){
        retry()
    }

    private fun onErrorRetryClicked(view: View){
        retry()
    }

    private fun initRV() {
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.scholarshipRecycler.layoutManager = linearLayoutManager
    }

    private fun initViewModelObservers() {
        // Observation stops automatically when the fragment's view is destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, ::onResult)
    }

    private fun onResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success -> onSuccess(result)
            is RequestResult.Error -> onError(result)
        }
    }

    /**
     * Leaves only the spinner visible; the list and both error panels are hidden until a result
     * arrives.
     */
    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.scholarshipRecycler.visibility = View.GONE
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.scholarshipRecycler.visibility = View.VISIBLE
    }

    private fun onLoading() {
        showLoading()
    }

    @Suppress("UNCHECKED_CAST")
    private fun onSuccess(requestResult: RequestResult.Success<Any>) {
        // Assumes the success payload is an ArrayList; any other type throws ClassCastException
        // here.
        items = requestResult.data as ArrayList<Any>
        initAdapter()
        hideLoading()

        // Each matching test overwrites the category, so the last one wins. For example, [A
        // serving "skill", B serving "select"] gives "select", while [A serving "select", B
        // serving "other"] gives "", because unknown values normalise to an empty string.
        var examCategory = ""
        for(item in items)
            if (item is TestSeriesSectionTest)
                item.servesFrom?.getOrNull(0)?.let { examCategory = normalizeSubject(it) }
        applyHeaderIcon(examCategory)
        trackPageVisited(items)
        // With an empty list, the recycler is hidden and the empty-state view is shown; the new
        // adapter never receives a list.
        if (items.isEmpty()) {
            showEmptyState()
        } else {
            adapter.submitList(items)
        }
    }

    private fun showEmptyState() {
        binding.scholarshipRecycler.visibility = View.GONE
        binding.emptyStateBinding.root.visibility = View.VISIBLE

        binding.emptyStateBinding.goToSelect.setSafeOnClickListener {
            activity?.finish()
        }

        binding.emptyStateBinding.retryBtn.setSafeOnClickListener {
            retry()
        }
    }

    private fun onError(errorResult: RequestResult.Error<Any>) {
        // Makes the header logo view visible before choosing which error panel to show.
        binding.selectLogo.visibility = View.VISIBLE
        val throwable = errorResult.throwable
        // The panel is chosen from connectivity at the moment of the error, not from the
        // throwable's type.
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(throwable)
        else
            onNetworkError(throwable)
    }

    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE

        AnimUtils.hideView(view?.findViewById<View>(UiR.id.progress_bar_container))
        ErrorUtils.showError(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(throwable: Throwable){
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE

        AnimUtils.hideView(view?.findViewById<View>(UiR.id.progress_bar_container))
        // Converts the throwable into the message shown to the user; the same conversion is
        // repeated for the analytics event.
        val error = NetworkUtils.instance.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showError(requireContext(), error)
        postServerError(throwable)
    }

    private fun initAdapter() {
        // A fresh adapter is built on every successful load, so an earlier list is replaced rather
        // than diffed.
        adapter =
            ScholarshipTestDetailAdapter(fromScreen)
        binding.scholarshipRecycler.adapter = adapter
        binding.scholarshipRecycler.layoutManager = linearLayoutManager
        binding.scholarshipRecycler.adapter = adapter
    }

    private fun retry() {
        loadScholarshipDetails()
    }

    private fun onShareClicked(view: View) {
        shareScholarship()
    }

    /**
     * Runs on first display and on every return to the screen, so each resume shows the spinner
     * and fetches again.
     */
    override fun onResume() {
        super.onResume()
        loadScholarshipDetails()
    }

    private fun shareScholarship() {
        // The message is the share string resource, then a new line, then a deep link that ends
        // with this scholarship's id.
        var scholarshipLink =
            "${requireContext().getString(R.string.scholarship_share)}\nhttps://link.example/SHARE_LINK_ID?${"$"}deeplink_path=exampleapp://app/scholarshiptest/$scholarshipId"
        val imageUrl = RemoteConfigManager2.getInstance().scholarshipShareImageUrl
        // Requires the fragment to be hosted by ScholarshipTestDetailActivity; in any other host,
        // this cast throws.
        inviteShare = InviteShare(
            (context as ScholarshipTestDetailActivity),
            imageUrl,
            true
        )
        inviteShare?.shareViaChooser(scholarshipLink)
    }

    private fun loadScholarshipDetails() {
        // goalId and goalTitle may be null and are passed through unchanged.
        viewModel.getScholarshipTestDetail(scholarshipId,goalId,goalTitle,fromScreen)
    }

    private fun postServerError(throwable: Throwable) {
        val eventAttrs =
            ErrorStateEventAttributes().apply {
                screen = Analytics.getCurrentScreenName()
                errorMsg = NetworkUtils.instance.getErrorDetails(context, throwable)
                // Called inside the apply block, so the frame it reads is the method that called
                // getFileLineNo.
                fileLineNo = getFileLineNo()
                setConstantAttributes(requireContext())

                // Only HttpException carries an error code and api name. Other throwables are
                // reported with the attribute defaults.
                if (throwable is HttpException) {
                    // A missing error code is reported as "-1" and a missing api name as an empty
                    // string.
                    errorCode = (ApiErrorUtils.getErrorCode(throwable) ?: -1).toString()
                    api = ApiErrorUtils.getApi(throwable) ?: ""
                }
            }
        postErrorEvent(eventAttrs, throwable)
    }

    private fun readArguments() {
        // The arguments must be set, as newInstance does, before the view is created. Otherwise
        // scholarshipId stays uninitialised and the first load throws.
        arguments?.let {
            testId = "${it.getString("test_id")}"
            testName = "${it.getString("test_name")}"
            scholarshipId = "${it.getString("scholarship_id")}"
            fromScreen = "${it.getString("fromScreen")}"
            goalId = "${it.getString("goal_id")}"
            goalTitle = it.getString("goal_title")
        }
    }


    /**
     * When several tests are present, each one overwrites the attributes, so the event describes
     * the last test. The target is set only when that test's target list is non-empty.
     */
    private fun trackPageVisited(mItems: ArrayList<Any>) {
        val attributes = ScholarshipPageVisitedEventAttributes()
        mItems.forEach {
            if (it is TestSeriesSectionTest) {
                if(!it.target.isEmpty()) {
                    attributes.target = it.target[0].title
                }
                attributes.testName = it.title
                attributes.testId = it.id
                it.servesFrom?.getOrNull(0)?.let { item ->
                    attributes.subject = normalizeSubject(item)
                    attributes.courseOrGoalId = getItemId(it, item)
                }
            }
        }
        // The screen name matches the one used by the screen-view event in onStart.
        attributes.screenName = "Scholarship Details"
        attributes.fromScreen = fromScreen
        Analytics.trackEvent(ScholarshipPageVisitedEvent(attributes), context)
    }

    /**
     * For "goalSubs" the id is the test's goalId converted to a string; for every other category
     * it is the courseId.
     */
    private fun getItemId(it: TestSeriesSectionTest, item: String) =
        if (item == "goalSubs") {
            it.goalId.toString()
        } else {
            it.courseId
        }

    private fun getFileLineNo(): String {
        val sb = StringBuilder()
        val fullClassName = Thread.currentThread().stackTrace[2].className
        sb.append(
            fullClassName.substring(
                fullClassName.lastIndexOf(".") + 1
            )
        )
        sb.append(".")
        sb.append(Thread.currentThread().stackTrace[2].methodName)
        sb.append("():")
        sb.append(Thread.currentThread().stackTrace[2].lineNumber)
        return sb.toString()
    }

    /**
     * Passes through only the three categories that applyHeaderIcon understands; every other value
     * becomes "", which maps to no icon.
     */
    private fun normalizeSubject(item: String) =
        when (item) {
            "select" -> "select"
            "skill" -> "skill"
            "goalSubs" -> "goalSubs"
            else -> ""
        }

    private fun applyHeaderIcon(type: String) {
        // For "goalSubs", the drawable depends on the current theme; unknown types fall to -1.
        val logoResId = when (type) {
            "select" -> R.drawable.ic_select_sc
            "skill" -> R.drawable.ic_skill_scholarship
            "goalSubs" -> if(isDarkTheme()) {
                R.drawable.ic_zaltetia_scholarship_dark
            } else {
                R.drawable.ic_zaltetia_scholarship_light
            }
            else -> -1
        }
        context?.let {
            // The logo view is shown even when no drawable is set, so it keeps whatever image it
            // already held.
            binding.selectLogo.isVisible = true
            // -1 means no icon for this type
            if(logoResId != -1) {
                binding.selectLogo.setImageDrawable(ContextCompat.getDrawable(it, logoResId))
            }
        }
    }

    /**
     * The app is treated as dark only when the stored theme preference equals 1.
     */
    private fun isDarkTheme() = AppPreferences.getTheme() == 1

    override fun onStart() {
        super.onStart()
        // Sends a screen-view event every time the fragment starts, separately from the
        // page-visited event sent after each successful load.
        Analytics.trackScreen(ScreenViewEvent("Scholarship Details"), activity)
    }

    companion object {
        /**
         * The bundle should carry the keys that readArguments reads. A null bundle leaves the
         * arguments null, which readArguments silently skips.
         */
        fun newInstance(bundle: Bundle?): ScholarshipTestDetailFragment {
            val detailFragment = ScholarshipTestDetailFragment()
            detailFragment.arguments = bundle
            return detailFragment
        }
    }
}
