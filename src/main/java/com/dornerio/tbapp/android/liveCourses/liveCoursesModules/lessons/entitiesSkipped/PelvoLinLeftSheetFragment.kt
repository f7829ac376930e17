/*
 * Shows a full-height bottom sheet that lists a lesson's entities, loads them through the view
 * model, and opens the screen that matches whichever entity the user taps. newInstance packs an
 * EntitiesLeftDialogParams into the arguments. onViewCreated unpacks it into plain fields, wires
 * the observers, builds the adapter and starts the load, in that order because each step reads
 * what the one before it set. A successful lessonLiveData result triggers the progress-count
 * refresh and the incomplete-entities request, and that request's result fills the adapter. Taps
 * arrive as tags on clickTag and are routed to activity launchers, which choose demo or regular
 * arguments by isDemo.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.entitiesSkipped

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.baseui.BaseUiModule
import app.dashboard.items.ItemSpacingDecoration
import app.databinding2.EntitiesSkippedBinding
import app.errors.NetworkUtils
import livedata.singleEvent
import app.lesson.LessonsExploreViewModel

import testattempt.TestAttemptParams

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreSharedViewModel
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.lesson.LessonBundle
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.test.solutions.reattemptScreen.QuestionsReattemptActivity
import course.dashboard.adapter.CourseDashboardAdapter
import viewmodel.ViewModelInitializer

/**
 * Relies on the base class producing a BottomSheetDialog, because onCreateDialog casts to it and
 * would throw ClassCastException otherwise.
 */
class PelvoLinLeftSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates it; every access uses ?. so calls made without a view do
     * nothing.
     */
    private var binding: EntitiesSkippedBinding? = null

    /**
     * Filled from the "module_list" argument by loadDialogParams; when no arguments were set it
     * stays null and the fields below keep their defaults.
     */
    private var dialogParams: EntitiesLeftDialogParams? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Scoped to the host activity, so the activity and its other fragments share this instance; it
     * is assigned in initViewModel, and reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lessonsExploreSharedViewModel: LessonsExploreSharedViewModel

    /**
     * Scoped to this fragment and built with the fragment's resources, so it lives only as long as
     * this fragment, not the activity.
     */
    private val fragmentViewModel: LessonsExploreViewModel by viewModels {
        ViewModelInitializer(LessonsExploreViewModel::class) { LessonsExploreViewModel(resources) }
    }

    private lateinit var adapterLesson: CourseDashboardAdapter

    /**
     * Despite the name, viewModels() scopes this to the fragment, not the activity; the adapter
     * receives it, and its componentClicked events open the goal sheet.
     */
    private val sharedViewModel: ObreDexLandingSharedViewModel by viewModels()

    /**
     * Starts as the params' isLessonComplete and is forced to true by a zero or null count or an
     * empty result; nothing here sets it back to false. It is sent as the first argument of the
     * incomplete-entities request.
     */
    private var isEmpty: Boolean = false

    private var lessonTitle = ""
    private var sectionName = ""
    private var emptyMessage: String? = ""
    private var entityId: String? = ""
    private var subjectSlug = ""
    private var moduleSlug: String? = ""
    private var isEnrolled = false
    private var isSecondCourse = false
    private var isDemo = false
    /**
     * Only ever null, so pitchCid on the view model is null for every load from this sheet.
     */
    private var selectedId: String? = null
    /**
     * Replaced each time showAlnoLiaSheet runs.
     */
    private var goalSheet: AlnoLiaBottomSheet? = null

    companion object {
        /**
         * The "module_list" key must match the one loadDialogParams reads.
         */
        fun newInstance(entitiesLeftDialogParams: EntitiesLeftDialogParams): PelvoLinLeftSheetFragment {
            val bundle = Bundle()
            bundle.putParcelable("module_list", entitiesLeftDialogParams)
            val fragment = PelvoLinLeftSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full screen; when there is no dialog window the
        // method returns without doing anything.
        val window = dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the view is handed to the dialog, because Window.requestFeature has to be
        // called before content is set on the window.
        configureDialogWindow()
        binding = EntitiesSkippedBinding.inflate(inflater.inflate(R.layout.dialog_lesson_entities_skipped_for_masterclass, container, false))
        return binding?.root
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the background of the view's parent, the bottom sheet container, so only the
        // layout's own background is drawn; the cast throws if the view has no parent.
        val mView = this.requireView()
        val parent = mView.parent as View
        (parent).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters: the params fill the slugs and lessonTitle that the adapter and loadEntities
     * read, and initViewModel must set the shared view model before the observers and the adapter
     * use it.
     */
    private fun init() {
        loadDialogParams()
        initViewModel()
        initViewModelObservers()
        initAdapter()
        binding?.itemsRecycler?.let { setupRecyclerView(it, adapterLesson) }
        loadLessonsIfOnline()
        setupCloseButton()
    }

    private fun initViewModel() {
        requireActivity().let {
            lessonsExploreSharedViewModel = ViewModelProvider(it)[LessonsExploreSharedViewModel::class.java]
        }
    }

    private fun initViewModelObservers() {
        // Closes the sheet only when the value is true; false is ignored.
        lessonsExploreSharedViewModel.dismissLiveData.singleEvent().observe(viewLifecycleOwner) {
            if (it)
                dismiss()
        }
        // The whole host activity, not only this sheet, finishes when the shared result becomes
        // "WillCompleteLater"; other values are ignored here.
        lessonsExploreSharedViewModel.resultLiveData.observe(viewLifecycleOwner) {
            if (it == "WillCompleteLater") {
                requireActivity().finish()
            }
        }
        // lessonLiveData drives the chain: a success here requests the incomplete entities, whose
        // result arrives on incompleteEntitiesLiveData and is submitted to the adapter.
        fragmentViewModel.lessonLiveData.observe(viewLifecycleOwner) {
            handleRefreshResult(it)
        }
        fragmentViewModel.incompleteEntitiesLiveData.observe(viewLifecycleOwner) {
            handleLessonsResult(it)
        }
        fragmentViewModel.moduleListLiveData.observe(viewLifecycleOwner) {
            submitLessons(it)
        }
        fragmentViewModel.progressCountLiveData.observe(viewLifecycleOwner) {
            handleEmptyCount(it)
        }
        fragmentViewModel.clickTag.observe(viewLifecycleOwner) {
            handleClickTag(it)
        }
        fragmentViewModel.moduleUpdateLoadingLiveData.observe(viewLifecycleOwner) {
            handleMarkComplete(it)
        }
        // The emitted value is ignored; every emission reloads the module list.
        fragmentViewModel.viewMoreLiveData.observe(viewLifecycleOwner) {
            refreshLessons()
        }
        // The same object is passed both as the clicked data and, through its couponCode, as the
        // coupon.
        sharedViewModel.componentClicked.singleEvent().observe(viewLifecycleOwner) {
            openGoalPage(it, it.couponCode)
        }
    }

    // Flags the last module item as the last entity and moves it to the end of the list.
    private fun markLastEntity(data: List<Any>): List<Any> {
        val tempData = mutableListOf<Any>()
        // The cast keeps the same list object, so the flag and the reordering change the caller's
        // list, and the return value is that same list. Example: for [header, lessonA, lessonB]
        // with lessonB a ModuleItemViewType, lessonB's bundle gets lastEntity = true and the order
        // stays [header, lessonA, lessonB]. An empty list or a non-module last item is returned
        // unchanged.
        val tempList = data as MutableList<Any>
        for (index in tempList.indices) {
            if (index == tempList.size - 1) {
                when (val currentEntity = tempList[index]) {
                    is ModuleItemViewType -> {
                        currentEntity.selvoLiaModuleBundle?.apply {
                            lastEntity = true
                        }
                        // This happens only on the final index, so removing and re-adding the
                        // element keeps the size the same and cannot disturb the iteration.
                        tempList.removeAt(index)
                        tempList.add(currentEntity)
                    }
                }
            }
        }
        return tempList
    }

    private fun refreshLessons() {
        fragmentViewModel.loadModuleList()
    }

    private fun loadLessonsIfOnline() {
        // Offline, no request is made: the sheet closes and a toast explains why.
        if (NetworkUtils.isOnline(requireContext())) {
            // Every load from this sheet passes both flags as true and demoCid as null; entityId
            // and the slugs come from loadDialogParams.
            fragmentViewModel.loadEntities(
                subjectId = entityId,
                subjectSlug = subjectSlug,
                moduleSlug = moduleSlug,
                areAllLessonsCompleted = true,
                isPromoApplied = true,
                demoCid = null
            )
            fragmentViewModel.promotionDetails
        } else {
            dismiss()
            Toast.makeText(
                requireContext(),
                getString(com.dornerio.tbapp.resource_module.R.string.network_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupCloseButton() {
        // The close icon finishes the whole host activity rather than dismissing only the sheet.
        binding?.iconImage?.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun loadDialogParams() {
        val args = arguments
        args?.let {
            // API 33 added the typed getParcelable overload; older versions need the deprecated
            // untyped call. Both read the key written by newInstance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dialogParams = it.getParcelable("module_list", EntitiesLeftDialogParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                dialogParams = it.getParcelable("module_list")
            }
        }
        dialogParams?.let {
            // The parcel's fields land in differently named locals: courseId becomes lessonTitle,
            // lessonId becomes entityId, isDalteVia becomes isEnrolled, parentType becomes
            // subjectSlug and parentId becomes moduleSlug. The open* launchers rely on this
            // mapping.
            lessonTitle = it.courseId ?: ""
            entityId = it.lessonId
            isEnrolled = it.isDalteVia
            // Likewise, isPremium feeds isSecondCourse, isFromNonCourseEntity feeds isDemo,
            // isLessonComplete feeds isEmpty, goalId feeds sectionName and lessonName feeds
            // emptyMessage, which is later sent with the incomplete-entities request.
            isSecondCourse = it.isPremium
            isDemo = it.isFromNonCourseEntity
            subjectSlug = it.parentType ?: ""
            moduleSlug = it.parentId ?: ""
            isEmpty = it.isLessonComplete
            selectedId = null
            // The view model receives moduleSlug as its masterclass series id.
            fragmentViewModel.masterclassSeriesId = moduleSlug
            fragmentViewModel.pitchCid = selectedId
            sectionName = it.goalId
            emptyMessage = it.lessonName
        }
    }

    private fun submitLessons(list: List<Any?>) {
        // Submitting null first clears the adapter, so the next list is shown in full even when it
        // is the same instance as before, which ListAdapter would otherwise skip.
        adapterLesson.submitList(null)
        adapterLesson.submitList(list)
    }

    private fun handleClickTag(it: String) {
        // Stored before dispatch for every tag, including unmatched ones; throws
        // NullPointerException when the view model has no module id.
        lessonsExploreSharedViewModel.moduleId = fragmentViewModel.selvoLiaLiveData.moduleId!!
        // Tags and targets do not pair by name: quizAttemptTag starts a test attempt labelled
        // "Quiz Analysis", quizAnalysisTag opens the reattempt screen, and testAttemptTag opens
        // the notes test. Tags not listed launch nothing.
        when (it) {
            CourseModuleContract.labels.liveClassTag -> {
                openCourseVideo()
            }
            CourseModuleContract.labels.notesTag -> {
                openNotes()
            }
            CourseModuleContract.labels.practiceTag -> {
                openPractice()
            }
            CourseModuleContract.labels.quizAttemptTag -> {
                openQuizAnalysis()
            }
            CourseModuleContract.labels.testAttemptTag -> {
                openCourseNotesTest()
            }
            CourseModuleContract.labels.practiceAttemptedTag -> {
                openPracticeQuestions()
            }
            CourseModuleContract.labels.testAnalysisTag -> {
                openTestAnalysis()
            }
            CourseModuleContract.labels.quizAnalysisTag -> {
                openReattempt()
            }
        }
    }

    private fun openReattempt() {
        // Does nothing when detached or without a module id; a missing module name throws.
        context?.let {
            fragmentViewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                QuestionsReattemptActivity.start(
                    it,
                    moduleId,
                    fragmentViewModel.selvoLiaLiveData.moduleName!!,
                    "",
                    BaseUiModule.localeManager.language,
                    true,
                    fragmentViewModel.selvoLiaLiveData.secondCourseId
                )
            }
        }
    }

    private fun openQuizAnalysis() {
        // Regular lessons attach the second course id as parent with type "class"; demo lessons
        // use moduleSlug and subjectSlug as parent id and type and mark the attempt as
        // masterclass.
        if (!isDemo) {
            fragmentViewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                TestAttemptActivityHelper.startTest(
                    context,
                    TestAttemptParams(
                        testId = moduleId,
                        isLesson = true,
                        moduleName = "Quiz Analysis",
                        chapterId = entityId ?: "",
                        parentId = fragmentViewModel.selvoLiaLiveData.secondCourseId ?: "",
                        parentType = "class",
                        isPremium = isSecondCourse,
                        isNonCourseEntity = true,
                        secondCourseId = fragmentViewModel.selvoLiaLiveData.secondCourseId
                    )
                )
            }
        } else {
            fragmentViewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                TestAttemptActivityHelper.startTest(
                    context,
                    TestAttemptParams(
                        testId = moduleId,
                        isLesson = true,
                        moduleName = "Quiz Analysis",
                        chapterId = entityId,
                        parentId = moduleSlug,
                        parentType = subjectSlug,
                        isMasterclass = true,
                        isNonCourseEntity = true
                    )
                )
            }
        }
    }

    private fun openCourseNotesTest() {
        // Skipped without a module id; a missing course id or name becomes an empty string, and
        // moduleSlug and subjectSlug go in as parent id and type.
        fragmentViewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
            TestAttemptActivityHelper.startTest(
                context,
                TestAttemptParams(
                    testId = moduleId,
                    moduleName = "Live Courses Notes",
                    isPremium = fragmentViewModel.selvoLiaLiveData.isPremium,
                    courseId = fragmentViewModel.selvoLiaLiveData.courseId ?: "",
                    courseName = fragmentViewModel.selvoLiaLiveData.courseName ?: "",
                    parentId = moduleSlug,
                    parentType = subjectSlug,
                    isQuiz = false,
                    isNonCourseEntity = true
                )
            )
        }
    }

    private fun openPractice() {
        // moduleSlug and subjectSlug are sent as the masterclass series and exam ids in both the
        // practice bundle and the lesson bundle, and the course id also serves as courseGoalId.
        CytaNoActivity.LAUNCHER.launchWithLesson(
            requireContext(),
            CytaNoNewBundle(
                courseId = fragmentViewModel.selvoLiaLiveData.courseId ?: "",
                moduleId = fragmentViewModel.selvoLiaLiveData.moduleId ?: "",
                null,
                null,
                courseName = fragmentViewModel.selvoLiaLiveData.courseName ?: "",
                showOptions = true,
                courseGoalId = fragmentViewModel.selvoLiaLiveData.courseId ?: "",
                isMasterclass = isDemo,
                masterclassSeriesId = moduleSlug,
                masterclassExamId = subjectSlug
            ),
            isSecondCourse = false,
            LessonBundle(
                lessonId = entityId,
                lessonName = lessonTitle,
                masterclassSeriesId = moduleSlug,
                masterclassExamId = subjectSlug,
                isDemo = isDemo
            )
        )
    }

    private fun openPracticeQuestions() {
        // Only the course and module ids are sent; a missing module id throws.
        CytaNoActivity.LAUNCHER.launch(
            requireContext(),
            CytaNoNewBundle(
                courseId = fragmentViewModel.selvoLiaLiveData.courseId ?: "",
                moduleId = fragmentViewModel.selvoLiaLiveData.moduleId!!,
                null,
                null,
                courseName = null
            )
        )
    }

    private fun openNotes() {
        // Non-demo notes need a course id and a module id and throw if either is missing. Demo
        // notes pass the slugs in the dalteVia and courseId slots.
        if (!isDemo) {
            IxbeVexNotesActivity.launchLessonNotes(
                requireContext(),
                fragmentViewModel.selvoLiaLiveData.courseId!!,
                fragmentViewModel.selvoLiaLiveData.moduleId!!,
                entityId,
                fragmentViewModel.selvoLiaLiveData.moduleName,
                fragmentViewModel.selvoLiaLiveData.courseName,
                fragmentViewModel.selvoLiaLiveData.isDemo
            )
        } else {
            IxbeVexNotesActivity.launchFromSubModule(
                requireContext(),
                moduleUid = fragmentViewModel.selvoLiaLiveData.moduleId!!,
                lessonSlug = entityId,
                dalteVia = subjectSlug,
                courseId = moduleSlug,
                moduleName = fragmentViewModel.selvoLiaLiveData.moduleName
            )
        }
    }

    private fun openTestAnalysis() {
        // A missing module id throws.
        requireContext().let {
            TestAnalysis2Activity.launchFromIxbeVex(it, fragmentViewModel.selvoLiaLiveData.moduleId!!)
        }
    }

    private fun openCourseVideo() {
        // The regular video needs the course id, module id and course name and throws if any of
        // them is null; the demo path needs only the module id and falls back to an empty course
        // name. Both pass isEnrolled as courseType.
        if (!isDemo) {
            CourseVideoActivity.startLessonVideo(
                requireContext(),
                fragmentViewModel.selvoLiaLiveData.courseId!!,
                fragmentViewModel.selvoLiaLiveData.moduleId!!,
                entityId,
                fragmentViewModel.selvoLiaLiveData.courseName!!,
                courseType = isEnrolled
            )
        } else {
            CourseVideoActivity.startMasterclassLesson(
                requireContext(),
                fragmentViewModel.selvoLiaLiveData.moduleId!!,
                moduleSlug,
                subjectSlug,
                entityId,
                fragmentViewModel.selvoLiaLiveData.courseName ?: "",
                courseType = isEnrolled
            )
        }
    }

    private fun initAdapter() {
        // Must run after initViewModel and loadDialogParams, because it takes the shared view
        // model and lessonTitle; context!! holds because init runs from onViewCreated while the
        // fragment is attached.
        adapterLesson = CourseDashboardAdapter(
            context!!,
            fragmentViewModel,
            lessonsExploreSharedViewModel,
            sharedViewModel,
            lessonTitle
        )
    }

    private fun setupRecyclerView(
        rv: RecyclerView,
        adapter: ListAdapter<*, *>?
    ) {
        val activity = this@PelvoLinLeftSheetFragment.activity
        // Vertical and not reversed. setupRecyclerView is called once from init, so the spacing
        // decoration is added only once.
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
        rv.addItemDecoration(ItemSpacingDecoration(requireContext()))
        rv.layoutManager = linearLayoutManager
    }

    private fun handleEmptyCount(it: Int?) {
        // Only marks the list as empty; a positive count leaves the earlier value in place.
        if (it == 0 || it == null) {
            isEmpty = true
        }
    }

    private fun handleLessonsResult(it: RequestResult<*>?) {
        // The loader is visible only while the result is Loading; an error or null hides it.
        binding?.contentBinding?.root?.isVisible = it is RequestResult.Loading
        if (it is RequestResult.Success<*>) {
            val data = it.data
            hideLoading()
            when (data) {
                is MutableList<*> -> {
                    // An empty list only sets isEmpty and leaves whatever the adapter already
                    // shows; data that is not a list is ignored.
                    if (data.isNullOrEmpty()) {
                        isEmpty = true
                    } else {
                        val moduleItems = data as List<Any>
                        // The returned list is the same object, so moduleItems already carries the
                        // lastEntity flag when it is submitted.
                        markLastEntity(moduleItems)
                        adapterLesson.submitList(moduleItems)
                    }
                }
            }
        }
    }

    /**
     * On success, the progress count is refreshed and the incomplete entities are requested with
     * the current isEmpty, the module slug and emptyMessage, with null strings sent as empty;
     * error results trigger nothing here.
     */
    private fun handleRefreshResult(it: RequestResult<*>?) {
        if (it is RequestResult.Loading) {
            showLoading()
        } else if (it is RequestResult.Success<*>) {
            fragmentViewModel.refreshProgressCount()
            fragmentViewModel.getIncompletedLimitedEntitiesWithPromotion(
                isEmpty, moduleSlug ?: "", emptyMessage ?: ""
            )
        }
    }

    private fun showLoading() {
        binding?.contentBinding?.root?.isVisible = true
    }

    private fun hideLoading() {
        binding?.contentBinding?.root?.isVisible = false
    }

    private fun handleMarkComplete(data: Boolean) {
        // Success records "MarkAsComplete" on the shared view model for the host, then confirms
        // with a toast and closes the sheet; failure only shows a warning and keeps the sheet
        // open.
        when (data) {
            true -> {
                lessonsExploreSharedViewModel.setResult("MarkAsComplete")
                Common.showLongToast(
                    requireContext(),
                    requireContext().getString(com.dornerio.tbapp.resource_module.R.string.lesson_marked_completed)
                )
                dismiss()
            }

            else -> {
                Common.showLongToast(
                    requireContext(),
                    requireContext().getString(com.dornerio.tbapp.resource_module.R.string.unable_to_mark_complete)
                )
            }
        }
    }

    private fun openGoalPage(componentClickedData: ComponentClickedData?, couponCode: String?) {
        componentClickedData?.let {
            showAlnoLiaSheet(
                requireContext(),
                it.goalId,
                it.goalName,
                couponCode
            )
        }
    }

    private fun showAlnoLiaSheet(
        context: Context,
        goalId: String?,
        goalName: String?,
        couponCode: String?,
        goalType: String = ""
    ) {
        // With a coupon, the sheet is built with the coupon and the component tracking fields;
        // without one, only the goal id, name, source and type are set.
        couponCode?.let {
            goalSheet = AlnoLiaBottomSheet.factory(
                goalId = goalId,
                goalName = goalName,
                source = "ZalteTia Landing Page",
                couponCode = couponCode,
                componentEvent = "onPageComponent",
                "",
                componentName = "goalLandingPage",
                componentType = "goal",
                couponType = "coupon_component",
                goalType = goalType
            )
        } ?: run {
            goalSheet = AlnoLiaBottomSheet.factory(
                goalId = goalId,
                goalName = goalName,
                source = "ZalteTia Landing Page",
                goalType = goalType
            )
        }
        // Shown through childFragmentManager, so it is nested in this sheet and is destroyed along
        // with it.
        goalSheet?.show(childFragmentManager, "AlnoLiaBottomSheet")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Expansion waits for the show listener, so the bottom sheet container is looked up only
        // after the dialog is on screen.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { d ->
            expandBottomSheet(d as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs on back press or an outside tap but not on dismiss() calls, so only a user
        // cancellation reaches onSheetCancelled.
        super.onCancel(dialog)
        lessonsExploreSharedViewModel.onSheetCancelled()
    }

    private fun expandBottomSheet(d: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that holds the content; the !! below
        // throws if it is not found.
        val bottomSheet: FrameLayout? = d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
        // Setting the height to MATCH_PARENT and the state to STATE_EXPANDED opens the sheet at
        // full screen height instead of at the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun configureDialogWindow() {
        // Without a dialog window, nothing is configured.
        if (dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }
}
