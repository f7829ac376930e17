/*
 * Shows a course dashboard list from a view model and switches between content, loading, error,
 * no-network, empty and "course starts on" panels inside one layout. Arguments are read in
 * onCreate, the view model is created and observed in onViewCreated, and every onResume asks it to
 * load the dashboard for the course id while the loading panel is shown. The dashboardItems
 * observer picks the panel: a non-empty ArrayList gets a fresh adapter, any other list leads to
 * the start-date or empty panel, and a non-list value leads to the error or no-network panel
 * depending on connectivity. Taps reported by the adapter come back through the listener methods
 * and open the matching activity, and notice events open a course pass bottom sheet.
 */
package com.dornerio.tbapp.android.home.courses.purchasedState

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id.course_dashboard_itemlist
import com.dornerio.tbapp.R.id.empty_state_course_dashboard
import com.dornerio.tbapp.R.id.empty_state_error_container
import com.dornerio.tbapp.R.id.empty_state_no_network_container
import com.dornerio.tbapp.R.id.empty_state_text1
import com.dornerio.tbapp.R.id.empty_state_text2
import com.dornerio.tbapp.R.id.empty_state_text3
import com.dornerio.tbapp.R.id.progressFrameLayout
import com.dornerio.tbapp.R.id.pull_to_refresh_container
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.courseScreen.coursePassBottomSheet.CoursePassBottomSheet
import com.dornerio.tbapp.android.courseScreen.coursePassBottomSheet.CoursePassBottomSheetBundle
import com.dornerio.tbapp.android.dailyquiz.analysis.DailyQuizAnalysisActivity
import com.dornerio.tbapp.android.dailyquiz.attempt.DailyQuizAttemptActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui.IxbeVexVideosActivity
import com.dornerio.tbapp.android.liveCoursesSections.adapter.IxbeVexSections
import com.dornerio.tbapp.android.test.testquestions.TestQuestionsActivity
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity
import com.dornerio.tbapp.databinding.CourseDashboardFragmentBinding
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.model.ixbeVex.modulesList.Entity
import com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType
import com.dornerio.tbapp.model.ixbeVex.modulesList.ModuleObject
import app.errors.NetworkUtils
import com.dornerio.tbapp.utils.AppUtils
import com.dornerio.tbapp.viewmodel.CourseDashboardViewModel
import com.dornerio.tbapp.viewmodel.CourseDashboardViewModelFactory
import java.util.ArrayList
import java.util.Date

/**
 * Implements ModuleTypeListener so the adapter built in showCourseList, which receives this
 * fragment, can report module taps back here.
 */
class SelvoLiaDashboardFragment : BaseFragment(), IxbeVexSections.ModuleTypeListener {

    companion object {
        val doubtClassLabel = "Doubt Class"
        val liveClassLabel = "Live Class"
        var screenName = "Dashboard"
        /**
         * The callback is set on the instance, not put in the bundle, so a fragment rebuilt from
         * its arguments alone has no callback; showEmptyState checks isInitialized for that
         * reason.
         */
        fun newInstance(
            bundle: Bundle,
            callbackSelvoLia: SelvoLiaDashboardCallback
        ): SelvoLiaDashboardFragment {
            val fragment = SelvoLiaDashboardFragment()
            fragment.arguments = bundle
            fragment.selvoLiaDashboardCallback = callbackSelvoLia
            return fragment
        }
    }

    /**
     * Overrides the BaseFragment tag with the runtime class's simple name.
     */
    override var TAG = javaClass.simpleName
    /**
     * Stays an empty string when the arguments carry no course id, and that empty id is then
     * passed to every load.
     */
    private var courseId = ""
    /**
     * Server time string that showCourseList parses with Common.parseServerTime to decide whether
     * the course has not started yet.
     */
    private var classFrom = ""
    private var isDemo = false
    private var isLive = false
    /**
     * Starts at 0, and scrollToPosition skips the scroll for position 0.
     */
    private var scrollPosition =0

    /**
     * Read-only access to courseId, used by the refresh and retry listeners.
     */
    val getCourseId get() = courseId

    private lateinit var selvoLiaDashboardCallback: SelvoLiaDashboardCallback
    private lateinit var adapterPurchased: SelvoLiaAdapter
    private lateinit var viewDataBinding: CourseDashboardFragmentBinding
    private lateinit var viewModel: CourseDashboardViewModel

    /**
     * Replaced with a new sheet each time a notice event arrives.
     */
    lateinit var coursePassesBottomSheet: CoursePassBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    /**
     * Each key is read only if present; for the string keys the !! throws if the key is present
     * but mapped to null.
     */
    private fun readArguments() {
        arguments?.takeIf { it.containsKey(PurchasedStateFragment.courseIdKey) }?.run {
            courseId = getString(PurchasedStateFragment.courseIdKey)!!
        }

        arguments?.takeIf { it.containsKey(PurchasedStateFragment.classFromKey) }?.run {
            classFrom = getString(PurchasedStateFragment.classFromKey)!!
        }

        arguments?.takeIf { it.containsKey(PurchasedStateFragment.isDemoKey) }?.run {
            isDemo = getBoolean(PurchasedStateFragment.isDemoKey)
        }
        if (arguments?.containsKey(PurchasedStateFragment.isLiveKey) == true) {
            isLive = arguments!!.getBoolean(PurchasedStateFragment.isLiveKey)
        }

        arguments?.takeIf { it.containsKey(PurchasedStateFragment.courseNameKey) }?.run {
            // the value is not used here, it only has to be present
            getString(PurchasedStateFragment.courseNameKey)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = CourseDashboardFragmentBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must come before observeViewModel, which reads the lateinit viewModel;
        // initViews then gives the RecyclerView its layout manager before showCourseList sets an
        // adapter.
        initViewModel()
        observeViewModel()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from a module activity refreshes the list.
        loadDashboard(courseId)
    }

    /**
     * Shows the loading panel but leaves the pull-to-refresh container's visibility as it was.
     */
    private fun loadDashboard(courseId: String) {
        viewModel.loadCourseDashboard(courseId)
        showLoading()
    }

    /**
     * Strips the leading zero with toInt, then adds a suffix only for the listed days: "01" gives
     * "1st ", "22" gives "22nd ", "11" and "12" give "11th " and "12th ". The "MMM" text follows
     * the suffix.
     */
    private fun formatStartDate(start: Date) =
        Common.getReadableDateString(start, "dd").toInt().toString().let {
            when (it.toInt()) {
                1, 21, 31 -> it + "st "
                2, 22 -> it + "nd "
                3, 23 -> it + "rd "
                else -> it + "th "
            }
        } + Common.getReadableDateString(start, "MMM")

    /**
     * A pull calls loadDashboard again; the spinner is cleared only in showCourseList, at the end
     * of a list result.
     */
    private fun setupPullToRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(pull_to_refresh_container).apply {
            setColorSchemeResources(
                R.color.testbook_blue,
                R.color.swipe_refresh_color_1,
                R.color.swipe_refresh_color_2
            )
            setOnRefreshListener {
                loadDashboard(getCourseId)
            }
        }
    }

    private fun observeViewModel() {
        // Any MutableList, empty or not, goes to showCourseList; any other value, null included,
        // goes to the network check.
        viewModel.dashboardItems.observe(
            viewLifecycleOwner,
            Observer { data ->
                if (data is MutableList<*>) {
                    showCourseList(data)
                } else {
                    fetchOrShowNoNetwork()
                }
            }
        )

        // Both notice observers open the sheet without a timer and differ only in the notice type
        // string.
        viewModel.addMoreDaysNotice.observe(
            viewLifecycleOwner,
            Observer { data ->
                showCoursePassSheet("coursePassNoticeAddMoreDays", data.noticeText, false)
            }
        )

        viewModel.renewPassNotice.observe(
            viewLifecycleOwner,
            Observer { data ->
                showCoursePassSheet("coursePassNoticeRenewPass", data.noticeText, false)
            }
        )
    }

    /**
     * With a network the failure is shown as a general error with retry, without one as the
     * no-network panel.
     */
    private fun fetchOrShowNoNetwork() {
        NetworkUtils.isNetworkAvailable(context).let {
            if (it) showErrorState() else showNoNetworkState()
        }
    }

    /**
     * Hides every other panel so that only the error container is visible.
     */
    private fun showErrorState() {
        view!!.findViewById<SwipeRefreshLayout>(pull_to_refresh_container).visibility =
            View.GONE
        view!!.findViewById<RecyclerView>(course_dashboard_itemlist).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_no_network_container)
            .visibility = View.GONE
        view!!.findViewById<LinearLayout>(empty_state_error_container).apply {
            visibility = View.VISIBLE

            // The listener is set again on each call and replaces the one set before.
            findViewById<TextView>(R.id.retry).setOnClickListener {
                loadDashboard(getCourseId)
            }
        }
        view!!.findViewById<LinearLayout>(progressFrameLayout).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_course_dashboard)
            .visibility = View.GONE
    }

    private fun initViews() {
        setupPullToRefresh()
        initRV()
    }

    /**
     * A null list changes nothing, not even the refresh spinner.
     */
    private fun showCourseList(data: List<*>?) {
        if (data != null) {
            // Only a java.util.ArrayList with at least one item is shown as a list; an empty list
            // or another list type falls through to the start-date or empty check.
            if (data is ArrayList && data.size > 0) {
                // A new adapter is built on every load, carrying this fragment's own isDemo,
                // isLive and courseId along with the view model and the activity's fragment
                // manager.
                adapterPurchased = SelvoLiaAdapter(
                    context!!,
                    data as MutableList<SelvoLiaApiState?>,
                    isDemo,
                    isLive,
                    courseId,
                    this@SelvoLiaDashboardFragment,
                    viewModel,
                    requireActivity().supportFragmentManager
                )
                requireView().apply {
                    findViewById<RecyclerView>(course_dashboard_itemlist).adapter = adapterPurchased
                    scrollToPosition(findViewById<RecyclerView>(course_dashboard_itemlist),scrollPosition)
                }
                showContent()
            } else {
                // If classFrom parses to a time after now, the course has not started and its
                // start date is shown; otherwise the plain empty panel is shown.
                if (Common.parseServerTime(classFrom) > Date()) {
                    val startDate = Common.parseServerTime(classFrom)
                    showCourseStartsOn(startDate)
                } else showEmptyState()
            }
            view!!.findViewById<SwipeRefreshLayout>(pull_to_refresh_container).isRefreshing =
                false
        }
    }

    /**
     * Does nothing when the view is missing, has no layout manager, or the position is 0.
     */
    private fun scrollToPosition(recyclerView: RecyclerView?,position: Int) {
        if (recyclerView != null && recyclerView.layoutManager != null && position!=0)
            recyclerView.layoutManager!!.x1(position)
    }

    /**
     * Wraps the notice in a CoursePassBottomSheetBundle with fixed source and medium values plus
     * this course id, stores it as a parcelable under CoursePassBottomSheet.bundleKey, and builds
     * a new sheet from it.
     */
    private fun showCoursePassSheet(
        noticeType: String,
        text: String,
        shouldShowTimer: Boolean
    ) {
        val coursePassBottomSheetBundle = CoursePassBottomSheetBundle(
            noticeType = noticeType,
            noticeText = text,
            shouldShowTimer = shouldShowTimer,
            source = "coursePass",
            mediumName = "course",
            mediumId = courseId
        )
        val arrsa = Bundle()
        arrsa.putParcelable(CoursePassBottomSheet.bundleKey, coursePassBottomSheetBundle)
        coursePassesBottomSheet = CoursePassBottomSheet.newInstance(arrsa)
        coursePassesBottomSheet.Y4(
            activity!!.supportFragmentManager,
            CoursePassBottomSheet.sheetTag
        )
    }

    /**
     * Shows the empty panel with a link to the schedule and hides every other panel.
     */
    private fun showEmptyState() {
        view!!.findViewById<SwipeRefreshLayout>(pull_to_refresh_container).visibility =
            View.GONE
        view!!.findViewById<RecyclerView>(course_dashboard_itemlist).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_no_network_container)
            .visibility = View.GONE
        view!!.findViewById<LinearLayout>(empty_state_error_container).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(progressFrameLayout).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_course_dashboard).apply {
            visibility = View.VISIBLE

            findViewById<TextView>(empty_state_text1).text =
                getString(R.string.no_new_activity_for_today)
            findViewById<TextView>(empty_state_text2).text =
                getString(R.string.finish_your_pending_activity)
            // Made visible here because showCourseStartsOn hides this same view.
            findViewById<TextView>(empty_state_text3).apply {
                visibility = View.VISIBLE
                text = getString(R.string.got_to_schedule)
            }.setOnClickListener {
                // Asks the host to switch to tab index 1; nothing happens if the fragment was
                // created without a callback.
                if (::selvoLiaDashboardCallback.isInitialized) selvoLiaDashboardCallback
                    .selectTab(1)
            }
        }
    }

    /**
     * Vertical, non-reversed list layout; it must be set before an adapter is attached.
     */
    private fun initRV() {
        view!!.findViewById<RecyclerView>(course_dashboard_itemlist)
            .layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * The view model is scoped to this fragment, so it is kept across configuration changes; the
     * factory receives the context.
     */
    private fun initViewModel() {
        val factory = CourseDashboardViewModelFactory(requireContext())
        viewModel = ViewModelProviders.of(this, factory).get(CourseDashboardViewModel::class.java)
    }

    /**
     * Reuses the empty panel views with start-date text instead of the schedule message.
     */
    private fun showCourseStartsOn(startDate: Date) {
        view!!.findViewById<SwipeRefreshLayout>(pull_to_refresh_container).visibility =
            View.GONE
        view!!.findViewById<RecyclerView>(course_dashboard_itemlist).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_no_network_container)
            .visibility = View.GONE
        view!!.findViewById<LinearLayout>(empty_state_error_container).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(progressFrameLayout).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_course_dashboard).apply {
            visibility = View.VISIBLE

            // Joins the localized prefix with formatStartDate, for example the prefix followed by
            // "5th " and the month text.
            findViewById<TextView>(empty_state_text1).text =
                getString(
                    R.string.course_starts_on
                ) + formatStartDate(
                startDate
            )
            findViewById<TextView>(empty_state_text2).text =
                getString(R.string.we_will_remind_you_about_it)
            // Hidden because the same view may have been made visible and clickable by
            // showEmptyState.
            findViewById<TextView>(empty_state_text3).visibility = View.GONE
        }
    }

    /**
     * Hides the list and every state panel and shows only the progress layout.
     */
    private fun showLoading() {
        view!!.findViewById<RecyclerView>(course_dashboard_itemlist).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_no_network_container)
            .visibility = View.GONE
        view!!.findViewById<LinearLayout>(empty_state_error_container).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(progressFrameLayout).visibility =
            View.VISIBLE
        view!!.findViewById<LinearLayout>(empty_state_course_dashboard).visibility =
            View.GONE
    }

    /**
     * Same layout as the error panel, but the retry lives in the no-network container.
     */
    private fun showNoNetworkState() {
        view!!.findViewById<SwipeRefreshLayout>(pull_to_refresh_container).visibility =
            View.GONE
        view!!.findViewById<RecyclerView>(course_dashboard_itemlist).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_no_network_container).apply {
            visibility = View.VISIBLE

            findViewById<TextView>(R.id.retry).setOnClickListener {
                loadDashboard(getCourseId)
            }
        }
        view!!.findViewById<LinearLayout>(empty_state_error_container).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(progressFrameLayout).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_course_dashboard).visibility =
            View.GONE
    }

    /**
     * Shows the refresh container and list and hides every state panel.
     */
    private fun showContent() {
        view!!.findViewById<SwipeRefreshLayout>(pull_to_refresh_container).visibility =
            View.VISIBLE
        view!!.findViewById<RecyclerView>(course_dashboard_itemlist).visibility =
            View.VISIBLE
        view!!.findViewById<LinearLayout>(empty_state_no_network_container).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_error_container).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(progressFrameLayout).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(empty_state_course_dashboard).visibility =
            View.GONE
    }

    /**
     * An empty url gives a toast instead of a download attempt.
     */
    override fun onFileDownload(url: String, name: String) {
        if (!TextUtils.isEmpty(url)) {
            downloadFileWithPermissionCheck(url, name)
        } else {
            Common.showToast(context, getString(R.string.file_not_available))
        }
    }

    /**
     * Downloads to AppUtils.getDownloadLocation(); context!! throws if the fragment is no longer
     * attached.
     */
    fun downloadFile(url: String, name: String) {
        AppUtils.downloadFile(url, name, context!!, AppUtils.getDownloadLocation())
    }

    fun downloadFileDenied() {
        AppUtils.onPermissionDenied(context!!)
    }

    fun downloadFileNeverAskAgain() {
        AppUtils.onPermissionNeverAskAgain(context!!)
    }

    /**
     * Runs the normal fragment handling first, then also hands the request code and grant results
     * to the two-argument onRequestPermissionsResult.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Topic selection needs no action on this screen.
     */
    override fun onTopicSelected(productId: String) {}

    /**
     * The isDemo parameter shadows the field, so each launch uses the demo flag sent by the
     * adapter, not the one read from the arguments. An actionType not listed below does nothing.
     */
    override fun onModuleUpdated(
        actionType: String,
        entity: Entity,
        moduleObject: ModuleObject,
        isPaid: Boolean,
        isEnrolled: Boolean,
        classProgress: ClassProgress,
        sectionId: String,
        productId: String,
        isDemo: Boolean
    ) {
        // videoModule, liveClass and liveDoubtClass start the same videos activity with identical
        // arguments.
        when (actionType) {
            "videoModule" -> {
                IxbeVexVideosActivity.start(
                    context!!,
                    entity.name,
                    moduleObject.id,
                    productId,
                    isDemo,
                    isPaid,
                    isEnrolled,
                    sectionId,
                    classProgress,
                    moduleObject.type,
                    classFrom,
                    false
                )
                activity!!.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            "liveClass" -> {
                IxbeVexVideosActivity.start(
                    context!!,
                    entity.name,
                    moduleObject.id,
                    productId,
                    isDemo,
                    isPaid,
                    isEnrolled,
                    sectionId,
                    classProgress,
                    moduleObject.type,
                    classFrom,
                    false
                )
                activity!!.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            "liveDoubtClass" -> {
                IxbeVexVideosActivity.start(
                    context!!,
                    entity.name,
                    moduleObject.id,
                    productId,
                    isDemo,
                    isPaid,
                    isEnrolled,
                    sectionId,
                    classProgress,
                    moduleObject.type,
                    classFrom,
                    false
                )
                activity!!.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            "testAttempt" -> {
                val intent = Intent(context, TestQuestionsActivity::class.java)
                intent.putExtra("test_id", moduleObject.id)
                // Needs entity.courses to be non-empty with a LearningType first element;
                // otherwise the index or the cast throws. The quiz cases below have the same
                // requirement.
                intent.putExtra("test_activity_exam", (entity.courses[0] as LearningType).id)
                intent.putExtra("from", "Live Courses")
                intent.putExtra("is_demo_module", isDemo)
                startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            "testAnalysis" -> {
                // Test analysis needs only the module id and the demo flag.
                TestAnalysisActivity.startIxbeVexDemo(
                    context,
                    moduleObject.id,
                    isDemo
                )
                activity!!.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            "quizAttempt" -> {
                // Quizzes are identified by the first course's id and the entity id, and pass the
                // same "Live Courses" source string as the test case.
                DailyQuizAttemptActivity.startDemo(
                    context,
                    (entity.courses[0] as LearningType).id,
                    entity.id,
                    "Live Courses",
                    isDemo
                )

                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            "quizAnalysis" -> {
                DailyQuizAnalysisActivity.launchDemo(
                    context,
                    (entity.courses[0] as LearningType).id,
                    entity.id,
                    "Live Courses",
                    isDemo
                )

                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            "notes" -> {
                // Notes open by entity id and name; the third argument is always an empty string
                // here.
                val originalFileName = entity.name
                IxbeVexNotesActivity.start(
                    context!!,
                    entity.id,
                    originalFileName,
                    "",
                    isPaid,
                    isEnrolled,
                    classProgress,
                    sectionId,
                    isDemo
                )
                activity!!.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        }
    }

    /**
     * Schedule changes need no action on this screen.
     */
    override fun onScheduleUpdated(
        moduleId: String,
        sectionId: String,
        productId: String,
        entityType: String,
        entityName: String
    ) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Calls AppUtils.release before super.onDestroy, while the fragment's context is still
        // available.
        AppUtils.release(context!!)
        super.onDestroy()
    }

    /**
     * Implemented by the host so the empty panel's link can switch it to another tab by position.
     */
    interface SelvoLiaDashboardCallback {
        fun selectTab(tabPosition: Int)
    }

}
