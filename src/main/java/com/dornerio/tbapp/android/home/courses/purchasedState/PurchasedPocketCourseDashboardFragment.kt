/*
 * Shows the dashboard of a purchased course and switches its screen between loading, content,
 * error, no-network, empty and not-yet-started views. Arguments are read in onCreate, observers
 * are attached in onViewCreated, and every onResume, pull-to-refresh or retry calls
 * fetchDashboardData, which asks the view model for course details. The courseDetailsData observer
 * keeps the course response, product and class progress. From the class progress it builds the
 * last, next and first section ids and up to three recent section ids in the shared fields
 * sectionMap and sectionIds, then requests pocket course data. The pocketCourseData observer then
 * builds the list adapter, or picks the start or empty view. Module taps from the adapter come
 * back through onModuleAction, which opens the matching activity.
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
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.courseScreen.coursePassBottomSheet.CoursePassBottomSheet
import com.dornerio.tbapp.android.courseScreen.coursePassBottomSheet.CoursePassBottomSheetBundle
import com.dornerio.tbapp.android.dailyquiz.analysis.DailyQuizAnalysisActivity
import com.dornerio.tbapp.android.dailyquiz.attempt.DailyQuizAttemptActivity
import com.dornerio.tbapp.android.home.courses.purchasedState.model.PocketCourseOrganisedData
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui.IxbeVexVideosActivity
import com.dornerio.tbapp.android.liveCoursesSections.ui.listener.EntityActionListener
import com.dornerio.tbapp.android.test.testquestions.TestQuestionsActivity
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity
import com.dornerio.tbapp.databinding.PocketCourseDashboardFragmentBinding
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgressSections
import com.dornerio.tbapp.model.ixbeVex.modulesList.Entity
import com.dornerio.tbapp.model.ixbeVex.modulesList.ModuleObject
import app.errors.NetworkUtils
import com.dornerio.tbapp.utils.AppUtils
import com.dornerio.tbapp.utils.PassUtils
import java.util.ArrayList
import java.util.Comparator
import java.util.Date
import java.util.HashMap

/**
 * Silences deprecation warnings for calls used below, such as ViewModelProviders.of,
 * onRequestPermissionsResult and overridePendingTransition.
 */
@Suppress("DEPRECATION")
class PurchasedPocketCourseDashboardFragment : BaseFragment(), EntityActionListener {

    /**
     * Replaced with a new adapter each time pocketCourseData delivers a non-empty dashboard list.
     */
    private lateinit var adapterPurchased: SelvoLiaAdapter2
    /**
     * Created in onCreateView, so observers and fetches can use it only after the view exists.
     */
    private lateinit var viewModel: PurchasedDashboardViewModel
    private lateinit var viewDataBinding: PocketCourseDashboardFragmentBinding
    /**
     * Set only through newInstance, and read only by the empty view's schedule link.
     */
    private lateinit var selvoLiaDashboardCallback: SelvoLiaDashboardCallback

    /**
     * Read from the arguments in onCreate and passed unchanged to the adapter. The setter is
     * private, so only the arguments decide it.
     */
    var isDemo: Boolean = false
        private set
    var isLive: Boolean = false
        private set

    /**
     * Set when the second element of the course details list is a ClassProgress. The adapter and
     * the pocket course request both read it, so course details must arrive before pocket data is
     * shown.
     */
    lateinit var classProgress: ClassProgress
    /**
     * Taken from the first course details element. buildSectionIdMap reads it, and the notes
     * launch in onModuleAction reads it too.
     */
    lateinit var product: Product
    lateinit var courseResponse: CourseResponse

    /**
     * Replaced each time showCoursePassBottomSheet runs, so it holds the sheet shown most
     * recently.
     */
    lateinit var coursePassesBottomSheet: CoursePassBottomSheet

    override var TAG: String = javaClass.simpleName

    /**
     * Stays empty unless the arguments carry the key. Every fetch, the adapter and the bottom
     * sheet use this value.
     */
    var productId = ""
        private set
    /**
     * A server time string. When the dashboard list is empty, it is parsed to choose between the
     * start view and the empty view.
     */
    var classFrom = ""
        private set

    /**
     * One shared list that collectSectionIds clears and refills. The same instance goes to the
     * view model both as the recent sections and as sectionIdsNew.
     */
    val sectionIds = arrayListOf<String>()
    /**
     * Keyed by the companion constants. buildSectionIdMap clears and refills it only when a last
     * activity exists, and the course details observer adds keyFirstSection when there are no
     * recent sections.
     */
    val sectionMap = HashMap<String, String>()

    /**
     * Keys used in sectionMap. dashboardTitle reads the application's resources when the companion
     * is first loaded, so the TBApplication instance must exist by then.
     */
    companion object {
        val keyFirstSection: String = "first_section_id"
        val keyLastSection: String = "last_section_id"
        val keyLastModule: String = "last_module_id"
        val keyNextSection: String = "next_section_id"
        val dashboardTitle: String = TBApplication.getInstance().getString(R.string.dashboard_title)

        fun newInstance(
            bundle: Bundle,
            callbackSelvoLia: SelvoLiaDashboardCallback
        ): PurchasedPocketCourseDashboardFragment {
            // The callback is set only on this instance and is not stored in the arguments. A
            // fragment recreated by the system without newInstance leaves it uninitialised, and
            // the schedule link then does nothing.
            return PurchasedPocketCourseDashboardFragment().apply {
                // The bundle is read back in onCreate through the PurchasedStateFragment keys.
                arguments = bundle
                this.selvoLiaDashboardCallback = callbackSelvoLia
            }
        }
    }

    /**
     * Wraps the title, message and subscribe flag with the fixed "coursePass" and "course" values
     * and the current productId into a parcelable. The sheet is shown on the activity's fragment
     * manager.
     */
    private fun showCoursePassBottomSheet(title: String?, actionName: String, isSubscribe: Boolean){
        val coursePassBottomSheetBundle = CoursePassBottomSheetBundle(title, actionName, isSubscribe, "coursePass", "course", productId)
        val bundle = Bundle()
        bundle.putParcelable(CoursePassBottomSheet.bundleKey, coursePassBottomSheetBundle)
        coursePassesBottomSheet = CoursePassBottomSheet.newInstance(bundle)
        coursePassesBottomSheet.show(requireActivity().supportFragmentManager, CoursePassBottomSheet.tag)
    }
    /**
     * Each value is read only when its key is present, and the field default stays otherwise. A
     * present string key is expected to hold a non-null value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(PurchasedStateFragment.productIdKey))
                productId = it.getString(PurchasedStateFragment.productIdKey)!!

            if (it.containsKey(PurchasedStateFragment.classFromKey))
                classFrom = it.getString(PurchasedStateFragment.classFromKey)!!

            if (it.containsKey(PurchasedStateFragment.isDemoKey))
                isDemo = it.getBoolean(PurchasedStateFragment.isDemoKey)

            if (it.containsKey(PurchasedStateFragment.isLiveKey))
                isLive = it.getBoolean(PurchasedStateFragment.isLiveKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to this fragment, and its factory receives the fragment's
        // context.
        viewModel = ViewModelProviders.of(this,
            PurchasedDashboardViewModelFactory(requireContext()))
            .get(PurchasedDashboardViewModel::class.java)
        // The layout is inflated without attaching it, because the fragment's container adds the
        // returned root.
        viewDataBinding = PocketCourseDashboardFragmentBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    /**
     * Unregisters the shared file downloader's receiver for this context when the fragment goes
     * away.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppUtils.fileDownloader.unregisterDownloadReceiver(requireContext())
    }

    /**
     * An empty url only shows a toast. Any other url is handed to PermissionHelper together with
     * this fragment.
     */
    override fun onFileDownload(url: String, name: String) {
        if (!TextUtils.isEmpty(url)) {
            PermissionHelper.requestFileDownload(this, url, name)
        } else {
            Common.showToast(context, getString(R.string.file_not_available))
        }
    }

    /**
     * Forwards the request code and grants to PermissionHelper after the default handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.handlePermissionResult(this, requestCode, grantResults)
    }

    /**
     * Reloads on every resume, including returns from the activities opened in onModuleAction, so
     * the dashboard reflects the latest progress.
     */
    override fun onResume() {
        super.onResume()
        fetchDashboardData(productId)
    }

    /**
     * Observers are bound to viewLifecycleOwner here, before onResume starts the first fetch, so
     * that fetch's result has an observer waiting.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /**
     * Hides the list, the errors and the loader, then shows the empty container with the start
     * date and without the schedule link.
     */
    private fun showCourseStartState(startDate: Date) {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.course_dashboard_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_dashboard).visibility = View.VISIBLE

        val text1 = requireView().findViewById<TextView>(ViewIds.empty_state_text1)
        text1.text = (getString(R.string.course_starts_on) + formatStartDate(startDate))

        val text2 = requireView().findViewById<TextView>(ViewIds.empty_state_text2)
        text2.text = getString(R.string.we_will_remind_you_about_it)

        val textGoToSchedule = requireView().findViewById<TextView>(ViewIds.empty_state_text3)
        textGoToSchedule.visibility = View.GONE
    }

    /**
     * Sets up the refresh colours and listener and the list layout, then wires the four view model
     * streams to the view state methods.
     */
    private fun setupObservers() {
        //Pull To Refresh
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_container).setColorSchemeResources(
            R.color.testbook_blue,
            R.color.swipe_refresh_color_1,
            R.color.swipe_refresh_color_2
        )
        // Starts a new fetch. The spinner is turned off again only in the pocketCourseData list
        // branch.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_container).setOnRefreshListener {
            fetchDashboardData(productId)
        }

        requireView().findViewById<RecyclerView>(ViewIds.course_dashboard_itemlist).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Expects a list holding a CourseResponse at index 0 and a ClassProgress at index 1. Null,
        // a non-list or a list without the ClassProgress shows the error view when connected, and
        // the no-network view otherwise.
        viewModel.courseDetailsData.observe(viewLifecycleOwner, Observer {
            if (it != null && it is ArrayList<*>){
                if (it.size > 0 && it[0] is CourseResponse) {
                    courseResponse = it[0] as CourseResponse
                    product = (it[0] as CourseResponse).data.product
                }
                if (it.size > 1 && it[1] is ClassProgress) {
                    classProgress = it[1] as ClassProgress
                    // Uses the product set just above in this same callback. Without a last
                    // activity it returns sectionMap with its earlier contents.
                    val savedSectionIdMap = buildSectionIdMap(classProgress, product)
                    val lastSectionId = savedSectionIdMap[keyLastSection]
                    val nextSectionId = savedSectionIdMap[keyNextSection]
                    // Also sorts classProgress's sections in place by latest activity, and that
                    // sorted order is what the adapter later receives.
                    val collectedSectionIds = collectSectionIds(classProgress)
                    // Without recent sections, start from the first section of the product
                    val firstSectionId = if (product?.items != null && product.items!!.size > 0 && collectedSectionIds.size == 0){
                        val firstSection = product.items!![0]
                        sectionMap[keyFirstSection] = firstSection.id
                        firstSection.id
                    } else {
                        ""
                    }
                    // sectionMap and sectionIds are the same objects the helpers returned, so the
                    // view model receives their current contents twice, under different
                    // parameters.
                    fetchPocketCourse(productId, collectedSectionIds, lastSectionId, nextSectionId, firstSectionId, classProgress, sectionMap, sectionIds)
                }
                else {
                    if (NetworkUtils.isNetworkConnected(context)) {
                        showErrorState()
                    } else {
                        showNoNetworkState()
                    }
                }
            }
            else {
                if (NetworkUtils.isNetworkConnected(context)) {
                    showErrorState()
                } else {
                    showNoNetworkState()
                }
            }
        })

        // Only the first element is read, as PocketCourseOrganisedData. Any value that is not a
        // MutableList leads to the error or no-network view.
        viewModel.pocketCourseData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is MutableList<*> -> {
                    it?.run {
                        val liveDashboardData = it[0] as PocketCourseOrganisedData
                        val sectionWonCardData = liveDashboardData.dashboardData
                        val recentVisitedSectionData = liveDashboardData.recentVisitedSectionData
                        val secId = liveDashboardData.sectionId
                        val secName = liveDashboardData.sectionName
                        val dashboardNextSectionData = liveDashboardData.dashboardNextSectionsData

                        // A non-empty dashboard list gets a fresh adapter. The adapter uses this
                        // fragment as its EntityActionListener and shares the view model and the
                        // activity's fragment manager.
                        if (sectionWonCardData != null && sectionWonCardData.size > 0){
                            adapterPurchased = SelvoLiaAdapter2(
                                requireContext(),
                                sectionWonCardData,
                                classProgress,
                                recentVisitedSectionData,
                                isDemo,
                                isLive,
                                productId,
                                this@PurchasedPocketCourseDashboardFragment,
                                product,
                                dashboardNextSectionData,
                                secId,
                                secName,
                                courseResponse,
                                viewModel,
                                requireActivity().supportFragmentManager)

                            requireView().findViewById<RecyclerView>(ViewIds.course_dashboard_itemlist).adapter =
                                adapterPurchased

                            showContentState()
                        }
                        else {
                            // An empty dashboard with classFrom still in the future shows the
                            // start view. For example, a class starting on the 3rd of next month
                            // reads as the course-starts text plus "3rd" and the month. A past
                            // start time shows the empty view.
                            if (Common.parseServerTime(classFrom).compareTo(Date()) > 0) {
                                showCourseStartState(Common.parseServerTime(classFrom))
                            }
                            else {
                                showEmptyState()
                            }
                        }
                    }
                    // Ends the pull-to-refresh spinner after a list result, whether content, start
                    // or empty was shown.
                    requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_container).isRefreshing =
                        false
                }
                else -> {
                    // Handles values that are not a list. Connectivity decides which failure view
                    // appears.
                    if (NetworkUtils.isNetworkConnected(context)) {
                        showErrorState()
                    } else {
                        showNoNetworkState()
                    }
                }
            }
        })

        // The notice's message becomes the sheet's action text with isSubscribe false. The two
        // notices differ only in the title key.
        viewModel.addMoreDaysNotice.observe(viewLifecycleOwner, Observer {
            showCoursePassBottomSheet("coursePassNoticeAddMoreDays", it!!.message, false)
        })

        viewModel.renewPassNotice.observe(viewLifecycleOwner, Observer {
            showCoursePassBottomSheet("coursePassNoticeRenewPass", it!!.message, false)
        })

    }

    /**
     * Shows only the error container. Its retry button is given a listener that starts a full
     * fetch again.
     */
    private fun showErrorState() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.course_dashboard_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).findViewById<TextView>(R.id.retry)
            .apply {
                setOnClickListener {
                    fetchDashboardData(productId)
                }
            }
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_dashboard).visibility = View.GONE
    }

    /**
     * Same as the error view but for the no-network container, with its own retry button wired to
     * fetchDashboardData.
     */
    private fun showNoNetworkState() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.course_dashboard_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).findViewById<TextView>(R.id.retry)
            .apply {
                setOnClickListener {
                    fetchDashboardData(productId)
                }
            }
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_dashboard).visibility = View.GONE
    }

    /**
     * Shows the refresh container and the list, and hides every empty, error and loading view.
     */
    private fun showContentState() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_container).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.course_dashboard_itemlist).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_dashboard).visibility = View.GONE


    }

    /**
     * Shows the empty container with the pending-activities texts and a visible schedule link that
     * asks the host to switch tabs.
     */
    private fun showEmptyState() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.pull_to_refresh_container).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.course_dashboard_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_dashboard).visibility = View.VISIBLE

        val text1 = requireView().findViewById<TextView>(ViewIds.empty_state_text1)
        text1.text = getString(R.string.no_new_activities_for_today)

        val text2 = requireView().findViewById<TextView>(ViewIds.empty_state_text2)
        text2.text = (getString(R.string.finish_your_pending_activities))

        val textGoToSchedule = requireView().findViewById<TextView>(ViewIds.empty_state_text3)
        textGoToSchedule.visibility = View.VISIBLE
        textGoToSchedule.text = (getString(R.string.got_to_schedule))

        requireView().findViewById<TextView>(ViewIds.empty_state_text3).setOnClickListener {
            // selvoLiaDashboardCallback is a lateinit that a recreated fragment may not have,
            // so an unset value is skipped.
            if (this::selvoLiaDashboardCallback.isInitialized) {
                selvoLiaDashboardCallback.selectTab(1) // switch to the schedule tab
            }
        }
    }

    /**
     * Hides the list and the other views but leaves the refresh container's visibility as it was.
     * The refresh container stays visible only when content was shown before.
     */
    private fun showProgressState() {
        requireView().findViewById<RecyclerView>(ViewIds.course_dashboard_itemlist).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.progressFrameLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_course_dashboard).visibility = View.GONE
    }

    /**
     * Downloads into the shared downloader's configured downloadPath using this fragment's
     * context.
     */
    fun downloadFile(url: String, name: String) {
        AppUtils.fileDownloader.downloadFile(url, name, requireContext(), AppUtils.fileDownloader.downloadPath)
    }

    fun downloadFileNeverAskAgain() {
        AppUtils.fileDownloader.showNeverAskAgainMessage(requireContext())
    }

    fun downloadFileDenied() {
        AppUtils.fileDownloader.showPermissionDeniedMessage(requireContext())
    }

    /**
     * Opens the course passes through PassUtils, which requires the host activity to be a
     * BaseActivity.
     */
    override fun openCoursePass(productId: String) {
        PassUtils.uiHelper.showCoursePasses(activity as BaseActivity)
    }
    
    private fun formatStartDate(startDate: Date): String {
        val datePost = Common.getReadableDateString(startDate, "dd").toInt().toString()
        // The day is read as two digits, for example "03", and toInt turns it into 3. The text
        // is rebuilt from that number, giving "3rd Mar". The cases 11, 12 and 13 are not listed,
        // so they fall through to "th".
        when (datePost.toInt()) {
            // Because 21 and 31 share the suffix of 1, the 21st reads "21st" followed by the short
            // month.
            1, 21, 31 -> {
                return "${datePost}st " + Common.getReadableDateString(startDate, "MMM")
            }

            2, 22 -> {
                return "${datePost}nd " + Common.getReadableDateString(startDate, "MMM")
            }

            3, 23 -> {
                return "${datePost}rd " + Common.getReadableDateString(startDate, "MMM")
            }

            else -> {
                return "${datePost}th " + Common.getReadableDateString(startDate, "MMM")
            }
        }
    }

    // Most recently active sections first
    private fun sortSectionsByLastActivity(sections: MutableList<ClassProgressSections>?) {
        // The guard checks only the first element's lastActivity. The comparator puts o2 before
        // o1, so dates of 5 and 7 January sort with the 7th first.
        if (sections != null && sections.size > 0 && sections[0] != null && sections[0].lastActivity != null) {
            sections.sortWith(object : Comparator<ClassProgressSections> {
                override fun compare(o1: ClassProgressSections, o2: ClassProgressSections): Int {
                    return Common.parseServerTime(o2.lastActivity?.activityDate).compareTo(Common.parseServerTime(o1.lastActivity?.activityDate))
                }
            })
        }
    }

    // Stores the last visited section and module and the section that follows it by order
    private fun buildSectionIdMap(classProgress: ClassProgress?, product: Product?): HashMap<String, String> {
        // Runs only when the class progress carries a last activity, and otherwise returns
        // sectionMap untouched.
        if (classProgress != null && classProgress.data?.classes != null && classProgress.data?.classes?.lastActivity != null) {
            val lastActivitySectionId = classProgress.data?.classes?.lastActivity?.sectionId
            val lastActivityModuleId = classProgress.data?.classes?.lastActivity?.moduleId
            var nextActivitySectionId = ""

            product?.run {
                product.items?.let {
                    // Stays at -1 when no item matches the last section id, and the next loop then
                    // looks for the item with order 0.
                    var lastSectionOrderId = -1
                    for (item in it) {
                        if (item.id.equals(lastActivitySectionId)) {
                            lastSectionOrderId = item.order
                            break
                        }
                    }

                    for (item in it) {
                        // With the last section at order 4, the item with order 5 becomes the next
                        // section. If no item has that order, the next section stays empty.
                        if (item.order == lastSectionOrderId + 1){
                           nextActivitySectionId = item.id
                            break
                        }
                    }
                }
            }
            // The previous keys, including keyFirstSection, are dropped before the three new
            // values are stored.
            sectionMap.clear()
            sectionMap[keyLastSection] = lastActivitySectionId!!
            sectionMap[keyLastModule] = lastActivityModuleId!!
            sectionMap[keyNextSection] = nextActivitySectionId
        }
        return sectionMap
    }

    // Ids of up to three most recent sections that have a valid activity date
    private fun collectSectionIds(classProgress: ClassProgress?): ArrayList<String> {
        // The shared list is emptied first, so a progress without sections yields an empty list.
        sectionIds.clear()

        if (classProgress != null && classProgress.data != null && classProgress.data?.classes != null
            && classProgress.data?.classes?.sections != null
        ) {
            var sections = classProgress.data?.classes?.sections
            // Sorting mutates the section list inside classProgress itself, not a copy.
            sortSectionsByLastActivity(sections as MutableList<ClassProgressSections>)

            // Only the first three sorted positions are checked. Invalid dates are skipped without
            // looking further, so valid, invalid and valid dates give two ids, from positions 0
            // and 2.
            for (i in 0..2) {
                if (sections!!.size > i && sections[i].lastActivity != null) {
                    if (Common.isValidServerDate(sections[i].lastActivity?.activityDate)) {
                        sectionIds.add(sections[i].id!!)
                    }
                }
            }
        }

        return sectionIds
    }

    /**
     * Loads course details, then shows the loader until an observer replaces it with another view.
     */
    private fun fetchDashboardData(pid: String) {
        viewModel.loadCourseDetails(pid)
        showProgressState()
    }

    /**
     * Forwards all derived section data to the view model and shows the loader until
     * pocketCourseData arrives.
     */
    private fun fetchPocketCourse(
        pid: String,
        sections: ArrayList<String>,
        lastSectionId: String?,
        nextSectionId: String?,
        firstSectionId: String,
        classProgress: ClassProgress,
        sectionMapDone: HashMap<String, String>?,
        sectionIdsNew: java.util.ArrayList<String>?,
    ) {
        viewModel.loadPocketCourseData(pid, sections, lastSectionId, nextSectionId, firstSectionId, classProgress, sectionMapDone,
            sectionIdsNew
        )
        showProgressState()
    }

    /**
     * Chooses the activity by actionType, and every handled case ends with a right-to-left slide
     * transition. Unknown types do nothing.
     */
    override fun onModuleAction(
        actionType: String,
        entity: Entity,
        moduleObject: ModuleObject,
        fromLastActivity: Boolean,
        isCourseV3: Boolean,
        classProgress: ClassProgress,
        sectionId: String,
        productId: String,
        isDemo: Boolean
    ) {
        when (actionType) {
            "videoModule", "liveClass", "liveDoubtClass" -> {
                // The three video-like types share one screen, and the module type tells them
                // apart. classFrom is passed along as stored.
                IxbeVexVideosActivity.launcher.launch(
                    requireContext(),
                    entity.name,
                    moduleObject.id,
                    productId,
                    isDemo,
                    fromLastActivity,
                    isCourseV3,
                    sectionId,
                    classProgress,
                    moduleObject.type,
                    classFrom,
                    false
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "notes" -> {
                // Reads product.titles, so product must already be set from course details.
                IxbeVexNotesActivity.launcher.launch(
                    requireContext(),
                    entity.id,
                    entity.name,
                    product.titles,
                    fromLastActivity,
                    isCourseV3,
                    classProgress,
                    sectionId,
                    isDemo
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "quizAnalysis" -> {
                // The quiz and test branches use the first course on the entity, so entity.courses
                // must not be empty.
                DailyQuizAnalysisActivity.launchDemo(context, entity.courses[0].id, entity.id, "Live Courses", isDemo)
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "quizAttempt" -> {
                DailyQuizAttemptActivity.startDemo(context, entity.courses[0].id, entity.id, "Live Courses", isDemo)
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "testAttempt" -> {
                // The test screen is opened by a plain intent whose extras carry the module id as
                // the test and the first course id as the exam.
                val intent = Intent(context, TestQuestionsActivity::class.java)
                intent.putExtra("test_id", moduleObject.id)
                intent.putExtra("test_activity_exam", entity.courses[0].id)
                intent.putExtra("from", "Live Courses")
                intent.putExtra("is_demo_module", isDemo)
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "testAnalysis" -> {
                TestAnalysisActivity.startIxbeVexDemo(context, moduleObject.id, isDemo)
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            else -> {
            }
        }
    }

    /**
     * Implemented by the caller of newInstance. The empty view's schedule link calls selectTab
     * with position 1.
     */
    interface SelvoLiaDashboardCallback {
        fun selectTab(position: Int)
    }
}
