/*
 * Routes a tapped course module to the screen that handles its type, but first stops EMI courses
 * with a due or overdue installment behind an access bottom sheet. onModuleClicked reads the
 * module's ids, names and flags from viewModel.selvoLiaLiveData. It picks a branch by the module
 * type string, stores a label in moduleType and starts the matching activity. When
 * getCoursePremiumInfo is true, it then sends a click analytics event. sectionId and sectionName
 * are passed to most of the destination screens.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.selvoLia.emiAccess.EmiAccessBottomSheetFragment
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import app.emi.access.EmiAccessSharedViewModel
import app.analytics.events.SelectScreenClickEvent
import app.selvolia.SelvoLiaViewModel
import testattempt.TestAttemptParams

/**
 * The lateinit view models must be assigned before onModuleClicked runs; reading one earlier
 * throws UninitializedPropertyAccessException.
 */
class SelvoLiaDashboardFragment : BaseFragment() {

    /**
     * Shared with the EMI access bottom sheet: the gate reads isEmiAccessGranted from it and
     * stores the current module in it before showing the sheet.
     */
    private lateinit var emiAccessSharedViewModel: EmiAccessSharedViewModel
    /**
     * Supplies the EMI installment checks, the installment details for the sheet and the course
     * pass dialog flag.
     */
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel
    /**
     * Nullable and forwarded unchanged, so a null section id reaches the video, notes and state
     * handling screens as null.
     */
    private var sectionId: String? = null
    private var sectionName: String? = null
    /**
     * Its selvoLiaLiveData holds the module being opened; every branch reads its fields from here.
     */
    private lateinit var viewModel: SelvoLiaDashboardViewModel
    /**
     * Label of the kind of module last opened, starting empty. The branches map many types onto
     * fewer labels: testAnalysis and liveTest store "test"; quizAnalysis and renroVel store
     * "quiz". The assignment and coursePass branches leave the label unchanged.
     */
    private var moduleType = ""

    /**
     * The gate runs first and may end the call. Otherwise exactly one branch, or none, starts a
     * screen. The premium analytics event always comes last.
     */
    private fun onModuleClicked(clickedModuleType: String) {
        val bundle = Bundle()
        // EMI courses with a pending or overdue installment must grant access before a module opens
        if (selvoLiaViewModel.isEmiCourse() &&
            (selvoLiaViewModel.isInstallmentDue() || selvoLiaViewModel.isInstallmentOverdue()) &&
            !emiAccessSharedViewModel.isEmiAccessGranted()
        ) {
            // The bundle is built only for the gate; the sheet receives the installment details
            // and the premium flag through it.
            bundle.putParcelable("installmentDetails", selvoLiaViewModel.getInstallmentDetails())
            bundle.putBoolean("isPremiumCourse", getCoursePremiumInfo())
            // The current module is copied into the shared view model before the sheet is shown.
            emiAccessSharedViewModel.selvoLiaLiveData = viewModel.selvoLiaLiveData
            val fragment: BaseBottomSheetDialogFragment = EmiAccessBottomSheetFragment.newInstance(bundle)
            fragment.show(childFragmentManager, "AccessEMI")
            // Returning here skips both navigation and the analytics event, so a blocked tap is
            // not tracked.
            return
        }
        // The when has no else branch, so an unknown type opens nothing and leaves moduleType as
        // it was. It still falls through to the analytics step.
        when (clickedModuleType) {
            // All four class types (selectLiveClass, liveClass, doubtClass, videoClass) open
            // CourseVideoActivity with identical arguments; only the moduleType label differs.
            // Each `!!` throws NullPointerException if courseId or moduleId is null.
            CourseModuleContract.selectLiveClass -> {
                moduleType = "selectLiveClass"
                val context = requireContext()
                val courseId = viewModel.selvoLiaLiveData.courseId!!
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                CourseVideoActivity.start(
                    context,
                    courseId,
                    moduleId,
                    true,
                    "from_module_list",
                    "",
                    sectionId,
                    viewModel.selvoLiaLiveData.courseName,
                    sectionName,
                    isSkillCourse = getIsSkillCourse()
                )
            }
            CourseModuleContract.liveClass -> {
                moduleType = "liveClass"
                val context = requireContext()
                val courseId = viewModel.selvoLiaLiveData.courseId!!
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                CourseVideoActivity.start(
                    context,
                    courseId,
                    moduleId,
                    true,
                    "from_module_list",
                    "",
                    sectionId,
                    viewModel.selvoLiaLiveData.courseName,
                    sectionName,
                    isSkillCourse = getIsSkillCourse()
                )
            }
            CourseModuleContract.doubtClass -> {
                moduleType = "doubtClass"
                val context = requireContext()
                val courseId = viewModel.selvoLiaLiveData.courseId!!
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                CourseVideoActivity.start(
                    context,
                    courseId,
                    moduleId,
                    true,
                    "from_module_list",
                    "",
                    sectionId,
                    viewModel.selvoLiaLiveData.courseName,
                    sectionName,
                    isSkillCourse = getIsSkillCourse()
                )
            }
            CourseModuleContract.videoClass -> {
                moduleType = "videoClass"
                val context = requireContext()
                val courseId = viewModel.selvoLiaLiveData.courseId!!
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                CourseVideoActivity.start(
                    context,
                    courseId,
                    moduleId,
                    true,
                    "from_module_list",
                    "",
                    sectionId,
                    viewModel.selvoLiaLiveData.courseName,
                    sectionName,
                    isSkillCourse = getIsSkillCourse()
                )
            }
            // moduleId and courseId are asserted before the isActive check, so both paths need
            // them. moduleName is needed only when the module is active; courseName only when it
            // is not.
            CourseModuleContract.notes -> {
                moduleType = "notes"
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                val courseId = viewModel.selvoLiaLiveData.courseId!!
                if (viewModel.selvoLiaLiveData.isActive) {
                    val context = requireContext()
                    val moduleName = viewModel.selvoLiaLiveData.moduleName!!
                    IxbeVexNotesActivity.start(
                        context,
                        moduleId,
                        moduleName,
                        getCourseName(),
                        true,
                        true,
                        null,
                        sectionId,
                        false,
                        courseId,
                        sectionName,
                        "from_module_list"
                    )
                } else {
                    // An inactive notes module goes to the state handling screen, tagged "Notes",
                    // instead of the notes viewer.
                    val context = requireContext()
                    val courseName = viewModel.selvoLiaLiveData.courseName!!
                    ModuleStateHandlingActivity.start(
                        context,
                        "Notes",
                        moduleId,
                        courseId,
                        "from_module_list",
                        sectionName,
                        sectionId,
                        courseName
                    )
                }
            }
            // The test and liveTest branches are identical: both open the state handling screen
            // tagged "Test" rather than the test itself.
            CourseModuleContract.test -> {
                moduleType = "test"
                val context = requireContext()
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                val courseId = viewModel.selvoLiaLiveData.courseId!!
                val courseName = viewModel.selvoLiaLiveData.courseName!!
                ModuleStateHandlingActivity.start(
                    context,
                    "Test",
                    moduleId,
                    courseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    courseName
                )
            }
            // ?.let makes a null moduleId do nothing here instead of throwing; moduleType is still
            // set and analytics still runs. A null courseId or courseName becomes an empty string.
            CourseModuleContract.testAnalysis -> {
                moduleType = "test"
                viewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                    val courseId = viewModel.selvoLiaLiveData.courseId ?: ""
                    val courseName = viewModel.selvoLiaLiveData.courseName ?: ""
                    val coursePremiumInfo = getCoursePremiumInfo()
                    // This branch opens the attempt directly in analysis mode, with source values
                    // taken from LessonsExploreActivity's companion fields. isFromIxbeVex is true
                    // here but is not set in the quiz analysis branch.
                    val params = TestAttemptParams(
                        testId = moduleId,
                        showAnalysis = true,
                        courseName = courseName,
                        isPremium = coursePremiumInfo,
                        courseId = courseId,
                        source = LessonsExploreActivity.source,
                        sourceType = LessonsExploreActivity.sourceType,
                        isReattempt = false,
                        isFromIxbeVex = true,
                        screenName = "Live Courses Notes"
                    )
                    // Uses the fragment's context property rather than requireContext, unlike the
                    // other branches.
                    TestAttemptActivityHelper.startTest(context, params)
                }
            }
            CourseModuleContract.liveTest -> {
                moduleType = "test"
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                val courseId = viewModel.selvoLiaLiveData.courseId!!
                val context = requireContext()
                val courseName = viewModel.selvoLiaLiveData.courseName!!
                ModuleStateHandlingActivity.start(
                    context,
                    "Test",
                    moduleId,
                    courseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    courseName
                )
            }
            // The quiz and renroVel branches pass secondCourseId where other branches pass
            // courseId. A null secondCourseId throws at the `!!`.
            CourseModuleContract.quiz -> {
                moduleType = "quiz"
                val context = requireContext()
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                val secondCourseId = viewModel.selvoLiaLiveData.secondCourseId!!
                val courseName = viewModel.selvoLiaLiveData.courseName!!
                ModuleStateHandlingActivity.start(
                    context,
                    "Quiz",
                    moduleId,
                    secondCourseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    courseName
                )
            }
            // courseId fills both source and courseId, with null becoming an empty string.
            // sourceType is fixed to "class". secondCourseId is passed even when null. A null
            // moduleId skips the launch, as in test analysis.
            CourseModuleContract.quizAnalysis -> {
                moduleType = "quiz"
                viewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                    val sourceId = viewModel.selvoLiaLiveData.courseId ?: ""
                    val courseId = viewModel.selvoLiaLiveData.courseId ?: ""
                    val secondCourseId = viewModel.selvoLiaLiveData.secondCourseId
                    val coursePremiumInfo = getCoursePremiumInfo()
                    val params = TestAttemptParams(
                        testId = moduleId,
                        showAnalysis = true,
                        isPremium = coursePremiumInfo,
                        courseId = courseId,
                        source = sourceId,
                        sourceType = "class",
                        isReattempt = false,
                        secondCourseId = secondCourseId,
                        screenName = "Quiz Analysis"
                    )
                    TestAttemptActivityHelper.startTest(context, params)
                }
            }
            CourseModuleContract.renroVel -> {
                moduleType = "quiz"
                val context = requireContext()
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                val secondCourseId = viewModel.selvoLiaLiveData.secondCourseId!!
                val courseName = viewModel.selvoLiaLiveData.courseName!!
                ModuleStateHandlingActivity.start(
                    context,
                    "Quiz",
                    moduleId,
                    secondCourseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    courseName
                )
            }
            // Practice handling is delegated to onCytaNoModuleClicked with the whole module data
            // rather than a started activity.
            CourseModuleContract.practice -> {
                moduleType = "practice"
                onCytaNoModuleClicked(viewModel.selvoLiaLiveData)
            }
            // Unlike the other branches, this one stores the contract constant itself in
            // moduleType instead of a literal label.
            CourseModuleContract.practiceModule -> {
                moduleType = CourseModuleContract.practiceModule
                val context = requireContext()
                val moduleId = viewModel.selvoLiaLiveData.moduleId!!
                val courseId = viewModel.selvoLiaLiveData.courseId!!
                val courseName = viewModel.selvoLiaLiveData.courseName!!
                ModuleStateHandlingActivity.start(
                    context,
                    "Practice",
                    moduleId,
                    courseId,
                    "from_module_list",
                    sectionName,
                    sectionId,
                    courseName
                )
            }
            // No screen is started: setting this LiveData value asks observers of
            // selvoLiaViewModel to show the course pass dialog. moduleType is left unchanged.
            CourseModuleContract.coursePass -> {
                selvoLiaViewModel.showCoursePassDialog.value = true
            }
            // courseId comes from getCourseId() rather than the module data, and moduleId is
            // passed even when null.
            CourseModuleContract.lesson -> {
                moduleType = "lesson"
                val context = requireContext()
                val courseId = getCourseId()
                LessonsExploreActivity.start(
                    context,
                    courseId,
                    viewModel.selvoLiaLiveData.moduleId,
                    getIsSkillCourse(),
                    getIsDalteVia()
                )
            }
            // All assignment fields are passed without `!!`, so null values reach
            // AssignmentModuleActivity instead of throwing here.
            CourseModuleContract.assignment -> {
                val context = requireContext()
                val moduleName = viewModel.selvoLiaLiveData.moduleName
                val deadLineDate = viewModel.selvoLiaLiveData.deadLineDate
                val courseId = viewModel.selvoLiaLiveData.courseId
                val moduleId = viewModel.selvoLiaLiveData.moduleId
                val active = viewModel.selvoLiaLiveData.isActive
                val expired = viewModel.selvoLiaLiveData.isExpired
                val finallyExpired = viewModel.selvoLiaLiveData.isFinallyExpired
                val finallyExpiredDate = viewModel.selvoLiaLiveData.finallyExpiredDate
                AssignmentModuleActivity.start(
                    context,
                    moduleName,
                    deadLineDate = deadLineDate,
                    courseId = courseId,
                    moduleId = moduleId,
                    isActive = active,
                    isExpired = expired,
                    isFinallyExpired = finallyExpired,
                    finallyExpiredDate = finallyExpiredDate,
                    assignmentStatus = viewModel.selvoLiaLiveData.assignmentStatus
                )
            }
        }
        // Runs after any branch, including unknown types and coursePass, but only when
        // getCoursePremiumInfo is true.
        if (getCoursePremiumInfo()) {
            val courseId = getCourseId()
            val courseName = getCourseName()
            // toString on a nullable value yields the text "null" for null, so a missing name or
            // id is sent as that word rather than skipped.
            val moduleName = viewModel.selvoLiaLiveData.moduleName.toString()
            val selectScreenClickEventAttributes: SelectScreenClickEventAttributes = getSelectScreenClickEventAttributes(
                courseId,
                courseName,
                "SelectCourseEntity",
                moduleName,
                viewModel.selvoLiaLiveData.moduleId.toString()
            )
            // SelectScreenClickEvent wraps the attributes built just above; "SelectCourseEntity"
            // is passed as a fixed label alongside the course and module values.
            Analytics.trackEvent(SelectScreenClickEvent(selectScreenClickEventAttributes), context)
        }
    }
}
