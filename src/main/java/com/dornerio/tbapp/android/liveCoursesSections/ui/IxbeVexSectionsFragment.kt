/*
 * Shows one section of a course as a list of modules, reloading it through SectionPresenter on
 * every resume and switching between list, progress, error and no-network states through the
 * SectionView callbacks. Arguments written by newInstance are read back in onCreateView, and the
 * presenter is created in onViewCreated before onResume uses it. Adapter clicks come back through
 * the listener overrides into openModule, which saves the scroll state, launches the screen for
 * the action type and sends analytics. Enrollment goes through the presenter's LiveData, either
 * checking the student's global pass first or fetching course details for the host payment
 * activity.
 */
package com.dornerio.tbapp.android.liveCoursesSections.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.courseScreen.curriculum.RenroTroFragment
import com.dornerio.tbapp.android.dailyquiz.analysis.DailyQuizAnalysisActivity
import com.dornerio.tbapp.android.dailyquiz.attempt.DailyQuizAttemptActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui.IxbeVexVideosActivity
import com.dornerio.tbapp.android.liveCoursesSections.SectionPresenter
import com.dornerio.tbapp.android.liveCoursesSections.SectionView
import com.dornerio.tbapp.android.liveCoursesSections.adapters.DemoSectionAdapter
import com.dornerio.tbapp.android.liveCoursesSections.adapters.IxbeVexSections
import com.dornerio.tbapp.android.liveCoursesSections.adapters.ModuleItemViewHolder
import sectionselect.SectionAdapter
import com.dornerio.tbapp.android.liveCoursesSections.utils.SectionUtils
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.android.test.testquestions.TestQuestionsActivity
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.analytics_events.DemoModuleRegistered
import com.dornerio.tbapp.model.analytics_events.DemoModuleViewed
import com.dornerio.tbapp.model.analytics_events.LCSectionStartedEvent
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.model.ixbeVex.modulesList.Entity
import com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType
import com.dornerio.tbapp.model.ixbeVex.modulesList.Module
import com.dornerio.tbapp.model.ixbeVex.modulesList.ModuleObject
import com.dornerio.tbapp.model.ixbeVex.modulesList.Sections
import app.errors.NetworkUtils
import com.dornerio.tbapp.utils.AppUtils
import java.util.Date

/**
 * Serves as the presenter's view, the click listener for both retry buttons, and the callback
 * target passed into the section adapters.
 */
class IxbeVexSectionsFragment : BaseFragment(), SectionView, View.OnClickListener,
    IxbeVexSections.ModuleTypeListener, ModuleItemViewHolder.EntityActionListener {

    private var productId: String? = null
    private var sectionId: String? = null
    private var selfPacedCourse: Boolean = false
    private var paidCourse: Boolean = false
    private var enrolledCourse: Boolean = false
    /**
     * Stays as read from the arguments; openModule only sends the section-started event when this
     * is 0.
     */
    private var percentCompleted: Int = 0
    private var productName: String = ""
    private var completeBy: String = ""
    private var sectionOrder: Int = 0
    private var moduleName: String = ""
    /**
     * This field and the ones through moduleCount are overwritten by trackSectionStarted just
     * before they go into its event.
     */
    private var screenTitle = "Learn Course"
    private var courseModeType = ""
    private var courseTitle = ""
    private var sectionTag = ""
    private var isExpired: Boolean = false
    private var isFree: Boolean = false
    private var moduleCount = 0
    /**
     * Other classes can read this, but it is only set from the arguments and passed on to the
     * adapters.
     */
    var source = ""
        private set

    private var presenter: SectionPresenter? = null
    /**
     * Written by openModule before another screen opens and applied in showSections after the
     * reload on return. It is never cleared, so every later reload restores the same position.
     */
    private var listState: Parcelable? = null
    /**
     * Set only when the arguments contain a product. While it is null, both demo analytics methods
     * return without sending anything.
     */
    private var product: Product? = null
    /**
     * Non-null only when the host context implements SectionListener. Calls go through ?., so
     * other hosts get no module-change updates.
     */
    private var sectionListener: SectionListener? = null
    private var courseResponse: CourseResponse? = null
    private var isEnrollmentOver = false
    /**
     * Lives on the fragment instance, not in the arguments, so it survives the detach and attach
     * done by retry. The section-started event can therefore fire at most once per instance.
     */
    private var sectionStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView and before onResume, so the !! in onResume holds. Each detach
        // and attach from retry replaces this presenter with a new one.
        presenter = SectionPresenter(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SectionListener) {
            sectionListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These keys must match those written in newInstance. productName, completeBy
        // and source are force-unwrapped, so a missing value throws here.
        arguments?.let {
            productId = it.getString("productId")
            sectionId = it.getString("sectionId")
            selfPacedCourse = it.getBoolean("selfPacedCourse")
            paidCourse = it.getBoolean("paidCourse")
            enrolledCourse = it.getBoolean("enrolledCourse")
            percentCompleted = it.getInt("percent_completed")
            productName = it.getString("product_name")!!
            completeBy = it.getString("complete_by")!!
            sectionOrder = it.getInt("section_order")
            if (it.containsKey("product")) {
                // The key is written only for a non-null product, so the containsKey check keeps
                // this field null instead of failing on the !!.
                product = it.getParcelable<Product>("product")!!
            }
            // May be null when newInstance was given no course response.
            courseResponse = it.getParcelable<CourseResponse>("course_response")

            isEnrollmentOver =
                it.getBoolean(IxbeVexSectionActivity.COURSE_ENROLL_OVER_INTENT_KEY, false)
            val couponCode: String? =
                it.getString(IxbeVexSectionActivity.COURSE_COUPON_CODE_INTENT_KEY)
            val couponDiscount: Int =
                it.getInt(IxbeVexSectionActivity.COURSE_COUPON_DISCOUNT_INTENT_KEY)
            source = it.getString(RenroTroFragment.SOURCE_KEY)!!
        }
        // Both retry buttons have the id R.id.retry, so one onClick branch handles the error state
        // and the no-network state.
        val view: View = inflater.inflate(R.layout.fragment_live_course_section, container, false)
        view.findViewById<RecyclerView>(ViewIds.section_list).layoutManager = LinearLayoutManager(context)
        view.findViewById<LinearLayout>(R.id.empty_state_no_network_container)
            .findViewById<TextView>(R.id.retry).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.empty_state_error_container)
            .findViewById<TextView>(R.id.retry).setOnClickListener(this)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a module screen refreshes the list and
        // progress. The screen name sent depends on whether the course is enrolled.
        presenter!!.loadSections(productId, sectionId, requireContext())
        if (enrolledCourse) {
            Analytics.trackScreenChange(
                ScreenChangeEvent("Specific Course Section Internal"),
                activity
            )
        } else {
            Analytics.trackScreenChange(ScreenChangeEvent("Specific Course Section"), activity)
        }
    }

    override fun onSectionsLoaded(
        sectionModel: Sections,
        courseDemoResponse: CourseDemoResponse,
        classProgressModel: ClassProgress
    ) {
        // The state switch is posted through runOnUiThread, and the view lookups are null-safe, so
        // a callback that arrives after the view is gone changes nothing.
        activity?.runOnUiThread {
            view?.apply {
                findViewById<View>(ViewIds.section_list)?.visibility = View.VISIBLE
                findViewById<View>(ViewIds.empty_state_error_container)?.visibility =
                    View.GONE
                findViewById<View>(ViewIds.progress_bar)?.visibility = View.GONE
                findViewById<View>(ViewIds.empty_state_no_network_container)?.visibility =
                    View.GONE
            }
        }

        val modules = sectionModel.data?.modules
        // The section is shown only when the module map has an entry for sectionId. A null map or
        // a missing key ends in the error empty state.
        if (modules != null && modules.containsKey(sectionId)) {
            classProgressModel.data?.classes?.sections?.let { classSections ->
                var percentModules: Int? = null
                // The percentage is finished modules over all modules in the section. For example,
                // 3 finished of 8 gives 300.0 / 8 = 37.5, which rounds to 38. If several class
                // sections share the id, the last one wins.
                for (classSection in classSections) {
                    if (classSection.id.equals(sectionId)) {
                        if (modules[sectionId!!]?.modules != null) {
                            try {
                                val finishedModule = classSection.modules
                                percentModules = Math.round(
                                    ((finishedModule!!.size * 100.0) / modules[sectionId!!]?.modules!!.size).toFloat()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // The host receives null progress when no class section matched, and also through
                // the run branch when the progress response has no sections.
                sectionListener?.onModuleChanged(modules[sectionId]!!, percentModules)
            } ?: run {
                sectionListener?.onModuleChanged(modules[sectionId]!!, null)
            }
            showSections(sectionModel, courseDemoResponse, classProgressModel)
            // Stored for the section-started event that trackSectionStarted sends later from
            // openModule.
            moduleName = modules[sectionId]!!.name
            return
        }
        showEmptyState()
    }

    /**
     * Only the error container is made visible. The other state methods below follow the same
     * pattern with a different single view, or none in hideAllViews.
     */
    override fun showEmptyState() {
        activity?.runOnUiThread {
            view?.findViewById<View>(ViewIds.section_list)?.visibility = View.GONE
            view?.findViewById<View>(ViewIds.empty_state_error_container)?.visibility =
                View.VISIBLE
            view?.findViewById<View>(ViewIds.progress_bar)?.visibility = View.GONE
            view?.findViewById<View>(ViewIds.empty_state_no_network_container)?.visibility =
                View.GONE
        }
    }

    /**
     * On error the fragment shows the error empty state and then shows the message.
     */
    override fun onError(error: String) {
        showEmptyState()
        Common.showToast(context, error)
    }

    override fun showLoading() {
        activity?.runOnUiThread {
            view?.findViewById<View>(ViewIds.empty_state_error_container)?.visibility =
                View.GONE
            view?.findViewById<View>(ViewIds.empty_state_no_network_container)?.visibility =
                View.GONE
            view?.findViewById<View>(ViewIds.progress_bar)?.visibility = View.VISIBLE
            view?.findViewById<View>(ViewIds.section_list)?.visibility = View.GONE
        }
    }

    override fun hideAllViews() {
        activity?.runOnUiThread {
            view?.findViewById<View>(ViewIds.empty_state_error_container)?.visibility =
                View.GONE
            view?.findViewById<View>(ViewIds.empty_state_no_network_container)?.visibility =
                View.GONE
            view?.findViewById<View>(ViewIds.progress_bar)?.visibility = View.GONE
            view?.findViewById<View>(ViewIds.section_list)?.visibility = View.GONE
        }
    }


    /**
     * Any view with the retry id rebuilds the fragment. Clicks from other views are ignored.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == R.id.retry -> retry()
        }
    }

    override fun showNoNetwork() {
        activity?.runOnUiThread {
            view?.findViewById<View>(ViewIds.section_list)?.visibility = View.GONE
            view?.findViewById<View>(ViewIds.empty_state_error_container)?.visibility =
                View.GONE
            view?.findViewById<View>(ViewIds.progress_bar)?.visibility = View.GONE
            view?.findViewById<View>(ViewIds.empty_state_no_network_container)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * Self-paced courses get DemoSectionAdapter and all others get SectionAdapter, with the same
     * arguments. An empty module map shows the error empty state instead of a list.
     */
    private fun showSections(sections: Sections, demoResponse: CourseDemoResponse, progress: ClassProgress) {
        activity?.runOnUiThread {
            if (selfPacedCourse) {
                if (sections.data.modules.isEmpty()) {
                    showEmptyState()
                } else {
                    view?.findViewById<RecyclerView>(ViewIds.section_list)?.apply {
                        adapter = DemoSectionAdapter(
                            requireContext(),
                            sectionId!!,
                            sections,
                            progress,
                            paidCourse,
                            enrolledCourse,
                            productId!!,
                            this@IxbeVexSectionsFragment,
                            demoResponse,
                            source
                        )
                    }
                    // Restores the scroll position saved by openModule, so the list opens where
                    // the user left it after the new adapter is set.
                    listState?.let { view?.findViewById<RecyclerView>(ViewIds.section_list)?.layoutManager?.onRestoreInstanceState(it) }
                }
            } else {
                if (sections.data.modules.isEmpty()) {
                    showEmptyState()
                } else {
                    view?.findViewById<RecyclerView>(ViewIds.section_list)?.apply {
                        adapter = SectionAdapter(
                            requireContext(),
                            sectionId!!,
                            sections,
                            progress,
                            paidCourse,
                            enrolledCourse,
                            productId!!,
                            this@IxbeVexSectionsFragment,
                            demoResponse,
                            source
                        )
                    }
                    listState?.let { view?.findViewById<RecyclerView>(ViewIds.section_list)?.layoutManager?.onRestoreInstanceState(it) }
                }
            }
        }
    }

    /**
     * Tracks the registration first, then rebuilds the fragment so the reloaded list reflects it,
     * then shows the message.
     */
    override fun onDemoRegistered(msg: String, entityId: String, productId: String, entityType: String, entityName: String) {
        trackDemoRegistered(entityId, productId, entityType, entityName)
        retry()
        Common.showShortToast(context, msg)
    }

    override fun onRegisterDemoClicked(
        moduleId: String,
        sectionId: String,
        productId: String,
        entityType: String,
        entityName: String
    ) {
        // The presenter does nothing if it is null; registration success comes back through
        // onDemoRegistered.
        presenter?.registerDemo(moduleId, sectionId, productId, entityType, entityName)
    }

    override fun isFeatureEnabled(): Boolean {
        return SectionUtils.isFeatureEnabled(requireContext())
    }

    /**
     * The module click and the entity click both lead to openModule with identical arguments.
     */
    override fun onEntityClicked(
        actionType: String,
        entity: Entity,
        moduleObject: ModuleObject,
        paidCourse: Boolean,
        enrolledCourse: Boolean,
        classProgress: ClassProgress,
        sectionId: String,
        productId: String,
        isDemo: Boolean
    ) {
        openModule(actionType, entity, moduleObject, paidCourse, enrolledCourse, classProgress, sectionId, productId, isDemo)
    }

    override fun onModuleClicked(
        actionType: String,
        entity: Entity,
        moduleObject: ModuleObject,
        paidCourse: Boolean,
        enrolledCourse: Boolean,
        classProgress: ClassProgress,
        sectionId: String,
        productId: String,
        isDemo: Boolean
    ) {
        openModule(actionType, entity, moduleObject, paidCourse, enrolledCourse, classProgress, sectionId, productId, isDemo)
    }

    /**
     * If enrollment is over, only a toast appears. Paid courses check the student's global pass
     * before the course fetch, while free courses go straight to loadSectionData.
     */
    override fun onEnrollClicked(productId: String) {
        if (isEnrollmentOver) {
            Common.showShortToast(context, "Enrollment is Over")
        } else {
            if (paidCourse) {
                presenter!!.fetchStudent()
                // Observes with viewLifecycleOwner, so the observer is removed when the view is
                // destroyed, for example by retry.
                presenter!!.getStudentData().observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is EventGsonStudent -> handleStudentEvent(it)
                        is Throwable -> handleError(it)
                    }
                })
            } else {
                loadSectionData()
            }
        }
    }

    /**
     * The host must be an IxbeVexSectionActivity, or this cast throws. It is marked as having an
     * enrollment pending before the course fetch starts.
     */
    private fun loadSectionData() {
        (activity as IxbeVexSectionActivity).setEnrollmentSuccessPending(true)
        presenter!!.fetchCourseDetails(productId!!, requireContext())
        presenter!!.getCourseData().observe(viewLifecycleOwner, Observer {
            when (it) {
                is Throwable -> handleCourseData(it)
                is CourseResponse -> handleCourseData(it)
            }
        })
    }

    /**
     * Takes Any so one method can handle both outcomes of the course LiveData. A CourseResponse
     * starts payment, which requires the host to be a BasePaymentActivity.
     */
    private fun handleCourseData(itemData: Any) {
        when (itemData) {
            is Throwable -> Common.showToast(activity, "Something went wrong")
            is CourseResponse -> (activity as BasePaymentActivity).startPayment(itemData)
        }
    }

    /**
     * Acts only when the response succeeded and includes a global pass expiry. A comparison result
     * of -1 marks a pending buy on the host, 0 or more continues to the course fetch, and any
     * other negative value does nothing.
     */
    private fun handleStudentEvent(eventGsonStudent: EventGsonStudent) {
        if (eventGsonStudent.success) {
            eventGsonStudent.data.globalPassExpiry?.let {
                val expiryDiff: Int = Common.compareDates(
                    Common.parseDate(it.expiry),
                    Common.parseDate(eventGsonStudent.curTime)
                )
                val sectionActivity = activity as IxbeVexSectionActivity
                if (expiryDiff == -1) {
                    sectionActivity.setPendingBuy(true)
                } else if (expiryDiff >= 0) {
                    loadSectionData()
                }
            }
        }
    }

    /**
     * The throwable itself is not inspected; the message depends only on whether a network is
     * available when the error arrives.
     */
    private fun handleError(error: Throwable) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            Common.showLongToast(activity, "Something went wrong")
        } else {
            Common.showLongToast(activity, "Unable to connect to internet")
        }
    }

    private fun trackDemoRegistered(moduleId: String, productId: String, type: String, name: String) {
        product?.let {
            // Fills the placeholder with productName; for example, a product named "Algebra" gives
            // "Specific Course - Algebra". This overwrites the shared courseTitle field.
            courseTitle = "Specific Course - {courseName}".replace("{courseName}", productName)
            // This shadows the type parameter, so the event gets the mapped label and not the raw
            // type.
            val type = toSectionLabel(type)
            Analytics.trackEvent(
                DemoModuleRegistered(
                    name, moduleId, type,
                    productName, productId,
                    it.type, courseTitle,
                    false, it.cost, it.oldCost
                ), context
            )
        }
    }

    private fun trackDemoViewed(module: Entity) {
        product?.let {
            courseTitle = "Specific Course - {courseName}".replace("{courseName}", productName)
            Analytics.trackEvent(
                DemoModuleViewed(
                    module.name, module.id, toSectionLabel(module.type),
                    productName, productId,
                    it.type, courseTitle,
                    true, it.cost, it.oldCost, "RenroTro"
                ), context
            )
        }
    }

    /**
     * Maps the adapter type constants to analytics labels. Any other value is returned unchanged.
     */
    private fun toSectionLabel(sectionLabel: String): String {
        return when (sectionLabel) {
            IxbeVexSections.TYPE_LIVE -> "LiveClassUtil"
            IxbeVexSections.TYPE_DOUBT_CLASS -> "LiveDoubtClass"
            IxbeVexSections.TYPE_VIDEO -> "VideoLesson"
            IxbeVexSections.TYPE_TEST -> "Test"
            IxbeVexSections.TYPE_NOTES -> "Note"
            IxbeVexSections.TYPE_QUIZ -> "Quiz"
            else -> {
                sectionLabel
            }
        }
    }

    private fun trackSectionStarted(progress: ClassProgress) {
        // Throws if the progress response has no data.
        moduleCount = progress.data!!.moduleCount

        screenTitle = "Learn Course"
        courseModeType = if (selfPacedCourse) "Self Paced" else "Live Class"
        courseTitle = "Specific Course Internal - {courseName}".replace("{courseName}", productName)
        isFree = !paidCourse
        // Date.compareTo returns -1 only when the parsed complete-by date is strictly before now,
        // so a date equal to now counts as not expired.
        isExpired = Common.parseDate(completeBy).compareTo(Date()) == -1
        sectionTag = "Schedule"

        Analytics.trackEvent(
            LCSectionStartedEvent(
                moduleName,
                sectionId,
                screenTitle,
                courseModeType,
                productName,
                productId!!,
                courseTitle,
                sectionTag,
                moduleCount,
                sectionOrder,
                isFree,
                isExpired
            ), context
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun openModule(
        actionType: String,
        entity: Entity,
        moduleObject: ModuleObject,
        paidCourse: Boolean,
        enrolledCourse: Boolean,
        classProgress: ClassProgress,
        sectionId: String,
        productId: String,
        isDemo: Boolean
    ) {
        // Saved before the next screen opens, so showSections can restore the position after the
        // reload in onResume.
        listState = view?.findViewById<RecyclerView>(ViewIds.section_list)?.layoutManager?.onSaveInstanceState()
        if (isDemo) {
            trackDemoViewed(entity)
        }
        // An action type that matches no branch opens nothing, but the demo and section-started
        // tracking around it still run.
        when (actionType) {
            "testAttempt" -> {
                val testIntent: Intent = Intent(context, TestQuestionsActivity::class.java)
                testIntent.putExtra("test_id", moduleObject.id)
                // Assumes the entity has at least one course and that the first one is a
                // LearningType. The quiz branches below make the same assumption.
                testIntent.putExtra("test_activity_exam", (entity.courses[0] as LearningType).id)
                testIntent.putExtra("from", "Live Courses")
                testIntent.putExtra("is_demo_module", isDemo)
                startActivity(testIntent)
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "quizAttempt" -> {
                DailyQuizAttemptActivity.startDemo(
                    context,
                    (entity.courses[0] as LearningType).id,
                    entity.id,
                    "Live Courses",
                    isDemo
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "testAnalysis" -> {
                TestAnalysisActivity.startIxbeVexDemo(
                    context,
                    moduleObject.id, isDemo
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "notes" -> {
                // Unlike the other branches, this one passes the fragment's own paidCourse and
                // enrolledCourse fields (this.) instead of the parameters of the same name.
                IxbeVexNotesActivity.start(
                    requireContext(),
                    entity.id,
                    entity.name,
                    productName,
                    this.paidCourse,
                    this.enrolledCourse,
                    classProgress,
                    sectionId,
                    isDemo
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "quizAnalysis" -> {
                DailyQuizAnalysisActivity.launchDemo(
                    context,
                    (entity.courses[0] as LearningType).id,
                    entity.id,
                    "Live Courses",
                    isDemo
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "liveDoubtClass" -> {
                // The doubt-class branch makes the same call as the video and live-class branch
                // below.
                IxbeVexVideosActivity.start(
                    requireContext(), "",
                    moduleObject.id, productId, isDemo, paidCourse, enrolledCourse,
                    sectionId, classProgress, moduleObject.type, productName, false
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            "videoModule" , "liveClass" -> {
                IxbeVexVideosActivity.start(
                    requireContext(), "",
                    moduleObject.id, productId, isDemo, paidCourse, enrolledCourse,
                    sectionId, classProgress, moduleObject.type, productName, false
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
        // sectionStarted is set even when the module is a demo, so opening a demo first stops this
        // event for the rest of the instance's life.
        if (percentCompleted == 0 && !sectionStarted) {
            sectionStarted = true
            if (!isDemo) {
                trackSectionStarted(classProgress)
            }
        }
    }

    fun downloadFile(url: String, name: String) {
        // Saves the file into the directory returned by AppUtils.getDownloadDirectory().
        AppUtils.downloadFile(url, name, requireContext(), AppUtils.getDownloadDirectory())
    }

    fun downloadFileDenied() {
        AppUtils.onPermissionDenied(requireContext())
    }

    fun downloadFileNeverAskAgain() {
        AppUtils.onPermissionNeverAskAgain(requireContext())
    }

    override fun onDestroy() {
        // requireContext throws when the fragment is detached, so the receiver is unregistered
        // only while a context exists.
        if (context != null) {
            AppUtils.unregisterDownloadReceiver(requireContext())
        }
        // Disposes the presenter before super.onDestroy. This is the current one; presenters
        // replaced by retry are not disposed here.
        presenter?.dispose()
        super.onDestroy()
    }

    private fun retry() {
        // Detaching and then attaching in one transaction destroys and rebuilds the view, which
        // runs onCreateView, onViewCreated and onResume again and so reloads the sections. Nothing
        // happens when fragmentManager is null.
        fragmentManager?.beginTransaction()?.let { ft ->
            ft.detach(this)
            ft.attach(this)
            ft.commit()
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission result to IxbeVexSectionsFragmentPermissionsDispatcher after the
        // base handling.
        IxbeVexSectionsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onFileDownload(url: String, name: String) {
        // An empty URL shows a toast and never reaches the permission check.
        if (!TextUtils.isEmpty(url))
            IxbeVexSectionsFragmentPermissionsDispatcher.downloadFileWithPermissionCheck(this, url, name)
        else
            Common.showToast(context, getString(R.string.file_not_available))
    }

    /**
     * Interface for Host Activity
     */
    interface SectionListener {
        /**
         * progress is null when no completion percentage could be computed for the section.
         */
        fun onModuleChanged(module: Module, progress: Int?)
    }

    companion object {
        /**
         * Builds the arguments bundle that onCreateView reads back. source must be
         * non-null by then, or onCreateView throws.
         */
        fun newInstance(
            productId: String,
            sectionId: String,
            selfPacedCourse: Boolean,
            paidCourse: Boolean,
            enrolledCourse: Boolean,
            percentCompleted: Int,
            productName: String,
            completeBy: String,
            sectionOrder: Int,
            courseDemoResponse: CourseDemoResponse?,
            product: Product?,
            courseResponse: CourseResponse?,
            isEnrollmentOver: Boolean,
            couponCode: String?,
            couponDiscount: Int,
            source: String
        ): IxbeVexSectionsFragment? {
            // The keys must stay in step with those read in onCreateView. The product and the demo
            // response are added only when they are non-null.
            val bundle: Bundle = Bundle()
            bundle.putString("productId", productId)
            bundle.putString("sectionId", sectionId)
            bundle.putBoolean("selfPacedCourse", selfPacedCourse)
            bundle.putBoolean("paidCourse", paidCourse)
            bundle.putBoolean("enrolledCourse", enrolledCourse)
            bundle.putInt("percent_completed", percentCompleted)
            bundle.putString("product_name", productName)
            bundle.putString("complete_by", completeBy)
            bundle.putInt("section_order", sectionOrder)
            bundle.putParcelable("course_response", courseResponse)
            bundle.putBoolean(IxbeVexSectionActivity.COURSE_ENROLL_OVER_INTENT_KEY, isEnrollmentOver)
            bundle.putString(IxbeVexSectionActivity.COURSE_COUPON_CODE_INTENT_KEY, couponCode)
            bundle.putInt(IxbeVexSectionActivity.COURSE_COUPON_DISCOUNT_INTENT_KEY, couponDiscount)
            bundle.putString(RenroTroFragment.SOURCE_KEY, source)
            product?.let {
                bundle.putParcelable("product", product)
            }
            courseDemoResponse?.let {
                bundle.putParcelable("course_demo_response", it)
            }
            val fragment: IxbeVexSectionsFragment = IxbeVexSectionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
