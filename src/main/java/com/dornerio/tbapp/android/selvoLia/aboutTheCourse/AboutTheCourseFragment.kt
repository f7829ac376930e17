/*
 * Shows a course's content list and a resume card for the user's current module, and opens the
 * matching screen when a module is clicked. init reads the fragment arguments, takes
 * activity-scoped view models, builds the RecyclerView, registers observers and then asks the view
 * model for the course details and the next activity. Course detail results pass through
 * handleResult into the adapter. The next activity result becomes a SelvoLiaModuleBundle whose
 * resume button hands it to viewModel.onModuleClicked. Each clickTag emission is routed by its tag
 * string to a screen built from viewModel.selvoLiaLiveData, and for premium courses a click event
 * is then tracked using the moduleType that the chosen branch set.
 */
package com.dornerio.tbapp.android.selvoLia.aboutTheCourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.SelectScreenClickEvent
import app.databinding2.FragmentCourseBinding
import app.selvolia.SelvoLiaViewModel
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import testattempt.TestAttemptParams
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import course.detail.adapter.CourseDetailAdapter

/**
 * Fragment whose state comes from its arguments and from view models scoped to the host activity,
 * so other fragments of that activity share the same view model instances.
 */
class AboutTheCourseFragment : BaseFragment() {

    companion object {
        /**
         * Attaches the given bundle as the arguments unchanged. The keys read later are
         * "product_id", "is_skill_course", "course_name" and "is_premium"; a missing "course_name"
         * throws in getCourseName once arguments exist.
         */
        fun newInstance(bundle: Bundle): AboutTheCourseFragment {
            val ref = AboutTheCourseFragment()
            ref.arguments = bundle
            return ref
        }
    }

    /**
     * Set in onCreateView and used from onViewCreated on, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: FragmentCourseBinding

    /**
     * A null or empty value skips both network requests. It is also the resume bundle's courseId
     * and is required (via !!) for premium analytics and for quiz resume cards.
     */
    private var productId: String? = null
    /**
     * Forwarded unchanged to the video and lesson screens.
     */
    private var isSkillCourse = false

    /**
     * Assigned in initViewModel. It must be set before observers are registered or requests are
     * made, since both dereference it.
     */
    private lateinit var viewModel: AboutTheCourseViewModel
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Created in initRV. handleResult submits into it, so it must exist before any course detail
     * result is delivered.
     */
    private lateinit var adapter: CourseDetailAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate so that viewLifecycleOwner and the binding already
        // exist when observers are registered.
        init()
    }

    private fun readArguments() {
        productId = arguments?.getString("product_id")
        // Both a missing key and missing arguments give false.
        isSkillCourse = arguments?.getBoolean("is_skill_course", false) ?: false
    }

    /**
     * Requests are made only for a non-empty product id. The second argument to getCourseDetails
     * is always the empty string here.
     */
    private fun loadInitialCourse() {
        if (!productId.isNullOrEmpty()) {
            productId?.let { viewModel.getCourseDetails(it, "") }
            productId?.let {
                viewModel.getNextActivity(it)
            }
        } else {
            // Called with null for a missing product id. The handler's body is empty, so no
            // request is made and nothing is shown.
            onCourseDetailsError(null)
        }
    }

    /**
     * A null result is ignored. Loading, Success and Error each go to their own handler, and any
     * value matching none of them is dropped, because the when is used as a statement.
     */
    private fun handleResult(result: RequestResult<*>?) {
        result?.let {
            when (it) {
                is RequestResult.Loading -> {
                    onGetCourseDetailsLoading()
                }

                is RequestResult.Success<*> -> {
                    showCourseList(it)
                }
                is RequestResult.Error<*> -> {
                    onCourseDetailsError(it)
                }
            }
        }
    }

    private fun showCourseList(result: RequestResult.Success<*>) {
        // The Success payload must be an ArrayList; any other type throws ClassCastException at
        // this cast.
        val courseList = result.data as ArrayList<*>
        adapter.submitList(courseList)
    }

    /**
     * Without arguments this returns the empty string. With arguments, "course_name" must be
     * present, or the !! throws NullPointerException.
     */
    private fun getCourseName(): String {
        if (arguments != null) {
            return arguments?.getString("course_name")!!
        }
        return ""
    }

    private fun getCoursePremiumInfo(): Boolean {
        // A missing key or missing arguments count as not premium. The value also decides whether
        // click analytics are sent.
        return arguments?.getBoolean("is_premium") ?: false
    }

    /**
     * Set by the click branches just before the analytics event is built and read in its click
     * text. The assignment branch leaves it unchanged, so it keeps the previous click's value, or
     * the empty string on the first click.
     */
    var moduleType: String = ""

    /**
     * Receives Error results and null for a missing product id. Its body is empty.
     */
    private fun onCourseDetailsError(result: RequestResult.Error<*>?) {
    }

    /**
     * Receives Loading results. Its body is empty.
     */
    private fun onGetCourseDetailsLoading() {
    }

    /**
     * Builds the click event attributes. At the only call site, entityId receives the module name
     * and typeOfSelection receives the module id.
     */
    private fun getSelectScreenClickEventAttributes(
        productId: String,
        courseName: String,
        eventType: String,
        entityId: String,
        typeOfSelection: String
    ): SelectScreenClickEventAttributes {
        val eventAttributes = SelectScreenClickEventAttributes()
        eventAttributes.screen = "SelectCourseInternal"
        eventAttributes.screenName = "SelectCourseInternal~$productId"
        eventAttributes.entityName = entityId
        eventAttributes.entityType = eventType
        // There is no separator between "notDemo" and moduleType. For example, product "P1", type
        // "SelectCourseEntity", moduleType "quiz" and selection "M9" give
        // "SelectCourseEntity~P1~notDemoquiz~M9".
        eventAttributes.clickText =
            eventType + "~" + productId + "~notDemo" + moduleType + "~" + typeOfSelection


        return eventAttributes
    }


    /**
     * Order matters: productId must be read before loadInitialCourse, and viewModel must be set
     * before observers and requests. The adapter must exist before any observed result reaches
     * handleResult.
     */
    private fun init() {
        readArguments()
        initViewModel()
        initRV()
        initViewModelObservers()
        loadInitialCourse()
    }

    private fun initRV() {
        // Vertical list that is not laid out in reverse.
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The !! throws if the fragment has no context. During onViewCreated the fragment is
        // attached, so a context is present.
        adapter = context?.let {
            CourseDetailAdapter(
                it,
                parentFragmentManager,
                "About the Course"
            )
        }!!

        binding.courseRecycler.adapter = adapter
        binding.courseRecycler.layoutManager = linearLayoutManager
        // Each view creation inflates a new RecyclerView, so one decorator is added per view
        // rather than stacking on an old one.
        binding.courseRecycler.addItemDecoration(
            AboutTheCourseItemDecorator()
        )
    }

    private fun initViewModel() {
        // Scoping to requireActivity() keeps the same AboutTheCourseViewModel across fragment view
        // recreation and shares it with the activity's other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(AboutTheCourseViewModel::class.java)
        selvoLiaViewModel =
            ViewModelProviders.of(requireActivity()).get(SelvoLiaViewModel::class.java)

    }

    private fun initViewModelObservers() {

        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view does not receive duplicate callbacks.
        viewModel.courseDetails.observe(
            viewLifecycleOwner,
            object : Observer<RequestResult<*>?> {
                override fun onChanged(result: RequestResult<*>?) {
                    handleResult(result)
                }
            })

        // The tag is compared by string equality with the CourseModuleContract.labels constants in
        // order, and the first match wins. An unmatched tag launches nothing but still reaches the
        // analytics step below. Every !! here requires selvoLiaLiveData to already hold the value
        // it dereferences.
        viewModel.clickTag.observe(
            viewLifecycleOwner,
            object : Observer<String> {
                override fun onChanged(tag: String) {
                    when (tag) {
                        // The same video launch as the live, doubt and video class branches,
                        // except that the fourth argument is false. In all of them courseName is
                        // passed both as the sixth and the eighth argument.
                        CourseModuleContract.labels.premiumLiveClassTag -> {
                            moduleType = "selectLiveClass"
                            CourseVideoActivity.startCourseVideo(
                                requireContext(),
                                viewModel.selvoLiaLiveData.courseId!!,
                                viewModel.selvoLiaLiveData.moduleId!!,
                                false,
                                "from_module_list",
                                viewModel.selvoLiaLiveData.courseName,
                                viewModel.selvoLiaLiveData.sectionId,
                                viewModel.selvoLiaLiveData.courseName,
                                viewModel.selvoLiaLiveData.sectionName,
                                isSkillCourse = isSkillCourse,
                            )
                        }
                        CourseModuleContract.labels.liveClassTag -> {
                            moduleType = "liveClass"
                            CourseVideoActivity.startCourseVideo(
                                requireContext(),
                                viewModel.selvoLiaLiveData.courseId!!,
                                viewModel.selvoLiaLiveData.moduleId!!,
                                true,
                                "from_module_list",
                                viewModel.selvoLiaLiveData.courseName,
                                viewModel.selvoLiaLiveData.sectionId,
                                viewModel.selvoLiaLiveData.courseName,
                                viewModel.selvoLiaLiveData.sectionName,
                                isSkillCourse = isSkillCourse,
                            )
                        }
                        // Arguments are identical to the live class and video class branches; only
                        // the recorded moduleType differs.
                        CourseModuleContract.labels.doubtClassTag -> {
                            moduleType = "doubtClass"
                            CourseVideoActivity.startCourseVideo(
                                requireContext(),
                                viewModel.selvoLiaLiveData.courseId!!,
                                viewModel.selvoLiaLiveData.moduleId!!,
                                true,
                                "from_module_list",
                                viewModel.selvoLiaLiveData.courseName,
                                viewModel.selvoLiaLiveData.sectionId,
                                viewModel.selvoLiaLiveData.courseName,
                                viewModel.selvoLiaLiveData.sectionName,
                                isSkillCourse = isSkillCourse,
                            )
                        }
                        CourseModuleContract.labels.videoClassTag -> {
                            moduleType = "videoClass"
                            CourseVideoActivity.startCourseVideo(
                                requireContext(),
                                viewModel.selvoLiaLiveData.courseId!!,
                                viewModel.selvoLiaLiveData.moduleId!!,
                                true,
                                "from_module_list",
                                viewModel.selvoLiaLiveData.courseName,
                                viewModel.selvoLiaLiveData.sectionId,
                                viewModel.selvoLiaLiveData.courseName,
                                viewModel.selvoLiaLiveData.sectionName,
                                isSkillCourse = isSkillCourse,
                            )
                        }
                        // An active module opens the notes screen and also requires moduleName. An
                        // inactive one opens the state handling screen labelled "Notes", which
                        // requires courseName. The notes screen takes the course name from the
                        // arguments instead.
                        CourseModuleContract.labels.notesTag -> {
                            moduleType = "notes"
                            val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                            val courseId = viewModel.selvoLiaLiveData.courseId!!

                            if (viewModel.selvoLiaLiveData.isActive) {
                                IxbeVexNotesActivity.startNotesWithDetails(
                                    requireContext(),
                                    moduleId,
                                    viewModel.selvoLiaLiveData.moduleName!!,
                                    getCourseName(),
                                    true,
                                    true,
                                    null,
                                    viewModel.selvoLiaLiveData.sectionId,
                                    false,
                                    courseId,
                                    viewModel.selvoLiaLiveData.sectionName,
                                    "from_module_list",
                                )
                            } else {
                                ModuleStateHandlingActivity.launcher.launch(
                                    requireContext(),
                                    "Notes",
                                    moduleId,
                                    courseId,
                                    "from_module_list",
                                    viewModel.selvoLiaLiveData.sectionName,
                                    viewModel.selvoLiaLiveData.sectionId,
                                    viewModel.selvoLiaLiveData.courseName!!,

                                )
                            }
                        }
                        // This branch uses the "Quiz" label and the "from_video_activity" source,
                        // unlike the module list source used by most other branches.
                        CourseModuleContract.labels.testAnalysisTag -> {
                            moduleType = "test"
                            ModuleStateHandlingActivity.launcher.launch(
                                requireContext(),
                                "Quiz",
                                viewModel.selvoLiaLiveData.moduleId!!,
                                viewModel.selvoLiaLiveData.courseId!!,
                                "from_video_activity",
                                viewModel.selvoLiaLiveData.sectionName,
                                viewModel.selvoLiaLiveData.sectionId,
                                viewModel.selvoLiaLiveData.courseName!!,
                            )
                        }
                        // Nothing opens when moduleId is null. A missing courseId or courseName
                        // becomes the empty string. The nullable context is passed rather than
                        // requireContext().
                        CourseModuleContract.labels.testAttemptTag -> {
                            moduleType = "test"
                            viewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                                val testSeriesId = viewModel.selvoLiaLiveData.courseId ?: ""
                                val courseName = viewModel.selvoLiaLiveData.courseName ?: ""
                                val isPremiumCourse = getCoursePremiumInfo()
                                TestAttemptActivityHelper.startTestAttempt(
                                    context,
                                    TestAttemptParams(
                                        testId = moduleId,
                                        courseId = testSeriesId,
                                        courseName = courseName,
                                        isFromPremiumCourse = isPremiumCourse,
                                        isReAttemptTest = false,
                                        from = "Live Courses Notes",
                                    )
                                )
                            }
                        }
                        // State handling screen labelled "Test". Module id, course id and course
                        // name are all required.
                        CourseModuleContract.labels.testAttemptUnavailableTag -> {
                            moduleType = "test"
                            val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                            val courseId = viewModel.selvoLiaLiveData.courseId!!

                            ModuleStateHandlingActivity.launcher.launch(
                                requireContext(),
                                "Test",
                                moduleId,
                                courseId,
                                "from_module_list",
                                viewModel.selvoLiaLiveData.sectionName,
                                viewModel.selvoLiaLiveData.sectionId,
                                viewModel.selvoLiaLiveData.courseName!!,

                            )
                        }
                        // Requires moduleId and courseName. secondCourseId is passed without a
                        // null check.
                        CourseModuleContract.labels.quizAnalysisTag -> {
                            moduleType = "quiz"
                            ModuleStateHandlingActivity.launcher.launch(
                                requireContext(),
                                "Quiz",
                                viewModel.selvoLiaLiveData.moduleId!!,
                                viewModel.selvoLiaLiveData.secondCourseId,
                                "from_module_list",
                                viewModel.selvoLiaLiveData.sectionName,
                                viewModel.selvoLiaLiveData.sectionId,
                                viewModel.selvoLiaLiveData.courseName!!,

                                )
                        }
                        // testSeriesId and courseId both read selvoLiaLiveData.courseId, so
                        // category and courseId receive the same string, or the empty string when
                        // it is null. Nothing opens without a moduleId.
                        CourseModuleContract.labels.quizAttemptTag -> {
                            moduleType = "quiz"
                            viewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                                val testSeriesId = viewModel.selvoLiaLiveData.courseId ?: ""
                                val courseId = viewModel.selvoLiaLiveData.courseId ?: ""
                                val isPremiumCourse = getCoursePremiumInfo()
                                TestAttemptActivityHelper.startTestAttempt(
                                    context,
                                    TestAttemptParams(
                                        testId = moduleId,
                                        isQuiz = true,
                                        courseId = courseId,
                                        isFromPremiumCourse = isPremiumCourse,
                                        category = testSeriesId,
                                        parentType = "class",
                                        isReAttemptTest = false,
                                        from = "Quiz Analysis",
                                    )
                                )
                            }
                        }
                        // Same launch as the quiz analysis branch.
                        CourseModuleContract.labels.quizAttemptUnavailableTag -> {
                            moduleType = "quiz"
                            ModuleStateHandlingActivity.launcher.launch(
                                requireContext(),
                                "Quiz",
                                viewModel.selvoLiaLiveData.moduleId!!,
                                viewModel.selvoLiaLiveData.secondCourseId,
                                "from_module_list",
                                viewModel.selvoLiaLiveData.sectionName,
                                viewModel.selvoLiaLiveData.sectionId,
                                viewModel.selvoLiaLiveData.courseName!!,

                                )
                        }
                        // Practice routing depends on isActive and is handled in
                        // onCytaNoModuleClicked.
                        CourseModuleContract.labels.practiceTag -> {
                            moduleType = "practice"
                            onCytaNoModuleClicked(viewModel.selvoLiaLiveData)
                        }
                        CourseModuleContract.labels.practiceAttemptedTag -> {
                            // The tag constant itself is stored as moduleType, so the analytics
                            // click text contains the tag string rather than a short type name.
                            moduleType = CourseModuleContract.labels.practiceAttemptedTag
                            ModuleStateHandlingActivity.launcher.launch(
                                requireContext(),
                                "Practice",
                                viewModel.selvoLiaLiveData.moduleId!!,
                                viewModel.selvoLiaLiveData.courseId!!,
                                "from_video_activity",
                                viewModel.selvoLiaLiveData.sectionName,
                                viewModel.selvoLiaLiveData.sectionId,
                                viewModel.selvoLiaLiveData.courseName!!,

                            )
                        }
                        // productId and moduleId are passed as they are, including null.
                        CourseModuleContract.labels.lessonTag -> {
                            moduleType = "lesson"
                            LessonsExploreActivity.launchCourse(
                                requireContext(),
                                productId,
                                viewModel.selvoLiaLiveData.moduleId,
                                isSkillCourse,
                            )

                        }
                        // Every field of the bundle is forwarded without null checks, and
                        // moduleType is left as it was.
                        CourseModuleContract.labels.assignmentTag -> {
                            val bundle = viewModel.selvoLiaLiveData
                            AssignmentModuleActivity.start(
                                context = requireContext(),
                                moduleName = bundle.moduleName,
                                courseId = bundle.courseId,
                                moduleId = bundle.moduleId,
                                isActive = bundle.isActive,
                                isExpired = bundle.isExpired,
                                finallyExpiredDate = bundle.finallyExpiredDate,
                                assignmentStatus = bundle.assignmentStatus,
                                isFinallyExpired = bundle.isFinallyExpired,
                                deadLineDate = bundle.deadLineDate,
                            )
                        }

                    }

                    // Runs after the routing for every tag, matched or not, but only for premium
                    // courses. productId must be non-null here because of the !!. A null
                    // moduleName or moduleId becomes the string "null" through toString().
                    if (getCoursePremiumInfo()) {
                        Analytics.trackEvent(
                            SelectScreenClickEvent(
                                getSelectScreenClickEventAttributes(
                                    productId!!,
                                    getCourseName(),
                                    "SelectCourseEntity",
                                    viewModel.selvoLiaLiveData.moduleName.toString(),
                                    viewModel.selvoLiaLiveData.moduleId.toString()
                                )
                            ), context
                        )
                    }
                }
            })

        // Every emission rebuilds the resume card and its click bundle.
        viewModel.nextActivityData.observe(viewLifecycleOwner, {
            onGetNextActivityData(it)
        })

    }

    /**
     * Does nothing unless both courseId and moduleId are non-null. The ids and isActive come from
     * the bundle, while section data comes from viewModel.selvoLiaLiveData; the only caller passes
     * that same object, so they agree.
     */
    private fun onCytaNoModuleClicked(bundle: SelvoLiaModuleBundle) {
        val courseId = bundle.courseId
        val moduleId = bundle.moduleId
        if (courseId != null && moduleId != null) {
            if (bundle.isActive) {
                val sectionId = viewModel.selvoLiaLiveData.sectionId
                val sectionName = viewModel.selvoLiaLiveData.sectionName
                val courseName = getCourseName()
                val isCoursePremium = getCoursePremiumInfo()
                // courseId is passed as both classId and subjectId. The course name comes from the
                // arguments, not from the bundle.
                CytaNoActivity.LAUNCHER.launch(
                    requireContext(),
                    CytaNoNewBundle(
                        classId = courseId,
                        moduleId = moduleId,
                        sectionId = sectionId,
                        sectionName = sectionName,
                        courseName = courseName,
                        isFromPremiumCourse = isCoursePremium,
                        subjectId = courseId
                    )
                )
            } else {
                // Inactive practice opens the state handling screen labelled "Practice", with the
                // course name taken from the arguments.
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Practice",
                    moduleId,
                    courseId,
                    "from_module_list",
                    viewModel.selvoLiaLiveData.sectionName,
                    viewModel.selvoLiaLiveData.sectionId,
                    getCourseName(),

                )
            }
        }
    }

    // Fills the "resume" card with the module the user should continue with.
    private fun onGetNextActivityData(selvoLiaDto: CurrentActivityData) {
        // If there is no current activity, or its moduleId is null or empty, the card and its
        // click listener are left untouched.
        val currentActivityDto: CurrentActivity? = selvoLiaDto.data?.currentActivity
        currentActivityDto?.let {
            if (!it.moduleId.isNullOrEmpty()) {
                val packageModuleBundle = SelvoLiaModuleBundle()
                packageModuleBundle.courseName = getCourseName()
                packageModuleBundle.moduleId = currentActivityDto.moduleId
                packageModuleBundle.moduleName = currentActivityDto.moduleName
                // isPremium and isActive are forced to true whatever the server sent, so the click
                // branches that check isActive, notes and practice, take their active path for
                // this card.
                packageModuleBundle.isPremium = true
                packageModuleBundle.isActive = true
                selvoLiaDto.data?.currentActivity?.let {
                    it.sectionId?.let { sectionId -> packageModuleBundle.sectionId = sectionId }
                    it.sectionName?.let { sectionName ->
                        packageModuleBundle.sectionName = sectionName
                    }
                }
                // Assignment shows the truncated section name alone; every other type gets " | "
                // appended before the module details text. The label stays hidden if the section
                // name is empty.
                if (!currentActivityDto.sectionName.isNullOrEmpty()) {
                    val sectionName = truncateSectionName(currentActivityDto.sectionName)
                    if (currentActivityDto.moduleType == "Assignment") {
                        binding.toolbarBinding.sectionName.text = sectionName
                    } else {
                        binding.toolbarBinding.sectionName.text = "$sectionName | "
                    }
                    binding.toolbarBinding.sectionName.visibility = View.VISIBLE
                }
                // When isNextModule is null, the button keeps its existing text.
                currentActivityDto.isNextModule?.let { isNextModule ->
                    if (isNextModule)
                        binding.toolbarBinding.resumeCta.text = "Start"
                    else
                        binding.toolbarBinding.resumeCta.text = "Resume"
                }
                currentActivityDto.moduleName?.let {
                    binding.toolbarBinding.moduleNameTv.text = it
                }
                currentActivityDto.sectionId?.let {
                    packageModuleBundle.sectionId = it
                }
                currentActivityDto.sectionName?.let {
                    packageModuleBundle.sectionName = it
                }
                // courseId defaults to the product id; the quiz case below may replace it.
                packageModuleBundle.courseId = productId
                packageModuleBundle.isPremium = true
                packageModuleBundle.isActive = true
                // The card is made visible only on this path, after the checks above passed.
                binding.toolbarBinding.root.visibility = View.VISIBLE
                val entityLogo = binding.toolbarBinding.entityLogo
                val moduleDetails = binding.toolbarBinding.moduleDetails
                // Matching is exact and case-sensitive. An unlisted moduleType leaves clickTag,
                // the logo and the details text as they were. Notes and Assignment never set
                // moduleDetails, so its previous text remains.
                when {
                    currentActivityDto.moduleType.equals("Quiz") -> {
                        // The quiz course swap happens only when nextCourse and its id are both
                        // non-null. productId must then be non-null because of the !!.
                        currentActivityDto.nextCourse?.let {
                            it.id?.let { id ->
                                packageModuleBundle.courseId = id
                                // For a quiz courseId holds the next course's id, its name is kept
                                // as the course name, and the product id moves to secondCourseId.
                                // The quiz analysis and unavailable branches read secondCourseId.
                                packageModuleBundle.courseName = it.name
                                packageModuleBundle.secondCourseId = productId!!
                            }
                        }
                        entityLogo.setImageResource(R.drawable.ic_quiz_outline)
                        // The question count is inserted as is, for example 15 gives "15 Qs".
                        moduleDetails.text = "${currentActivityDto.totalQuestions} Qs"
                        packageModuleBundle.clickTag = CourseModuleContract.labels.quizAttemptTag
                    }
                    currentActivityDto.moduleType.equals("Notes") -> {
                        entityLogo.setImageResource(R.drawable.ic_notes_outline)
                        packageModuleBundle.clickTag = CourseModuleContract.labels.notesTag
                    }
                    currentActivityDto.moduleType.equals("Test") -> {
                        entityLogo.setImageResource(R.drawable.ic_test_outline)
                        moduleDetails.text = "${currentActivityDto.totalQuestions} Qs"
                        packageModuleBundle.clickTag = CourseModuleContract.labels.testAttemptTag
                    }
                    currentActivityDto.moduleType.equals("Practice") -> {
                        entityLogo.setImageResource(R.drawable.ic_practice_outline)
                        moduleDetails.text = "${currentActivityDto.totalQuestions} Qs"
                        packageModuleBundle.clickTag = CourseModuleContract.labels.practiceTag
                    }

                    currentActivityDto.moduleType.equals("Video") -> {
                        entityLogo.setImageResource(R.drawable.ic_video_outline)
                        // The duration is formatted by CourseModuleContract.labels.formatDuration
                        // with the fragment's resources. Video, live class and doubt class use the
                        // same logo and formatting and differ only in their tag.
                        moduleDetails.text =
                            CourseModuleContract.labels.formatDuration(
                                resources,
                                currentActivityDto.duration
                            )
                                .toString()
                        packageModuleBundle.clickTag = CourseModuleContract.labels.videoClassTag
                    }
                    currentActivityDto.moduleType.equals("Live Class") -> {
                        entityLogo.setImageResource(R.drawable.ic_video_outline)
                        moduleDetails.text =
                            CourseModuleContract.labels.formatDuration(
                                resources,
                                currentActivityDto.duration
                            )
                                .toString()
                        packageModuleBundle.clickTag = CourseModuleContract.labels.liveClassTag
                    }
                    currentActivityDto.moduleType.equals("Doubt Class") -> {
                        entityLogo.setImageResource(R.drawable.ic_video_outline)
                        moduleDetails.text =
                            CourseModuleContract.labels.formatDuration(
                                resources,
                                currentActivityDto.duration
                            )
                                .toString()
                        packageModuleBundle.clickTag = CourseModuleContract.labels.doubtClassTag
                    }

                    currentActivityDto.moduleType.equals("Lesson") -> {
                        entityLogo.setImageResource(R.drawable.ic_lesson_item)
                        // The completed count is followed by the total, for example 3 and 10 give
                        // "3/10 Activities". A null on either side shows 0.
                        moduleDetails.text =
                            "${currentActivityDto.modulesComplete?.toInt() ?: 0}" + "/" +
                                "${currentActivityDto.totalModules?.toInt() ?: 0} Activities"
                        packageModuleBundle.clickTag = CourseModuleContract.labels.lessonTag

                    }

                    currentActivityDto.moduleType.equals("Assignment") -> {
                        entityLogo.setImageResource(R.drawable.assignment_module_icon)
                        packageModuleBundle.clickTag = CourseModuleContract.labels.assignmentTag
                    }
                }
                // The lambda captures this emission's bundle; a later emission builds a new bundle
                // and registers a new listener with it.
                binding.toolbarBinding.resumeCta.setDebouncedClickListener {
                    viewModel.onModuleClicked(packageModuleBundle)
                }
            }
        }
    }

    /**
     * Names of 23 or more characters keep their first 19 and gain "...", making 22 characters;
     * shorter names are returned whole. For example, a 22-character name stays at 22 characters,
     * while a 30-character name becomes 19 characters plus "...". A null name gives the empty
     * string.
     */
    private fun truncateSectionName(sectionName: String?): String {
        sectionName?.let {
            return if (it.length >= 23) {
                "${it.subSequence(0, 19)}..."
            } else it
        }

        return ""
    }
}
