/*
 * Shows a bottom sheet that warns the student about unpaid course instalments and lets them close
 * it, open the pending content item, or start a payment. The arguments supply the instalment
 * details and a premium flag. init reads them, wires the three buttons, attaches a view model
 * scoped to the host activity, works out the days until due and the grace-period state, and then
 * fills the texts. The due-state fields written by createInstalmentLabel drive the warning text,
 * and they also supply the warningState and instalment label sent with each click event. The
 * details button routes on the shared item's click tag to one of several course screens and logs a
 * premium selection event.
 */
package com.dornerio.tbapp.android.selvoLia.emiAccess

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding6.EmiPendingBindingBase
import app.emi.access.EmiAccessSharedViewModel
import analytics.events.PaymentAlertClickedEventAttributes
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.PaymentAlertClickedEvent
import app.analytics.events.SelectScreenClickEvent
import app.common.RichTextUtils
import app.config.AppPreferences
import testattempt.TestAttemptParams
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setOnCustomClickListener
import viewmodelfactory.ViewModelInitializer

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.payment.instalment.Instalment
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper

import java.util.Date
import kotlin.math.abs

class EmiAccessBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read by every bind and click method, so none of them may run before
     * the view is inflated.
     */
    lateinit var binding: EmiPendingBindingBase
    private lateinit var viewModel: EmiAccessSharedViewModel

    /**
     * Filled only from the "installmentDetails" argument; if that key is absent it stays
     * uninitialised and loadInstalmentData throws on first access.
     */
    lateinit var instalmentDetails: InstalmentDetails
    private var pendingAmount = 0.0
    private var instalmentPayments: List<Instalment> = emptyList()
    private var duePaymentCount = 0
    /**
     * Written by createInstalmentLabel and again from its return value. A value below 1 selects
     * one of the two warnings in updateDeadlineWarning, and it is compared with gracePeriod
     * multiplied by 24.
     */
    private var daysUntilDue = 0
    private var isPremiumCourse = false
    /**
     * Set by each handleClickTag branch before the analytics call so it can be embedded in
     * targetPath; branches that do not set it leave the earlier value, initially empty.
     */
    private var selectedClass = ""
    /**
     * Stays empty unless updateDeadlineWarning picks a branch, and is sent with every instalment
     * click event.
     */
    private var warningState = ""

    /**
     * Only ever set to true in the single-due-payment case, when the due date has passed but still
     * lies inside the grace window.
     */
    private var inGracePeriod: Boolean = false
    /**
     * One-based positions of the due instalments in instalmentPayments, comma-separated when
     * several are due, for example "2" or "1, 3".
     */
    private var instalmentNumbers = ""
    /**
     * Assigned only when exactly one payment is due and a matching unpaid instalment is found;
     * otherwise reading it would throw.
     */
    lateinit var installmentDueDate: Date

    companion object {
        /**
         * Callers pass "installmentDetails" as a Parcelable InstalmentDetails and may pass
         * "isPremiumCourse"; the bundle becomes the fragment arguments, so it is restored along
         * with the fragment.
         */
        fun createFragment(bundle: Bundle): EmiAccessBottomSheetFragment {
            val fragment = EmiAccessBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.select.R.layout.emi_access_bottomsheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because every step after reading the arguments touches
        // binding.
        init()
    }

    private fun init() {
        // Must run first, because the later steps read instalmentDetails or isPremiumCourse.
        readArguments()
        setupClickListeners()
        setupViewModel()
        // Has to precede bindViews, since the warning text depends on daysUntilDue, inGracePeriod
        // and instalmentNumbers computed here.
        loadInstalmentData()
        bindViews()
    }

    private fun readArguments() {
        val args = arguments
        args?.let {
            if (it.containsKey("installmentDetails")) {
                // From API 33 the typed overload is used; earlier versions use the untyped call,
                // and the result is cast below.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "installmentDetails",
                        InstalmentDetails::class.java
                    )
                } else {
                    it.getParcelable("installmentDetails")
                }
                // Throws if the key is present but holds null, and the cast throws if it holds
                // another Parcelable type.
                instalmentDetails = parcelable!! as InstalmentDetails
            }
            if (it.containsKey("isPremiumCourse")) {
                isPremiumCourse = it.getBoolean("isPremiumCourse")
            }
        }
    }

    private fun setupClickListeners() {
        // All three buttons use the imported alias to set their click listeners; each one closes
        // the sheet and logs a PaymentAlertClickedEvent with its own button name.
        binding.crossIv.setOnCustomClickListener {
            dismiss()
            trackInstalmentClick(instalmentDetails, "CloseIcon")
        }

        binding.detailsCl.setOnCustomClickListener {
            viewModel.refreshRequired = true
            // Opens the content item held by the shared view model, routed by its click tag.
            handleClickTag(viewModel.selvoLiaLiveData)
            dismiss()
            trackInstalmentClick(instalmentDetails, "GoToActivity")
        }

        binding.payCl.setOnCustomClickListener {
            // Only asks the shared view model to fetch the course for this instalment; anything
            // after that is handled by whatever observes the view model.
            viewModel.fetchCourseForInstalmentPayment(instalmentDetails)
            trackInstalmentClick(instalmentDetails, "PayAmount")
            dismiss()
        }
    }

    private fun loadInstalmentData() {
        pendingAmount = instalmentDetails.pendingAmount
        instalmentPayments = instalmentDetails.instalmentPayments
        // createInstalmentLabel also writes daysUntilDue, instalmentNumbers, inGracePeriod and
        // duePaymentCount as side effects; the return value assigned here is that same
        // daysUntilDue.
        daysUntilDue = createInstalmentLabel(instalmentDetails)
    }

    private fun setupViewModel() {
        // The activity is used as the owner, so this view model instance is shared with the host
        // screen. That is what lets selvoLiaLiveData come from outside the fragment.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(EmiAccessSharedViewModel::class) {
                EmiAccessSharedViewModel(
                    resources
                )
            }
        )[EmiAccessSharedViewModel::class.java]
    }

    private fun bindViews() {
        bindStudentName()
        updateDeadlineWarning(instalmentDetails)
        bindPayAmount()
    }

    /**
     * Picks a text only when daysUntilDue is below 1. From 1 upward neither branch runs, so descTv
     * keeps the layout text, detailsCl stays visible and warningState remains empty. With no due
     * payments daysUntilDue is 0 and inGracePeriod is false, so the after-deadline branch is used.
     */
    private fun updateDeadlineWarning(instalmentDetails: InstalmentDetails) {
        when {
            daysUntilDue < 1 && inGracePeriod -> {
                // The placeholders {number}, {courseName} and {gracePeriod} are replaced with bold
                // HTML. The grace value is gracePeriod plus daysUntilDue divided by 24, using
                // integer division that truncates toward zero. For example, gracePeriod 3 and
                // daysUntilDue -30 give 3 + (-1) = 2.
                RichTextUtils.setHtmlText(binding.descTv,
                    getString(com.dornerio.tbapp.resource_module.R.string.emi_warning_deadline)
                        .replace("{number}", "<b>$instalmentNumbers</b>")
                        .replace("{courseName}", "<b>${instalmentDetails.productName}</b>")
                        .replace(
                            "{gracePeriod}",
                            "<b>${instalmentDetails.gracePeriod + (daysUntilDue / 24)}</b>"
                        )
                )
                // Labels the event later sent by trackInstalmentClick.
                warningState = "GracePeriod"
            }

            // Also reached whenever several payments are due, because createInstalmentLabel then
            // forces daysUntilDue to -1 and inGracePeriod to false.
            daysUntilDue < 1 && !inGracePeriod -> {
                RichTextUtils.setHtmlText(binding.descTv,
                    getText(com.dornerio.tbapp.resource_module.R.string.emi_warning_disabled)
                        .toString()
                        .replace("{number}", "<b>$instalmentNumbers</b>")
                        .replace("{courseName}", "<b>${instalmentDetails.productName}</b>")
                )
                // Hides the details button, so the student can only close the sheet or pay.
                binding.detailsCl.visibility = View.GONE
                warningState = "AfterDeadline"
            }
        }
    }

    private fun bindPayAmount() {
        // pendingAmount is a Double and is inserted in its default string form, so 1500 shows as
        // "1500.0".
        binding.payTextView.text =
            getString(com.dornerio.tbapp.resource_module.R.string.pay_money)
                .replace("{money}", pendingAmount.toString())
    }

    private fun bindStudentName() {
        // The name from AppPreferences.getName() is inserted unchanged for {studentName}.
        binding.userNameTextView.text =
            getString(com.dornerio.tbapp.resource_module.R.string.hi_student)
                .replace("{studentName}", AppPreferences.getName())
    }

    /**
     * Expects at least ten characters, with the year in positions 0-3, the month in 5-6 and the
     * day in 8-9. It returns them reordered as day-month-year with dashes; shorter input throws an
     * index exception.
     */
    private fun reformatDate(rawDate: String) =
        "${rawDate.subSequence(8, 10)}-${rawDate.subSequence(5, 7)}-${rawDate.subSequence(0, 4)}"

    private fun getCurrentFormattedDate(): String {
        // Keeps only the part of curTime before the first "T", the date portion of an ISO-style
        // timestamp, before reordering it.
        val currentDate = viewModel.selvoLiaLiveData.curTime.split("T")[0]
        return reformatDate(currentDate)
    }

    private fun resolveDate(rawDate: String): String {
        // Any value containing "Today" anywhere is replaced by the current date taken from
        // curTime; other values pass through unchanged.
        return if (rawDate.contains("Today")) getCurrentFormattedDate() else rawDate
    }

    private fun substringBeforePipe(input: String): String {
        // "a|b" gives "a"; input without a pipe, including an empty string, comes back whole.
        return input.split("|")[0]
    }

    /**
     * Sets duePaymentCount and, depending on it, instalmentNumbers, installmentDueDate,
     * inGracePeriod and daysUntilDue, then returns daysUntilDue. With zero due payments no branch
     * runs, and the previous daysUntilDue, initially 0, is returned.
     */
    private fun createInstalmentLabel(instalmentDetails: InstalmentDetails): Int {
        duePaymentCount = instalmentDetails.duePayments.size
        when {
            duePaymentCount == 1 -> {
                val dueInstalmentId = instalmentDetails.duePayments[0]
                // The index gives the one-based instalment number. Only an instalment whose id
                // matches and whose status is exactly "unpaid" counts; otherwise the fields keep
                // their earlier values.
                for ((index, installment) in instalmentDetails.instalmentPayments.withIndex()) {
                    if (installment.instalmentId == dueInstalmentId && installment.status == "unpaid") {
                        instalmentNumbers = Integer.toString(index + 1)
                        installmentDueDate = LibsCommon.parseServerTime(installment.dueOn)
                        // daysBetween receives now and then the due date; the sign of its result
                        // is normalised on the next line.
                        daysUntilDue = DateUtil.companion.daysBetween(Date(), installmentDueDate)
                        // When compareDates returns -1 for the due date against now, the value is
                        // forced negative whatever daysBetween returned.
                        if (LibsCommon.compareDates(installmentDueDate, Date()) == -1) {
                            daysUntilDue = -abs(daysUntilDue)
                        }
                        // if daysUntilDue < 0 -> install was due earlier and user is still in grace period access
                        if ((daysUntilDue + instalmentDetails.gracePeriod * 24) > 0 && daysUntilDue < 0) {
                            inGracePeriod = true
                        }
                    }
                }
            }
            duePaymentCount > 1 -> {
                // each due installment
                inGracePeriod = false
                // A fixed -1 with no grace means the after-deadline warning is shown whenever more
                // than one payment is due.
                daysUntilDue = -1
                // map is used only for iteration and its result is discarded. The numbers follow
                // the order of duePayments, and an id missing from instalmentPayments adds
                // nothing.
                instalmentDetails.duePayments.map { dueInstalment ->
                    instalmentDetails.instalmentPayments.forEachIndexed { index, installment ->
                        if (dueInstalment == installment.instalmentId) {
                            instalmentNumbers += "${(index + 1)}, "
                        }
                    }
                }
                // Strips the trailing separator, so "1, 3, " becomes "1, 3".
                instalmentNumbers = instalmentNumbers.removeSuffix(", ")
            }
        }
        return daysUntilDue
    }

    /**
     * Does nothing when courseId or moduleId is null. An active module opens CytaNoActivity with
     * only the course and module ids, and an inactive one opens ModuleStateHandlingActivity in
     * "Practice" mode. For a premium course a screen visit event is logged afterwards.
     */
    private fun openPractice(
        selvoLiaModuleBundle: SelvoLiaModuleBundle,
        isFromNotes: Boolean
    ) {
        val courseId = selvoLiaModuleBundle.courseId
        val moduleId = selvoLiaModuleBundle.moduleId
        if (courseId != null && moduleId != null) {
            CytaNoNewBundle(
                courseId,
                moduleId,
                resolveDate(viewModel.selvoLiaLiveData.date),
                substringBeforePipe(selvoLiaModuleBundle.date),
                viewModel.selvoLiaLiveData.courseName,
                true,
                courseId,
                true,
                "from_day_view"
            )
            if (selvoLiaModuleBundle.isActive) {
                val cytaNoNewBundle = CytaNoNewBundle(
                    courseId,
                    moduleId,
                    null,
                    null,
                    null
                )
                CytaNoActivity.launch(
                    requireContext(),
                    cytaNoNewBundle
                )
            } else {
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Practice",
                    selvoLiaModuleBundle.moduleId!!,
                    selvoLiaModuleBundle.courseId!!,
                    "from_day_view",
                    substringBeforePipe(viewModel.selvoLiaLiveData.date),
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    false,
                    null,
                    null
                )
            }
            if (isPremiumCourse) {
                val eventAttribute = CustomScreenVisitEventAttributes().apply {
                    screenName = "SelectCourseEntity"
                    // The screenType has the form
                    // "SelectCourseEntity~<courseId>~practice~notDemo~<moduleId>", with courseId
                    // read from the shared item.
                    screenType =
                        "SelectCourseEntity~${viewModel.selvoLiaLiveData.courseId}~practice~notDemo~$moduleId"
                }
                Analytics.trackEvent(
                    CustomScreenVisitEvent(eventAttribute),
                    context
                )
            }
        }
    }

    /**
     * Launches the screen matching the shared item's click tag, and the first matching branch
     * wins. An unknown tag launches nothing, but the premium analytics below still fire. The many
     * !! reads throw if the id or name a branch needs is missing on the shared item.
     */
    private fun handleClickTag(selvoLiaModuleBundle: SelvoLiaModuleBundle) {
        val clickTag = selvoLiaModuleBundle.clickTag
        viewModel.refreshRequired = false
        when (clickTag) {
            // The four class-video tags all call startCourseVideo with identical arguments and
            // differ only in the selectedClass they record.
            CourseModuleContract.labels.getPremiumLiveClassTag() -> {
                selectedClass = "selectLiveClass"
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true,
                    "from_day_view",
                    viewModel.selvoLiaLiveData.courseName,
                    resolveDate(viewModel.selvoLiaLiveData.date),
                    viewModel.selvoLiaLiveData.courseName,
                    substringBeforePipe(viewModel.selvoLiaLiveData.date)
                )
            }

            CourseModuleContract.labels.getLiveClassTag() -> {
                selectedClass = "liveClass"
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true,
                    "from_day_view",
                    viewModel.selvoLiaLiveData.courseName,
                    resolveDate(viewModel.selvoLiaLiveData.date),
                    viewModel.selvoLiaLiveData.courseName,
                    substringBeforePipe(viewModel.selvoLiaLiveData.date)
                )
            }

            CourseModuleContract.labels.getDoubtClassTag() -> {
                selectedClass = "doubtClass"
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true,
                    "from_day_view",
                    viewModel.selvoLiaLiveData.courseName,
                    resolveDate(viewModel.selvoLiaLiveData.date),
                    viewModel.selvoLiaLiveData.courseName,
                    substringBeforePipe(viewModel.selvoLiaLiveData.date)
                )
            }

            CourseModuleContract.labels.getVideoClassTag() -> {
                selectedClass = "videoClass"
                CourseVideoActivity.startCourseVideo(
                    requireContext(),
                    viewModel.selvoLiaLiveData.courseId!!,
                    viewModel.selvoLiaLiveData.moduleId!!,
                    true,
                    "from_day_view",
                    viewModel.selvoLiaLiveData.courseName,
                    resolveDate(viewModel.selvoLiaLiveData.date),
                    viewModel.selvoLiaLiveData.courseName,
                    substringBeforePipe(viewModel.selvoLiaLiveData.date)
                )
            }

            CourseModuleContract.labels.getNotesTag() -> {
                selectedClass = "notes"
                // Active items open notes directly; inactive ones open ModuleStateHandlingActivity
                // in "Notes" mode.
                if (viewModel.selvoLiaLiveData.isActive) {
                    IxbeVexNotesActivity.startNotesForEntity(
                        requireContext(),
                        viewModel.selvoLiaLiveData.moduleId!!,
                        viewModel.selvoLiaLiveData.moduleName!!,
                        viewModel.selvoLiaLiveData.courseName!!,
                        viewModel.selvoLiaLiveData.courseId ?: ""
                    )
                } else {
                    ModuleStateHandlingActivity.launcher.launch(
                        requireContext(),
                        "Notes",
                        viewModel.selvoLiaLiveData.moduleId!!,
                        viewModel.selvoLiaLiveData.courseId!!,
                        "from_day_view",
                        substringBeforePipe(viewModel.selvoLiaLiveData.date),
                        null,
                        viewModel.selvoLiaLiveData.courseName,
                        false,
                        null,
                        null
                    )
                }
            }

            CourseModuleContract.labels.getTestAnalysisTag() -> {
                selectedClass = "test"
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Test",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.courseId!!,
                    "from_day_view",
                    substringBeforePipe(viewModel.selvoLiaLiveData.date),
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    false,
                    null,
                    null
                )
            }

            // Does not set selectedClass, so the analytics path keeps its previous value.
            CourseModuleContract.labels.getTestAttemptUnavailableTag() -> {
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Test",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.courseId!!,
                    "from_day_view",
                    substringBeforePipe(viewModel.selvoLiaLiveData.date),
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    false,
                    null,
                    null
                )
            }

            CourseModuleContract.labels.getTestAttemptTag() -> {
                selectedClass = "test"
                // Launches only when moduleId is present; a missing courseId or courseName becomes
                // an empty string.
                viewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                    TestAttemptActivityHelper.startTestAttempt(
                        context = context,
                        testAttemptActivityStartParams = TestAttemptParams(
                            testId = moduleId,
                            courseId = viewModel.selvoLiaLiveData.courseId ?: "",
                            courseName = viewModel.selvoLiaLiveData.courseName ?: "",
                            isFromPremiumCourse = isPremiumCourse,
                            from = "Live Courses Notes",
                        )
                    )
                }
            }

            CourseModuleContract.labels.getTestAttemptUnavailableTag() -> {
                ModuleStateHandlingActivity.launcher.launchFromDeeplink(
                    requireContext(),
                    "Test",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.courseId!!
                )
            }

            CourseModuleContract.labels.getQuizAnalysisTag() -> {
                selectedClass = "quiz"
                // Produces null, and so launches nothing, when moduleName, courseId or moduleId is
                // null; return@let leaves only the lambda, not the method.
                val startParams: TestPromoStartParams? =
                    viewModel.selvoLiaLiveData.moduleName?.let { moduleName ->
                        val courseId = viewModel.selvoLiaLiveData.courseId
                            ?: return@let null
                        val moduleId = viewModel.selvoLiaLiveData.moduleId
                            ?: return@let null
                        TestPromoStartParams(
                            moduleId,
                            -1,
                            true,
                            Date(),
                            "QUIZ",
                            courseId,
                            moduleName,
                            false
                        )
                    }
                startParams?.let { params ->
                    TestPromotionActivity.launch(
                        requireContext(),
                        params,
                        resolveDate(viewModel.selvoLiaLiveData.date),
                        substringBeforePipe(viewModel.selvoLiaLiveData.date),
                        "from_day_view",
                        viewModel.selvoLiaLiveData.courseName,
                        viewModel.selvoLiaLiveData.secondCourseId
                    )
                }
            }

            CourseModuleContract.labels.getQuizAttemptTag() -> {
                selectedClass = "quiz"
                // Uses courseId as both the parent and the course id, passes secondCourseId as
                // tempCourseId, and always flags the attempt as premium.
                viewModel.selvoLiaLiveData.moduleId?.let { moduleId ->
                    TestAttemptActivityHelper.startTestAttempt(
                        context = context,
                        testAttemptActivityStartParams = TestAttemptParams(
                            testId = moduleId,
                            parentId = viewModel.selvoLiaLiveData.courseId ?: "",
                            courseId = viewModel.selvoLiaLiveData.courseId ?: "",
                            tempCourseId = viewModel.selvoLiaLiveData.secondCourseId,
                            isFromPremiumCourse = true,
                            parentType = "class",
                            from = "Quiz Analysis",
                        )
                    )
                }
            }

            CourseModuleContract.labels.getQuizAttemptUnavailableTag() -> {
                // This branch passes secondCourseId rather than courseId as the course argument,
                // and throws if it is null.
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Quiz",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.secondCourseId!!,
                    "from_day_view",
                    substringBeforePipe(viewModel.selvoLiaLiveData.date),
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    false,
                    null,
                    null
                )
            }

            CourseModuleContract.labels.getPracticeTag() -> {
                selectedClass = "practice"
                // The shared item itself is passed as the bundle, so courseId and moduleId come
                // from it.
                openPractice(viewModel.selvoLiaLiveData, false)
            }

            CourseModuleContract.labels.getLessonTag() -> {
                selectedClass = "lesson"
                // The ids are passed as they are, nullable, unlike most other branches.
                LessonsExploreActivity.launchCourse(
                    context = requireContext(),
                    courseId = viewModel.selvoLiaLiveData.courseId,
                    moduleId = viewModel.selvoLiaLiveData.moduleId
                )
            }

            CourseModuleContract.labels.getPracticeAttemptedTag() -> {
                selectedClass = "practice"
                ModuleStateHandlingActivity.launcher.launch(
                    requireContext(),
                    "Practice",
                    viewModel.selvoLiaLiveData.moduleId!!,
                    viewModel.selvoLiaLiveData.courseId!!,
                    "from_day_view",
                    substringBeforePipe(viewModel.selvoLiaLiveData.date),
                    null,
                    viewModel.selvoLiaLiveData.courseName,
                    false,
                    null,
                    null
                )
            }
        }
        // Runs after the when, so selectedClass already reflects the chosen branch. A null
        // moduleName or moduleId becomes the text "null" through toString.
        if (isPremiumCourse) {
            val eventAttributes = buildSelectScreenAttributes(
                "SelectCourseEntity",
                viewModel.selvoLiaLiveData.moduleName.toString(),
                viewModel.selvoLiaLiveData.moduleId.toString()
            )
            Analytics.trackEvent(
                SelectScreenClickEvent(eventAttributes),
                context
            )
        }
    }

    /**
     * The first argument becomes targetScreen and the start of targetPath, while the second
     * becomes screenName. With courseId C1, selectedClass "notes" and moduleId M1, targetPath is
     * "SelectCourseEntity~C1~notDemonotes~M1", since selectedClass is appended directly after
     * notDemo.
     */
    private fun buildSelectScreenAttributes(
        screenName: String,
        nextScreenName: String,
        nextScreenType: String
    )
            : SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().apply {
            category = "SelectCourseInternal"
            screenType =
                "SelectCourseInternal~${viewModel.selvoLiaLiveData.courseId}"
            this.screenName = nextScreenName
            targetScreen = screenName
            this.targetPath =
                "$screenName~${viewModel.selvoLiaLiveData.courseId}~notDemo$selectedClass~$nextScreenType"
        }
    }

    /**
     * Combines product fields from the details with the current warningState and the button name.
     * The instalment label is "Instalment-" plus the trimmed numbers, for example "Instalment-1,
     * 3".
     */
    private fun trackInstalmentClick(instalmentDetails: InstalmentDetails, buttonName: String) {
        val eventAttributes = PaymentAlertClickedEventAttributes(
            instalmentDetails.productName,
            instalmentDetails.productId,
            "SelectCourseEntity",
            instalmentDetails.pendingAmount,
            warningState,
            buttonName,
            "Instalment-${instalmentNumbers.trim()}",
        )
        Analytics.trackEvent(
            PaymentAlertClickedEvent(eventAttributes),
            binding.root.context
        )
    }

    /**
     * Makes the parent of the sheet's root view transparent, so only the inflated layout draws a
     * background; requireView throws if there is no view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }
}
