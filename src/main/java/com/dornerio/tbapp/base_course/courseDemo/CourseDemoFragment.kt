/*
 * Shows the free-demo module list of one course and opens whichever demo module the user taps.
 * onViewCreated runs init, which reads the arguments, sets up the view models, observers, list and
 * retry buttons, and then calls getModuleList. The course view model reports each load result as a
 * OneShotEvent. handleResult turns that into a loading, error or list state, and a successful list
 * is handed to a new UnpurchasedCourseAdapter. Taps reach onModuleClicked through
 * courseDemoViewModel.clickTag; the tapped module lives in courseDemoViewModel.moduleListBundle.
 * onModuleClicked picks a params object by tag, sends it with a context to
 * BaseCourseModule.initBaseCourseModuleChannel, and then logs analytics.
 */
package com.dornerio.tbapp.base_course.courseDemo

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analyticsevents.CourseDemoStartedEvent
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.AnalyticsEvent2
import app.analytics.events.DemoModuleViewedEvent
import app.analytics.events.SelectScreenClickEvent
import app.basecourse.BaseCourseModule
import app.common.OneShotEvent
import app.course.binding.CourseDemoFragmentBinding
import app.course.unpurchased.CourseDemoViewModelFactory
import app.course.unpurchased.CourseViewModel
import app.course.unpurchased.UnpurchasedCourseAdapter
import app.config.AppPreferences
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.animation2.RequestCallbackViewModel
import app.fragment.util.ActivityFragmentUtils
import app.fragment.util.LiveDataUtils
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseDemoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.CourseDemoBundle
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoAttemptedParams
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.params.AssignmentModuleParams
import com.dornerio.tbapp.models.params.DailyQuizAnalysisActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.IxbeVexVideosActivityParams
import com.dornerio.tbapp.models.params.SuperFreeDemoVideoActivityParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.tb_super.PDFLanguageSelectionBundle
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import com.dornerio.tbapp.ui.R
import viewmodelfactory.ViewModelFactory
import retrofit2.HttpException

class CourseDemoFragment : BaseFragment() {
    /**
     * Set from the "seperateFragment" argument in loadBundleArguments. When true, the fragment
     * installs its own action bar, and Loading results do not switch to the progress view.
     */
    private var isSeparateFragment = false

    companion object Factory {
        /**
         * Stores the bundle under "courseDemoModule", the key the courseDemoBundle getter reads.
         * No flag is stored, so isSeparateFragment keeps its default of false.
         */
        fun newInstance(courseDemoBundle: CourseDemoBundle): CourseDemoFragment {
            val fragment = CourseDemoFragment()
            val args = Bundle()
            args.putParcelable("courseDemoModule", courseDemoBundle)
            fragment.arguments = args
            return fragment
        }

        /**
         * Adds the flag under the exact key string that loadBundleArguments checks with
         * containsKey. Any other key would leave isSeparateFragment false.
         */
        fun newInstanceSeparate(courseDemoBundle: CourseDemoBundle, isSeparateFragment: Boolean): CourseDemoFragment {
            val fragment = CourseDemoFragment()
            val args = Bundle()
            args.putParcelable("courseDemoModule", courseDemoBundle)
            args.putBoolean("seperateFragment", isSeparateFragment)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fed by the observer on courseDemoViewModel.getModuleLiveData and ignores null bundles and
     * non-demo modules. The module type is appended to the action text with no separator: a
     * moduleType of "Video" gives "Demo Module Download InitiatedVideo".
     */
    private fun trackDemoDownload(moduleListBundle: UnpurchasedCourseModuleListBundle?) {
        if (moduleListBundle != null) {
            if (moduleListBundle.isDemo) {
                Analytics.trackEvent(
                    AnalyticsEvent2(
                        "Specific Course",
                        courseDemoBundle.product.titles,
                        "Demo Module Download Initiated" + moduleListBundle.moduleType,
                        moduleListBundle.moduleId,
                        moduleListBundle.moduleName
                    ), context
                )
            }
        }
    }

    /**
     * Called by onModuleClicked only for non-premium courses, and only after trackCourseAnalytics
     * has run. target is a lateinit assigned there, so calling this first would throw
     * UninitializedPropertyAccessException.
     */
    private fun trackCourseDemoStarted() {
        val courseDemoStartedEventAttributes = CourseDemoStartedEventAttributes()
        courseDemoStartedEventAttributes.courseId = courseDemoBundle.product.id
        courseDemoStartedEventAttributes.screen = courseDemoBundle.product.titles
        // Fills the placeholder with the course title, or with an empty string when the title is
        // null; the title "Maths" gives "Specific Course - Maths".
        courseDemoStartedEventAttributes.teacherId = "Specific Course - {courseName}".replace("{courseName}", courseDemoBundle.product.titles ?: "", false)
        courseDemoStartedEventAttributes.source = target
        // toString on a nullable value produces the text "null" when moduleId or moduleName is
        // null, so the attribute is always a string.
        courseDemoStartedEventAttributes.demoId = courseDemoViewModel.moduleListBundle.moduleId.toString()
        courseDemoStartedEventAttributes.lessonTitle = courseDemoViewModel.moduleListBundle.moduleName.toString()

        Analytics.trackEvent(CourseDemoStartedEvent(courseDemoStartedEventAttributes), context)
    }

    /**
     * At its one call site, courseName receives the course id and source receives the module name.
     * clickText also embeds clickedTag, which onModuleClicked sets before calling this. Course
     * "c1", tag "notes" and module "m1" give "SelectCourseEntity~c1~Demo~notes~m1".
     */
    private fun buildSelectScreenClickAttributes(courseName: String, productsName: String, source: String, moduleId: String) = SelectScreenClickEventAttributes().apply {
        category = "SelectCourseInternal"
        label = "SelectCourseInternal~$courseName"
        screen = source
        testSeriesName = productsName
        clickText = "$productsName~$courseName~Demo~$clickedTag~$moduleId"
    }

    /**
     * Null module or course ids become empty strings, so a body is always built even for an
     * incomplete bundle.
     */
    private fun buildRegisterModuleBody(module: UnpurchasedCourseModuleListBundle, lessonType: String): RegisterModuleBody {
        val moduleId: String = module.moduleId ?: ""
        val courseId: String = module.courseId ?: ""
        return RegisterModuleBody(moduleId, lessonType, courseId)
    }

    /**
     * Assigned in onCreateView; every method that touches binding relies on the view having been
     * created first.
     */
    private lateinit var binding: CourseDemoFragmentBinding
    /**
     * Activity-scoped, so other fragments in the same activity share the loaded module list and
     * the goal pitch.
     */
    private lateinit var courseViewModel: CourseViewModel
    /**
     * These three values are copied from courseDemoBundle in loadBundleArguments and forwarded
     * into the navigation params; isDalteVia also decides which video params are built and whether
     * goal details are fetched.
     */
    private var isSkillCourse = false
    private var goalIdForSuper: String? = null
    private var isDalteVia = false
    /**
     * Written by each onModuleClicked branch except assignment and read when building the premium
     * click attributes. Before the first tap, and after an assignment tap, it keeps its previous
     * value, which starts as an empty string.
     */
    private var clickedTag = ""

    /**
     * Fragment-scoped. The adapter receives it to report taps through clickTag, and
     * onModuleClicked reads the tapped module from its moduleListBundle.
     */
    private lateinit var courseDemoViewModel: CourseDemoViewModel

    /**
     * Built lazily on first access, with a factory that constructs RequestCallbackViewModel from
     * two repositories. The adapter, the scroll listener and the PDF-list observer all use this
     * same instance.
     */
    private val viewModel by viewModels<RequestCallbackViewModel> {
        ViewModelFactory(RequestCallbackViewModel::class) {
            RequestCallbackViewModel(ObreDexLandingRepo(), AlnoLiaPageRepo())
        }
    }

    // Class, method and line of the caller, for error reporting.
    fun getFileLineNo(): String {
        val fullClassName = Thread.currentThread().stackTrace[2].className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        return className + "." +
            Thread.currentThread().stackTrace[2].methodName + "():" +
            Thread.currentThread().stackTrace[2].lineNumber
    }

    /**
     * The result is not returned. It arrives through courseViewModel.getModuleList, which
     * initViewModelObservers must already be observing; retry reuses this call.
     */
    private fun getModuleList() {
        courseViewModel.loadModules(courseDemoBundle.product.id, false)
    }

    /**
     * The view lookups are null-safe, so missing containers are skipped, while the list is always
     * made visible again.
     */
    private fun hideLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = GONE
        binding.recyclerView.visibility = VISIBLE
    }

    /**
     * The courseDemoBundle getter asserts its parcel is present, so these reads throw if arguments
     * exist but lack "courseDemoModule".
     */
    private fun loadBundleArguments() {
        arguments?.let {
            if (it.containsKey("seperateFragment")) {
                this.isSeparateFragment = it.getBoolean("seperateFragment", false)
            }
            this.isSkillCourse = courseDemoBundle.isSkillCourse
            this.isDalteVia = courseDemoBundle.isDalteVia
            this.goalIdForSuper = courseDemoBundle.goalIdForSuper
        }
    }

    /**
     * The order matters: showDemoActionBar reads the isSeparateFragment value loaded just before,
     * and the observers use the lateinit view models created by initViewModels. getModuleList is
     * called only after all of this, from onViewCreated.
     */
    private fun init() {
        loadBundleArguments()
        showDemoActionBar()
        initViewModels()
        initViewModelObservers()
        initRV()
        initNetworkContainer()
    }

    /**
     * A new adapter is created for every successful load, replacing the previous one on the
     * RecyclerView.
     */
    private var adapter: UnpurchasedCourseAdapter? = null
    /**
     * Keeps the list from the last successful load, so the goal-pitch observer can append to a
     * copy without altering it.
     */
    private var adapterItems: ArrayList<Any>? = null
    /**
     * The list is cast unchecked to ArrayList<Any>; a null value or another list type makes the
     * cast throw before anything is submitted.
     */
    private fun initAdapter(moduleList: Any?) {
        adapter = UnpurchasedCourseAdapter(
            requireContext(),
            courseDemoViewModel,
            true,
            viewModel
        )
        binding.recyclerView.adapter = adapter
        adapterItems = moduleList as ArrayList<Any>
        adapter?.submitList(adapterItems)
    }

    /**
     * While this stays 0, the first check in the scroll listener is skipped and only the
     * bottom-of-list test can fire the callback.
     */
    private var lastItemPosition: Int? = 0
    /**
     * Both empty-state containers hold a view with the same retry id, so the lookup is scoped to
     * each container to attach the correct handler. Both handlers end up calling retry.
     */
    private fun initNetworkContainer() {
        view
            ?.findViewById<View>(R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener { this@CourseDemoFragment.onNetworkRetryClick(it) }

        view
            ?.findViewById<View>(R.id.empty_state_error_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener { this@CourseDemoFragment.onServerRetryClick(it) }
    }

    /**
     * The list is vertical and not reversed. The scroll listener asks viewModel to animate its
     * request callback when the user reaches the end of the list.
     */
    private fun initRV() {
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.visibility = VISIBLE
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With lastItemPosition 5, the callback fires when the last visible item is at
                // position 4, and the method returns so the bottom check is not also run.
                if (lastItemPosition == null || lastItemPosition != 0) {
                    if (lastItemPosition != null && (lastItemPosition!! - 1) == mLayoutManager.findLastVisibleItemPosition()) {
                        viewModel.animateReqCallback()
                        return
                    }
                }

                // canScrollVertically(1) is false once the list cannot scroll further down, which
                // also holds when all items fit on screen.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.animateReqCallback()
                }
            }
        })
    }
    /**
     * lateinit, assigned only in trackCourseAnalytics to "SelectCourse" or "LearnCourse".
     */
    lateinit var productCategory: String
    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again when a new view is created.
     */
    private fun initViewModelObservers() {

        // Each new PDF list from viewModel opens the PDF language selection through the module
        // channel.
        LiveDataUtils.toLiveData(viewModel.currPdfList).observe(viewLifecycleOwner) {
            BaseCourseModule.initBaseCourseModuleChannel(Pair(requireContext(), PDFLanguageSelectionBundle(it)))
        }

        // Appends the pitch to a copy of adapterItems, so a second emission replaces the earlier
        // pitch instead of stacking, giving the base list plus one pitch. Before any successful
        // load adapterItems is null, and nothing is submitted.
        courseViewModel.goalPitch.observe(viewLifecycleOwner) {
            it?.let { syriLinCardPitchItem ->
                val modifiedAdapterItems = adapterItems?.toMutableList()

                modifiedAdapterItems?.add(syriLinCardPitchItem)

                adapter?.submitList(modifiedAdapterItems)
            }
        }
        // Every load result passes through onModuleListResult, which acts only when the
        // OneShotEvent yields a value.
        courseViewModel.getModuleList.observe(viewLifecycleOwner, { onModuleListResult(it) })

        // Each tag from the adapter goes through onClickTagSelected to onModuleClicked.
        LiveDataUtils.toLiveData(courseDemoViewModel.clickTag).observe(viewLifecycleOwner) { onClickTagSelected(it) }
        // Forwards module bundles to trackDemoDownload, which logs only the demo ones.
        courseDemoViewModel.getModuleLiveData().observe(viewLifecycleOwner) { trackDemoDownload(it) }
    }

    /**
     * These lateinit fields are assigned by trackCourseAnalytics on each module tap. product is
     * read only by the courseDemoBundle getter when arguments are null.
     */
    lateinit var target: String
    lateinit var targetID: String
    lateinit var superGroup: String
    lateinit var superGroupID: String
    lateinit var targetGroup: String
    lateinit var targetGroupID: String
    lateinit var product: Product

    /**
     * courseDemoViewModel belongs to this fragment, while courseViewModel belongs to the activity.
     * The custom factory is used only when the product id is non-null; otherwise null is passed
     * and the default factory is used.
     */
    private fun initViewModels() {
        courseDemoViewModel = ViewModelProviders.of(this).get(CourseDemoViewModel::class.java)
        courseViewModel = ViewModelProviders.of(requireActivity(), courseDemoBundle.product.id?.let { id -> CourseDemoViewModelFactory(resources, id) }).get(CourseViewModel::class.java)
    }

    /**
     * Only a fragment created as separate sets the action bar, with the demo title, an empty
     * subtitle and a back action that calls onBackPressed. activity must be a BaseActivity, or the
     * cast throws.
     */
    private fun showDemoActionBar() {
        if (isSeparateFragment) {
            ActivityFragmentUtils.setupActionBar(activity as BaseActivity, getString(com.dornerio.tbapp.resource_module.R.string.demo), "") { requireActivity().onBackPressed() }
        }
    }

    /**
     * binding is assigned here, before onViewCreated runs init and starts reading it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CourseDemoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * trackCourseAnalytics runs first because it assigns the lateinit target that
     * trackCourseDemoStarted reads at the end. A missing moduleType falls back to "Video" as the
     * lesson type for a reminder registration.
     */
    private fun onModuleClicked(tag: Any?) {
        trackCourseAnalytics()
        AppPreferences.saveHasViewedDemo(true)
        val tempModuleType = if (courseDemoViewModel.moduleListBundle.moduleType != null) {
            courseDemoViewModel.moduleListBundle.moduleType!!
        } else "Video"

        // A pending reminder registers the module, clears the flag so the next tap navigates
        // normally, and shows a confirmation instead of opening anything. The analytics after the
        // when block still run.
        if (courseDemoViewModel.moduleListBundle.isSetReminderClicked) {
            val body = buildRegisterModuleBody(courseDemoViewModel.moduleListBundle, tempModuleType)
            courseViewModel.postRegisterModule(body)
            courseDemoViewModel.moduleListBundle.isSetReminderClicked = false
            ErrorUtils.showSuccessMessage(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.reminder_set))
        } else {
            // Each branch sets clickedTag for the click analytics and sends params with the
            // context through the module channel. A tag that matches no branch opens nothing, but
            // the analytics below still run.
            when (tag) {
                CourseModuleContract.labels.liveClassTag -> {
                    clickedTag = "liveClass"
                    // Demo modules of an isDalteVia course open with
                    // SuperFreeDemoVideoActivityParams and goalIdForSuper. Everything else opens
                    // with IxbeVexVideosActivityParams. Null course or module ids throw at the !!
                    // assertions.
                    if (courseDemoViewModel.moduleListBundle.isDemo && isDalteVia) {
                        BaseCourseModule.initBaseCourseModuleChannel(
                            Pair(
                                requireContext(),
                                SuperFreeDemoVideoActivityParams(
                                    goalIdForSuper,
                                    courseDemoViewModel.moduleListBundle.courseId!!,
                                    courseDemoViewModel.moduleListBundle.moduleId!!,
                                    null,
                                    "class"
                                )
                            )
                        )
                    } else {
                        BaseCourseModule.initBaseCourseModuleChannel(
                            Pair(
                                requireContext(),
                                IxbeVexVideosActivityParams().apply {
                                    // The live, doubt and video branches build the same params and
                                    // differ only in classType and moduleType: "Live Class",
                                    // "Doubt Class" or "Video".
                                    this.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                                    this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                    this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                    this.isDemo = courseDemoViewModel.moduleListBundle.isDemo
                                    this.isPaidCourse = true
                                    this.isEnrolledCourse = false
                                    this.sectionId = "section_id"
                                    this.classProgress = null
                                    this.classType = "Live Class"
                                    this.courseName = courseDemoBundle.product.titles
                                    this.isDeepLink = false
                                    this.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                                    this.moduleType = "Live Class"
                                    this.sectionName = "Free Demo"
                                    this.isSkillCourse = this@CourseDemoFragment.isSkillCourse
                                    this.isDalteVia = this@CourseDemoFragment.isDalteVia
                                }
                            )
                        )
                    }
                }
                // Same routing as the live-class branch, labelled as a doubt class.
                CourseModuleContract.labels.doubtClassTag -> {
                    clickedTag = "doubtClass"
                    if (courseDemoViewModel.moduleListBundle.isDemo && isDalteVia) {
                        BaseCourseModule.initBaseCourseModuleChannel(
                            Pair(
                                requireContext(),
                                SuperFreeDemoVideoActivityParams(
                                    goalIdForSuper,
                                    courseDemoViewModel.moduleListBundle.courseId!!,
                                    courseDemoViewModel.moduleListBundle.moduleId!!,
                                    null,
                                    "class"
                                )
                            )
                        )
                    } else {
                        BaseCourseModule.initBaseCourseModuleChannel(
                            Pair(
                                requireContext(),
                                IxbeVexVideosActivityParams().apply {
                                    this.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                                    this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                    this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                    this.isDemo = courseDemoViewModel.moduleListBundle.isDemo
                                    this.isPaidCourse = true
                                    this.isEnrolledCourse = false
                                    this.sectionId = "section_id"
                                    this.classProgress = null
                                    this.classType = "Doubt Class"
                                    this.courseName = courseDemoBundle.product.titles
                                    this.isDeepLink = false
                                    this.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                                    this.moduleType = "Doubt Class"
                                    this.sectionName = "Free Demo"
                                    this.isSkillCourse = this@CourseDemoFragment.isSkillCourse
                                    this.isDalteVia = this@CourseDemoFragment.isDalteVia
                                }
                            )
                        )
                    }
                }
                // Same routing as the live-class branch, labelled as a video.
                CourseModuleContract.labels.videoClassTag -> {
                    clickedTag = "videoClass"
                    if (courseDemoViewModel.moduleListBundle.isDemo && isDalteVia) {
                        BaseCourseModule.initBaseCourseModuleChannel(
                            Pair(
                                requireContext(),
                                SuperFreeDemoVideoActivityParams(
                                    goalIdForSuper,
                                    courseDemoViewModel.moduleListBundle.courseId!!,
                                    courseDemoViewModel.moduleListBundle.moduleId!!,
                                    null,
                                    "class"
                                )
                            )
                        )
                    } else {
                        BaseCourseModule.initBaseCourseModuleChannel(
                            Pair(
                                requireContext(),
                                IxbeVexVideosActivityParams().apply {
                                    this.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                                    this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                    this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                    this.isDemo = courseDemoViewModel.moduleListBundle.isDemo
                                    this.isPaidCourse = true
                                    this.isEnrolledCourse = false
                                    this.sectionId = "section_id"
                                    this.classProgress = null
                                    this.classType = "Video"
                                    this.courseName = courseDemoBundle.product.titles
                                    this.isDeepLink = false
                                    this.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                                    this.moduleType = "Video"
                                    this.sectionName = "Free Demo"
                                    this.isSkillCourse = this@CourseDemoFragment.isSkillCourse
                                    this.isDalteVia = this@CourseDemoFragment.isDalteVia
                                }
                            )
                        )
                    }
                }
                // Notes always open with IxbeVexNotesActivityParams; isDalteVia is not consulted
                // here.
                CourseModuleContract.labels.notesTag -> {
                    clickedTag = "notes"
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(),
                            IxbeVexNotesActivityParams().apply {
                                this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                this.moduleName = courseDemoViewModel.moduleListBundle.moduleName!!
                                this.courseName = courseDemoBundle.product.titles
                                this.paidCourse = true
                                this.enrolledCourse = false
                                this.classProgress = null
                                this.sectionId = "section_id"
                                this.isDemo = courseDemoViewModel.moduleListBundle.isDemo
                                this.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                                this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                this.sectionName = "Free Demo"
                            }
                        )
                    )
                }
                // The analysis screen takes the module's own availability, unlike the
                // unavailable-attempt branches, which force it to false.
                CourseModuleContract.labels.testAnalysisTag -> {
                    clickedTag = "test"
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(),
                            TestAnalysisActivityParams().apply {
                                this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                this.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                                this.sectionName = "Free Demo"
                                this.sectionId = "section_id"
                                this.courseName = courseDemoBundle.product.titles
                            }
                        )
                    )
                }
                // Marked as a demo, and told whether the course is premium through
                // coursePremiumInfo.
                CourseModuleContract.labels.testAttemptTag -> {
                    clickedTag = "test"
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(),
                            TestQuestionsActivityParams().apply {
                                this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                this.screenName = "Live Courses Notes"
                                this.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                                this.sectionName = "Free Demo"
                                this.sectionId = "section_id"
                                this.courseName = courseDemoBundle.product.titles
                                this.isFromPremiumCourse = coursePremiumInfo
                                this.isDemo = true
                            }
                        )
                    )
                }
                // Availability is forced to false, and isFromPremiumCourse is left at the params'
                // default.
                CourseModuleContract.labels.testAttemptUnavailableTag -> {
                    clickedTag = "test"
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(),
                            TestQuestionsActivityParams().apply {
                                this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                this.screenName = "Live Courses Notes"
                                this.isModuleAvailable = false
                                this.sectionName = "Free Demo"
                                this.sectionId = "section_id"
                                this.courseName = courseDemoBundle.product.titles
                                this.isDemo = true
                            }
                        )
                    )
                }
                // Passes secondCourseId on from the module bundle alongside the main course id.
                CourseModuleContract.labels.quizAnalysisTag -> {
                    clickedTag = "quiz"
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(),
                            DailyQuizAnalysisActivityParams().apply {
                                this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                this.screenName = "Quiz Analysis"
                                this.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                                this.sectionName = "Free Demo"
                                this.sectionId = "section_id"
                                this.courseName = courseDemoBundle.product.titles
                                this.secondCourseId = courseDemoViewModel.moduleListBundle.secondCourseId
                                this.isFromPremiumCourse = coursePremiumInfo
                            }
                        )
                    )
                }
                // The module's secondCourseId goes into tempCourseId here, not into
                // secondCourseId.
                CourseModuleContract.labels.quizAttemptTag -> {
                    clickedTag = "quiz"
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(),
                            DailyQuizAttemptActivityParams().apply {
                                this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                this.screenName = "Quiz Analysis"
                                this.isModuleAvailable = courseDemoViewModel.moduleListBundle.isModuleAvailable
                                this.sectionName = "Free Demo"
                                this.sectionId = "section_id"
                                this.courseName = courseDemoBundle.product.titles
                                this.tempCourseId = courseDemoViewModel.moduleListBundle.secondCourseId
                                this.isFromPremiumCourse = coursePremiumInfo
                                this.isDemo = true
                            }
                        )
                    )
                }
                // Availability is forced to false, and secondCourseId receives the module's main
                // course id.
                CourseModuleContract.labels.quizAttemptUnavailableTag -> {
                    clickedTag = "quiz"
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(),
                            DailyQuizAttemptActivityParams().apply {
                                this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                this.screenName = "Quiz Analysis"
                                this.isModuleAvailable = false
                                this.sectionName = "Free Demo"
                                this.sectionId = "section_id"
                                this.courseName = courseDemoBundle.product.titles
                                this.tempCourseId = courseDemoViewModel.moduleListBundle.secondCourseId
                                this.isDemo = true
                                this.secondCourseId = courseDemoViewModel.moduleListBundle.courseId!!
                            }
                        )
                    )
                }
                // Attempted practice opens its own params; unattempted practice goes through
                // openPracticeScreen.
                CourseModuleContract.labels.practiceAttemptedTag -> {
                    clickedTag = "practice"
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(),
                            CytaNoAttemptedParams().apply {
                                this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                this.sectionId = "section_id"
                                this.sectionName = "Free Demo"
                                this.courseName = courseDemoBundle.product.titles
                            }
                        )
                    )
                }
                // openPracticeScreen handles both navigation and the premium screen-visit event.
                CourseModuleContract.labels.practiceTag -> {
                    clickedTag = "practice"
                    openPracticeScreen(courseDemoViewModel.moduleListBundle)
                }
                // Lessons receive only the ids and the two course flags.
                CourseModuleContract.labels.lessonTag -> {
                    clickedTag = "lesson"
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(),
                            LessonExploreActivityParams().apply {
                                this.moduleId = courseDemoViewModel.moduleListBundle.moduleId!!
                                this.courseId = courseDemoViewModel.moduleListBundle.courseId!!
                                this.isSkillCourse = this@CourseDemoFragment.isSkillCourse
                                this.isDalteVia = this@CourseDemoFragment.isDalteVia
                            }
                        )
                    )
                }
                // Opens empty AssignmentModuleParams and leaves clickedTag unchanged.
                CourseModuleContract.labels.assignmentTag -> {
                    BaseCourseModule.initBaseCourseModuleChannel(
                        Pair(
                            requireContext(), AssignmentModuleParams()
                        )
                    )
                }
            }
        }

        // Premium courses log a select-screen click with the course id, the fixed product name and
        // the module name and id; all three are asserted non-null. Other courses log a
        // demo-started event.
        if (coursePremiumInfo) {
            buildSelectScreenClickAttributes(
                courseDemoViewModel.moduleListBundle.courseId!!,
                "SelectCourseEntity",
                courseDemoViewModel.moduleListBundle.moduleName!!,
                courseDemoViewModel.moduleListBundle.moduleId!!
            ).run {
                Analytics.trackEvent(SelectScreenClickEvent(this), context)
            }
        } else {
            trackCourseDemoStarted()
        }
    }

    /**
     * Shows only the no-network container with its entry animation, plus a message; the list's own
     * visibility is not changed.
     */
    fun onNetworkError(error: Throwable) {
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = GONE
        AnimUtils.animateIn(view?.findViewById(R.id.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Shows only the error container with the error's details as a message, then reports the
     * failure through postServerError.
     */
    fun onServerError(error: Throwable) {
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = GONE
        AnimUtils.animateIn(view?.findViewById(R.id.empty_state_error_container))
        val message = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showErrorMessage(requireContext(), message)

        postServerError(error)
    }

    /**
     * The view exists at this point, so init can look up the retry buttons, and the first load
     * starts once the observers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        getModuleList()
    }

    /**
     * Navigation happens only when both ids are present. The premium screen-visit event is logged
     * whether or not navigation happened.
     */
    private fun openPracticeScreen(practiceObj: UnpurchasedCourseModuleListBundle) {
        val courseId = practiceObj.courseId
        val moduleId = practiceObj.moduleId
        if (courseId != null && moduleId != null) {
            val cytaNoNewBundle = CytaNoNewBundle(
                courseId,
                moduleId,
                "section_id",
                "Free Demo",
                courseDemoBundle.product.titles,
                coursePremiumInfo
            )
            // Availability and the premium flag are set after construction, on top of the
            // constructor arguments.
            cytaNoNewBundle.isModuleAvailable = practiceObj.isModuleAvailable
            cytaNoNewBundle.courseId = practiceObj.courseId!!
            cytaNoNewBundle.isFromPremiumCourse = coursePremiumInfo
            BaseCourseModule.initBaseCourseModuleChannel(Pair(requireContext(), cytaNoNewBundle))
        }

        if (coursePremiumInfo) {
            val attributes = CustomScreenVisitEventAttributes()
            attributes.screenName = "SelectCourseEntity"
            // Course "c1" and module "m1" give "SelectCourseEntity~c1~practice~demo~m1"; a null
            // moduleId appears as "null".
            attributes.screenType = "SelectCourseEntity~${courseDemoViewModel.moduleListBundle.courseId!!}~practice~demo~$moduleId"
            Analytics.trackEvent(CustomScreenVisitEvent(attributes), context)
        }
    }

    /**
     * Collects the current screen, the error details and the caller location from getFileLineNo.
     * An HttpException also adds a code, "-1" when none is found, and the API, empty when none is
     * found.
     */
    private fun postServerError(error: Throwable) {
        val attributes = ErrorStateEventAttributes()
        attributes.screen = Analytics.getCurrentScreenName()
        attributes.errorMsg = NetworkUtils.getErrorDetails(context, error)
        attributes.fileLineNo = getFileLineNo()
        attributes.setConstantAttributes(requireContext())

        if (error is HttpException) {
            attributes.errorCode = ApiErrorUtils.getErrorCode(error)?.toString() ?: "-1"
            attributes.api = ApiErrorUtils.getApi(error) ?: ""
        }

        postErrorEvent(attributes, error)
    }

    /**
     * The connection is checked when the error is handled, not when the request failed: online
     * leads to the server-error state, offline to the no-network state.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        val error = result.error
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    /**
     * A separate fragment keeps its current views while loading; an embedded one switches to the
     * progress view.
     */
    private fun showLoadingIfNeeded() {
        if (!isSeparateFragment) {
            showLoading()
        }
    }

    /**
     * Loading, Success and Error are each routed to their own handler.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showLoadingIfNeeded()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * A null event, or an event whose consume yields null, does nothing; otherwise the content is
     * cast to RequestResult and handled.
     */
    private fun onModuleListResult(event: OneShotEvent<*>?) {
        event?.consume()?.let { result ->
            handleResult(result as RequestResult<*>)
        }
    }

    /**
     * Hides the list together with both empty states, so only the progress container is visible.
     */
    private fun showLoading() {
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = GONE
        binding.recyclerView.visibility = GONE
    }

    /**
     * The data must be a ModuleListViewType, or the cast throws. The list is shown first; goal
     * details are then requested only for isDalteVia courses with a goal id for which
     * RepoUtil.hasActiveAlnoLia returns false, and the answer comes back through goalPitch.
     */
    private fun handleSuccess(result: RequestResult.Success<*>) {
        initAdapter((result.data as ModuleListViewType).moduleList)
        hideLoading()
        if (courseDemoBundle.goalIdForSuper != null && !RepoUtil.hasActiveAlnoLia(courseDemoBundle.goalIdForSuper!!) && isDalteVia) {
            courseViewModel.getGoalDetails(courseDemoBundle.goalIdForSuper)
        }
    }

    /**
     * Assigns productCategory and the target, group and super-group fields that
     * trackCourseDemoStarted later reads. The current screen name is compared with the literal
     * template text: an exact match gives "SelectCourse" and "Specific Select Course - <title>",
     * and anything else gives "LearnCourse" and "Specific Course - <title>".
     */
    private fun trackCourseAnalytics() {
        val obj = courseDemoViewModel.moduleListBundle
        val courseName: String = this.courseDemoBundle.product.titles ?: ""
        val screenName: String = when (Analytics.getCurrentScreenName()) {
            "Specific Select Course - {courseName}" -> {
                this.productCategory = "SelectCourse"
                "Specific Select Course - {courseName}".replace("{courseName}", courseName, false)
            }
            else -> {
                this.productCategory = "LearnCourse"
                "Specific Course - {courseName}".replace("{courseName}", courseName, false)
            }
        }

        // Each pair takes the product's title and id strings when its list is non-null, and empty
        // strings otherwise.
        if (this.courseDemoBundle.product.targets != null) {
            this.target = courseDemoBundle.product.targetTitleString
            this.targetID = courseDemoBundle.product.targetIDString
        } else {
            this.target = ""
            this.targetID = ""
        }
        if (this.courseDemoBundle.product.targetGroups != null) {
            this.targetGroup = courseDemoBundle.product.targetGroupTitleString
            this.targetGroupID = courseDemoBundle.product.targetGroupIDString
        } else {
            this.targetGroup = ""
            this.targetGroupID = ""
        }
        if (this.courseDemoBundle.product.superGroups != null) {
            this.superGroup = courseDemoBundle.product.superGroupTitleString
            this.superGroupID = courseDemoBundle.product.superGroupIDString
        } else {
            this.superGroup = ""
            this.superGroupID = ""
        }

        // The cost and old cost are converted with toInt, which drops any fraction: 499.9 becomes
        // 499.
        Analytics.trackEvent(
            DemoModuleViewedEvent(
                obj.moduleName,
                obj.moduleId,
                obj.moduleType,
                courseDemoBundle.product.titles,
                courseDemoBundle.product.id,
                this.productCategory,
                screenName,
                true,
                courseDemoBundle.product.cost.toInt(),
                courseDemoBundle.product.oldCost.toInt(),
                "FreeDemo",
                this.target,
                this.targetID,
                this.targetGroup,
                this.targetGroupID,
                this.superGroup,
                this.superGroupID
            ), context
        )
    }

    /**
     * Both retry handlers ignore the clicked view and simply reload.
     */
    fun onNetworkRetryClick(view: View) {
        retry()
    }

    private fun onServerRetryClick(view: View) {
        retry()
    }

    /**
     * Public entry point for tag-based clicks; it only forwards the tag to onModuleClicked.
     */
    fun onClickTagSelected(tag: String) {
        onModuleClicked(tag)
    }

    /**
     * The value is read from arguments on every access. From Android 13 (TIRAMISU) the typed
     * getParcelable is used, earlier the untyped one. A missing parcel throws at the !! assertion,
     * and with no arguments at all the bundle is built from the lateinit product.
     */
    val courseDemoBundle: CourseDemoBundle
        get() = if (arguments != null) {
            arguments?.run {
                if (SDK_INT >= TIRAMISU) {
                    getParcelable("courseDemoModule", CourseDemoBundle::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable("courseDemoModule")
                }
            }!!
        } else CourseDemoBundle(this.product)
    /**
     * Returns the product id, which may be null.
     */
    fun getCourseId(): String? = courseDemoBundle.product.id
    /**
     * Treats a missing premium flag as false. It decides the params, screen-visit event and click
     * analytics used for premium courses.
     */
    val coursePremiumInfo: Boolean
        get() = courseDemoBundle.product?.premium ?: false

    /**
     * Repeats the initial load; the Loading result shows the progress view again unless the
     * fragment is separate.
     */
    private fun retry() {
        getModuleList()
    }
}
