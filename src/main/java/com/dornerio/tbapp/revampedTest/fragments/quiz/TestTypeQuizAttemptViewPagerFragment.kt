/*
 * Runs a timed quiz attempt screen that pages through questions in a ViewPager2, with a numbered
 * tab strip and a toolbar holding the timer and the submit, pause, language and calculator
 * controls. On view creation it binds the activity-scoped TestAttemptSharedViewModel, registers
 * observers and asks that model for the question ids. A Loading, Success or Error result then
 * shows the loading view, builds the full question UI through setupViews, or shows a network or
 * server error state with a retry button. The shared model holds question, section and attempt
 * state, and a CountDownTimerViewModel taken from it drives the timer, which is saved and
 * cancelled in onStop and restarted in onResume. Ending the attempt goes through exitAfterAttempt,
 * which records lesson progress or posts a promotion bundle on the TestModule channel and then
 * finishes the activity.
 */
package com.dornerio.tbapp.revampedTest.fragments.quiz

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.events.CustomScreenVisitEvent
import app.test.databinding.CustomTabBinding
import app.test.databinding.TestNavigationBaseBinding
import clickutils.setOnDebouncedClickListener
import livedatautils.distinctUntilChanged
import analytics.listener.TestModule
import app.errors.NetworkUtils
import pagerutils.boostFlingVelocity
import app.config.AppPreferences
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.base_question.CalculatorController
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.course.lesson.ModuleAlreadyAttemptedParams
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.tests.DailyQuizSolutionActivityParams
import com.dornerio.tbapp.models.tests.NextactivityStartParams
import com.dornerio.tbapp.models.tests.OpenQuestionsLeftDialogFragmentParams
import com.dornerio.tbapp.models.tests.TestPromotionBundle
import com.dornerio.tbapp.models.tests.TestPromotionBundleWithNextActivityLayout
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.revampedTest.MaxAttemptableQuestionsExceededDialogFragment
import com.dornerio.tbapp.revampedTest.NoInternetAvailableDialogFragment
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.fragments.generic.TestAttemptGenericQuestionFragment
import com.dornerio.tbapp.revampedTest.fragments.quiz.preferredLangDialog.PreferredLangDialogFragment
import com.dornerio.tbapp.revampedTest.pauseTest.PauseTestFragment
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.chooseLanguage.ChooseLanguageBottomSheetFragment
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Takes no arguments: every attempt detail is read from the activity's shared view model, so the
 * fragment can be rebuilt without a saved Bundle.
 */
class TestTypeQuizAttemptViewPagerFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every method that touches views must run after that point; all
     * of them are reached from onViewCreated or later.
     */
    private lateinit var binding: TestNavigationBaseBinding
    /**
     * Assigned in setupViewPager once the question ids have loaded; it is not read anywhere else
     * in this class.
     */
    private lateinit var adapter: FragmentStateAdapter

    // ViewModels
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    /**
     * Comes from the shared view model in initViewModel and supplies the timer text, the progress
     * value, the remaining seconds and the finished signal observed below.
     */
    private lateinit var countDownTimerViewModel: CountDownTimerViewModel

    /**
     * Stays empty until the question id request succeeds. The pager adapter, the tab mediator and
     * both listeners index into it by position, so its order defines question numbering, and it is
     * replaced as a whole on each success.
     */
    private var questionIds = mutableListOf<String>()

    /**
     * Holds the delayed hide started by toggleViewBlink, so that a manual hide can cancel it
     * before it fires.
     */
    private var loadingJob: Job? = null

    companion object {
        fun newInstance(): TestTypeQuizAttemptViewPagerFragment = TestTypeQuizAttemptViewPagerFragment()
    }

    /**
     * Moves the pager to a page and makes the shared model agree with it: the current question id
     * is set, the question is flagged as attempted and its tab is restyled.
     */
    private fun scrollToPosition(position: Int) {
        binding.quizVp.setCurrentItem(position, true)
        // currentItem is read back rather than trusting position, because ViewPager2 clamps the
        // target to its item range; with an empty list the pager stays at 0, which this check
        // stops from being used as an index.
        if (binding.quizVp.currentItem >= questionIds.size) return
        testAttemptSharedViewModel.setCurrentQuestionId(
            questionIds[binding.quizVp.currentItem],
        )
        // Setting isAttempted makes getQuestionTabStyle show the skip drawable for a question that
        // was opened but is not in its section's attempted list.
        testAttemptSharedViewModel.getQuestionDetails(questionIds[binding.quizVp.currentItem])?.apply {
            isAttempted = true
        }
        updateQuestionTabStyle(questionIds[binding.quizVp.currentItem])
    }

    /**
     * Called by TabLayoutMediator once for each page to build its tab view. The label is 1-based,
     * so position 0 shows "1" and position 9 shows "10".
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val customTabBinding = CustomTabBinding.inflate(LayoutInflater.from(context))
        val customTabView = customTabBinding.root
        customTabBinding.titleTv.text = (position + 1).toString()
        // A null style, from a missing context or unknown question, leaves the inflated default
        // look in place.
        getQuestionTabStyle(questionIds[position])?.let { pair ->
            pair.first?.let { customTabBinding.titleTv.background = it }
            pair.second?.let { customTabBinding.titleTv.setTextColor(it) }
        }
        tab.setCustomView(customTabView)
    }

    /**
     * If any question is still open, the count, the test name and the "Quiz" label go to the
     * TestModule channel along with the context; with zero open questions the activity is simply
     * finished.
     */
    fun showExitConfirmation() {
        val openQuestionsCount = testAttemptSharedViewModel.getOpenQuestionsCount()
        if (openQuestionsCount > 0) {
            val openQuestionsParams = OpenQuestionsLeftDialogFragmentParams(
                openQuestionsCount.toString(), testAttemptSharedViewModel.getTestName(), "Quiz",
            )
            TestModule.postTestChannelData(Pair(requireContext(), openQuestionsParams))
        } else {
            activity?.finish()
        }
    }

    /**
     * Chooses the exit path in a fixed order: lesson attempts go to handleLessonCompletion with
     * the timeout flag as its submit argument, course attempts post the course promotion, and
     * every other attempt posts the test promotion. The last two finish the activity right after
     * posting.
     */
    private fun exitAfterAttempt(timeOut: Boolean) {
        when {
            // The flags are compared with true, so a null isFromLesson or isFromCourse falls
            // through to the next branch.
            testAttemptSharedViewModel.testAttemptDetails.isFromLesson == true -> handleLessonCompletion(timeOut)
            testAttemptSharedViewModel.testAttemptDetails.isFromCourse == true -> {
                launchCoursePromotion()
                activity?.finish()
            }
            else -> {
                launchTestPromotion()
                activity?.finish()
            }
        }
    }

    /**
     * Builds a course-side bundle stamped with the current time as endTime and a
     * subscribedCourseValidity of -1, carrying the package test ids, mixed-type deeplink, daily
     * stats slug and event source from the shared model, and posts it with the context.
     */
    fun launchCoursePromotion() {
        val testPromotionBundle =
            TestPromotionBundleWithNextActivityLayout(
                testDeeplink = testAttemptSharedViewModel.testAttemptDetails.testId,
                subscribedCourseValidity = -1,
                submitted = true,
                endTime = Date(),
                testtypeSlug = "QUIZ",
                courseDeeplink = testAttemptSharedViewModel.testAttemptDetails.courseId,
                nextActivityLayoutId = testAttemptSharedViewModel.getTestName(),
                scheduledTest = false,
                freetrialAllowed = false,
                nextActivityName = "",
                showPopupOnBackPress = false,
                fromTestAttempt = true,
                packageTestIdList = testAttemptSharedViewModel.getPackageTestIdList(),
                mixedTypeDeeplink = testAttemptSharedViewModel.getMixedTypeDeeplink(),
                testDailyStatsSlug = testAttemptSharedViewModel.getTestDailyStatsSlug(),
                eventSource = testAttemptSharedViewModel.getEventSource(),
                isLiveTest = testAttemptSharedViewModel.testAttemptDetails.isLiveTest,
            )
        TestModule.postTestChannelData(Pair(requireContext(), testPromotionBundle))
    }

    /**
     * Posts one of two TestPromotionBundle shapes: live tests carry the parsed server end time and
     * show the popup only when isEndTimePassed says so, while other tests always show the popup,
     * use the current time and carry no courseId.
     */
    fun launchTestPromotion() {
        if (testAttemptSharedViewModel.isLiveTest()) {
            // When a live test has no end time this block is skipped, so nothing is posted; the
            // course and default exits still finish the activity afterwards.
            testAttemptSharedViewModel.getEndTime()?.let { endTime ->
                val isEndTimePassed = isEndTimePassed(LibsCommon.parseServerTime(endTime))
                val testPromotionBundle =
                    TestPromotionBundle(
                        testId = testAttemptSharedViewModel.testAttemptDetails.testId,
                        subscribedCourseValidity = -1,
                        showPopup = isEndTimePassed,
                        endTime = LibsCommon.parseServerTime(endTime),
                        testType = "QUIZ",
                        courseId = testAttemptSharedViewModel.testAttemptDetails.courseId,
                        screenType = testAttemptSharedViewModel.getTestName(),
                        scheduledTest = false,
                        isLiveTest = testAttemptSharedViewModel.isLiveTest(),
                        showWinnerCelebration = true,
                        paidTest = true,
                    )
                TestModule.postTestChannelData(Pair(requireContext(), testPromotionBundle))
            }
        } else {
            val testPromotionBundle =
                TestPromotionBundle(
                    testId = testAttemptSharedViewModel.testAttemptDetails.testId,
                    subscribedCourseValidity = -1,
                    showPopup = true,
                    endTime = Date(),
                    testType = "QUIZ",
                    screenType = testAttemptSharedViewModel.getTestName(),
                    scheduledTest = false,
                    isLiveTest = testAttemptSharedViewModel.isLiveTest(),
                    showWinnerCelebration = false,
                    paidTest = true,
                )
            TestModule.postTestChannelData(Pair(requireContext(), testPromotionBundle))
        }
    }

    /**
     * Only for premium course attempts: logs a screen visit whose screenType joins fields with
     * "~", for example course c1, a demo attempt and test t1 give
     * "SELECT_COURSE_ENTITY~c1~quiz~demo~t1".
     */
    fun trackPremiumCourseVisit() {
        if (testAttemptSharedViewModel.testAttemptDetails.isFromPremiumCourse) {
            val paidString = if (testAttemptSharedViewModel.testAttemptDetails.isDemo) "demo" else "notDemo"
            val attributes = CustomScreenVisitEventAttributes()
            attributes.screenName = "SelectCourseEntity"
            attributes.screenType =
                "SELECT_COURSE_ENTITY~${testAttemptSharedViewModel.testAttemptDetails.courseId}~quiz~$paidString~${testAttemptSharedViewModel.testAttemptDetails.testId}"
            Analytics.trackEvent(CustomScreenVisitEvent(attributes), context)
        }
    }

    /**
     * Finds the tab for a question by its index in questionIds and applies the background and text
     * color from getQuestionTabStyle; an id that is not in the list gives -1 and is ignored.
     */
    private fun updateQuestionTabStyle(questionId: String) {
        val itemIndex = questionIds.indexOf(questionId)
        if (itemIndex >= 0) { // -> abhi se hi bg set karega
            getQuestionTabStyle(questionId)?.apply {
                first?.let {
                    binding.tabs.getTabAt(itemIndex)?.customView?.findViewById<TextView>(R.id.question_number_t)?.background = it
                }
                second?.let {
                    binding.tabs.getTabAt(itemIndex)?.customView?.findViewById<TextView>(R.id.question_number_t)?.setTextColor(it)
                }
            }
        }
    }

    /**
     * Returns the tab background and text color for a question in three cases, checked in order:
     * listed in its section's attemptedList gives a blue circle with white text, flagged
     * isAttempted gives the themed skip circle with white text, and anything else gives the themed
     * unseen circle with the secondary text color.
     */
    fun getQuestionTabStyle(questionId: String): Pair<Drawable?, Int?>? {
        context?.let { context ->
            testAttemptSharedViewModel
                .getQuestionDetails(questionId)?.also { questionDetails ->
                    val sectionNumber = questionDetails.sectionNumber
                    val sectionDetails = testAttemptSharedViewModel.getSectionDetails(sectionNumber)
                    // The section's attemptedList is checked before the question's own flag, so a
                    // question the section counts as attempted always gets the blue style even if
                    // isAttempted is also true.
                    if (sectionDetails?.attemptedList != null && sectionDetails.attemptedList!!.contains(questionId)) {
                        val circleBlueTestDrawable = ContextCompat.getDrawable(
                            context, com.dornerio.tbapp.resource_module.R.drawable.circle_blue_test,
                        )
                        val white = ContextCompat.getColor(context, com.dornerio.tbapp.resource_module.R.color.white)
                        return Pair(circleBlueTestDrawable, white)
                    } else {
                        // The also blocks are inline lambdas, so these returns leave
                        // getQuestionTabStyle directly; control only reaches the final null when
                        // the context is gone or the shared model has no details for the id.
                        testAttemptSharedViewModel.getQuestionDetails(questionId)?.also {
                            return if (it.isAttempted) {
                                val drawable = ContextCompat.getDrawable(
                                    context,
                                    ThemeAttributeUtils.resolveResourceId(
                                        context, com.dornerio.tbapp.resource_module.R.attr.circle_skip_drawable,
                                    ),
                                )
                                val color = ContextCompat.getColor(context, com.dornerio.tbapp.resource_module.R.color.white)
                                Pair(drawable, color)
                            } else {
                                val drawable = ContextCompat.getDrawable(
                                    context,
                                    ThemeAttributeUtils.resolveResourceId(
                                        context, com.dornerio.tbapp.resource_module.R.attr.circle_unseen_drawable,
                                    ),
                                )
                                val color = ThemeAttributeUtils.resolveColor(
                                    context, com.dornerio.tbapp.resource_module.R.attr.color_textSecondary,
                                )
                                Pair(drawable, color)
                            }
                        }
                    }
                }
        }
        return null
    }

    /**
     * Shows a hidden view for three seconds, or hides a visible one at once. The delayed hide runs
     * in lifecycleScope, so it is also dropped when the fragment's lifecycle ends.
     */
    fun toggleViewBlink(view: View) {
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
            // Cancelling here stops a pending hide from a previous show from firing after the view
            // has been toggled again.
            loadingJob?.cancel()
        } else {
            view.visibility = View.VISIBLE
            loadingJob = lifecycleScope.launch {
                delay(3000L)
                view.visibility = View.GONE
            }
        }
    }

    /**
     * submitAction and forceSubmitFabPressed are both passed through to the dialog with the test
     * id; only the timer-finished path sets forceSubmitFabPressed to true.
     */
    private fun showNoInternetDialog(submitAction: Boolean, forceSubmitFabPressed: Boolean = false) {
        NoInternetAvailableDialogFragment.newInstance(testAttemptSharedViewModel.testAttemptDetails.testId, forceSubmitFabPressed, submitAction).also {
            it.show(childFragmentManager, "NoInternetAvailableDialogFragment")
        }
    }

    /**
     * Opens the limit dialog for the current question id, so the dialog knows which question
     * pushed the count over the section maximum.
     */
    private fun showMaxQuestionsExceededDialog() {
        MaxAttemptableQuestionsExceededDialogFragment.newInstance(
            testAttemptSharedViewModel.getCurrentQuestionId(),
        ).also { it.show(childFragmentManager, "MaxAttemptableQuestionsExceededDialog") }
    }

    /**
     * Refreshes the toolbar counter, which always reads section 1: with 3 ids in its attemptedList
     * and a maxAttemptableCount of 5 the text becomes "3/5".
     */
    private fun updateOptionalQuestionCount() {
        if (testAttemptSharedViewModel.testAttemptDetails.hasSectionWithOptionalQuestions == true) {
            val maxCardView = binding.toolbar.taqCountCvToolbar
            testAttemptSharedViewModel.getSectionDetails(1)?.let { sectionDetails ->
                val count = sectionDetails.attemptedList.size
                maxCardView.findViewById<TextView>(R.id.taq_count_tv_toolbar).text = "$count/${sectionDetails.maxAttemptableCount}"
            }
        }
    }

    /**
     * Marks the lesson complete through updateLessonProgress and then finishes the activity on
     * every branch. A submit sends a ModuleAlreadyAttemptedParams event and posts solution screen
     * parameters, while a non-submit exit from the module list posts next-activity parameters.
     */
    fun handleLessonCompletion(isSubmitPositiveClick: Boolean) {
        if (testAttemptSharedViewModel.testAttemptDetails.isLessonFromNonCourseEntity) {
            val lessonId = testAttemptSharedViewModel.testAttemptDetails.lessonId
            val parentInfoId = testAttemptSharedViewModel.testAttemptDetails.parentId
            val testId = testAttemptSharedViewModel.testAttemptDetails.testId
            // Non-course-entity lessons pass the stored parentType; the other branch always passes
            // "class", and reportLessonStarted splits the same way for "started".
            testAttemptSharedViewModel.updateLessonProgress(
                lessonId, parentInfoId, "complete", testId,
                testAttemptSharedViewModel.testAttemptDetails.parentType,
            )
        } else {
            val lessonId = testAttemptSharedViewModel.testAttemptDetails.lessonId
            val parentInfoId = testAttemptSharedViewModel.testAttemptDetails.parentId
            testAttemptSharedViewModel.updateLessonProgress(lessonId, parentInfoId, "complete", testAttemptSharedViewModel.testAttemptDetails.testId, "class")
        }
        // exitAfterAttempt passes its timeout flag here, so an expired timer follows this branch
        // and opens the solution screen.
        if (isSubmitPositiveClick) {
            EventBus.getDefault().post(ModuleAlreadyAttemptedParams(testAttemptSharedViewModel.testAttemptDetails.testId))
            TestModule.postTestChannelData(
                Pair(
                    requireContext(),
                    DailyQuizSolutionActivityParams(
                        testAttemptSharedViewModel.testAttemptDetails.testId,
                        testAttemptSharedViewModel.testAttemptDetails.parentId,
                        testAttemptSharedViewModel.testAttemptDetails.parentType,
                        testAttemptSharedViewModel.testAttemptDetails.lessonId,
                        testAttemptSharedViewModel.testAttemptDetails.courseId,
                        testAttemptSharedViewModel.testAttemptDetails.isLessonFromNonCourseEntity,
                    ),
                ),
            )
            activity?.finish()
        } else {
            // Only lessons opened from the module list post NextactivityStartParams, identified by
            // the course and lesson ids and the "lesson" type; the other fields go as empty
            // strings or false.
            if (testAttemptSharedViewModel.testAttemptDetails.isFromModuleListActivity == true) {
                TestModule.postTestChannelData(
                    Pair(
                        requireContext(),
                        NextactivityStartParams(
                            testAttemptSharedViewModel.testAttemptDetails.courseId,
                            testAttemptSharedViewModel.testAttemptDetails.courseName,
                            testAttemptSharedViewModel.testAttemptDetails.testId,
                            "",
                            "",
                            false,
                            "lesson",
                            "",
                            "",
                            "",
                            false,
                            "",
                            testAttemptSharedViewModel.testAttemptDetails.lessonId,
                        ),
                    ),
                )
                activity?.finish()
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Runs once at the end of setupViews on every successful load; it records the test start event
     * through the shared model and then the premium course visit.
     */
    fun onTestSubmitted() {
        testAttemptSharedViewModel.trackTestStart(context)
        trackPremiumCourseVisit()
    }

    fun updateCalculatorIcon() {
        if (testAttemptSharedViewModel.showCalculator) {
            binding.toolbar.calculatorIcon.visibility = View.VISIBLE
        } else {
            binding.toolbar.calculatorIcon.visibility = View.GONE
        }
    }

    /**
     * Sets up the language button by count: more than two languages open a bottom sheet to choose
     * from, exactly two toggle directly on each tap, and zero or one hide the button.
     */
    fun setupLanguageIcon() {
        when {
            testAttemptSharedViewModel.testLanguages.size > 2 -> {
                binding.toolbar.changeLangIcon.visibility = View.VISIBLE
                binding.toolbar.changeLangIcon.setOnDebouncedClickListener {
                    val filtersBundle = Bundle()
                    // The bottom sheet reads the list under "LanguageInfo", the current choice
                    // under "SelectedLanguage" and a "HideNavigation" flag of false.
                    filtersBundle.putStringArrayList("LanguageInfo", testAttemptSharedViewModel.testLanguages as ArrayList<String>)
                    filtersBundle.putString("SelectedLanguage", testAttemptSharedViewModel.testLanguage)
                    filtersBundle.putBoolean("HideNavigation", false)
                    val chooseLanguageDialogFragment = ChooseLanguageBottomSheetFragment.newInstance(filtersBundle)
                    chooseLanguageDialogFragment.show(childFragmentManager, "ChooseLanguageBottomSheetFragment")
                }
            }
            testAttemptSharedViewModel.testLanguages.size == 2 -> {
                binding.toolbar.changeLangIcon.visibility = View.VISIBLE
                // Switch to the other of the two languages
                binding.toolbar.changeLangIcon.setOnDebouncedClickListener {
                    // Picks the first language that differs from testNameLive. With ["A", "B"] and
                    // "A" selected it sets "B"; a null value compares as "NullLang", so the first
                    // entry is chosen.
                    for (i in 0 until testAttemptSharedViewModel.testLanguages.size) {
                        if (testAttemptSharedViewModel.testLanguages[i] != (testAttemptSharedViewModel.testNameLive.value ?: "NullLang")) {
                            testAttemptSharedViewModel.testNameLive.value = testAttemptSharedViewModel.testLanguages[i]
                            // The new testNameLive value reaches the observer in observeViewModel,
                            // which calls onLanguageChanged; its distinctUntilChanged skips
                            // setting the same language again.
                            testAttemptSharedViewModel.langSelectedLive.value = null
                            break
                        }
                    }
                }
            }
            else -> {
                // Zero or one language leaves nothing to switch to, so the button is removed from
                // the layout.
                binding.toolbar.changeLangIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Wires the navigation and toolbar buttons. It runs inside setupViews, so the handlers are
     * attached on every successful load and read questionIds and the pager at click time.
     */
    fun setupToolbarActions() {
        binding.previousTv.setOnDebouncedClickListener {
            // On the first page, currentItem - 1 is -1, which ViewPager2 clamps to 0; the button
            // is also hidden there by the page change callback.
            binding.quizVp.setCurrentItem(binding.quizVp.currentItem - 1)
        }
        binding.nextTv.setOnDebouncedClickListener {
            val questionDetails = testAttemptSharedViewModel.getQuestionDetails(testAttemptSharedViewModel.getCurrentQuestionId())
            // A numerical answer is typed, not picked, so it is saved before the page moves; the
            // current online state is passed along, and the keyboard is hidden.
            if (questionDetails?.isNumerical == true) {
                testAttemptSharedViewModel.saveNumericalAnswer(
                    testAttemptSharedViewModel.getCurrentQuestionId(),
                    NetworkUtils.isOnline(context),
                )
                activity?.let { KeyboardUtils.hideKeyboard(it) }
            }
            // The label is set to "Submit" by the page change callback when the last page is
            // showing, so this compares against that exact text.
            if (binding.nextTv.text.equals("Submit")) {
                if (NetworkUtils.isOnline(requireContext())) {
                    val submitButton = binding.toolbar.submitQuizBtn
                    // Reuses the toolbar submit handler below, so both entry points open the same
                    // confirmation dialog.
                    submitButton.performClick()
                } else {
                    showNoInternetDialog(false)
                }
            }
            // Runs after a submit too; on the last page the target is past the end and ViewPager2
            // clamps it, so the page does not move.
            binding.quizVp.setCurrentItem(binding.quizVp.currentItem + 1)
        }
        binding.toolbar.pauseIv.setOnDebouncedClickListener {
            PauseTestFragment
                .newInstance(1, false).also {
                    it.show(childFragmentManager, "ASMPauseTestConfirmationDialogFragment")
                }
        }
        // Tapping the progress bar also opens the pause dialog, but not in live tests, where
        // setupToolbar hides the pause icon as well.
        binding.toolbar.progressPb.setOnDebouncedClickListener {
            if (!testAttemptSharedViewModel.isLiveTest()) {
                PauseTestFragment
                    .newInstance(1, false).also {
                        it.show(childFragmentManager, "ASMPauseTestConfirmationDialogFragment")
                    }
            }
        }
        // Submitting needs a connection: online it opens PauseTestFragment with true as the second
        // argument, offline it shows the no-internet dialog.
        binding.toolbar.submitQuizBtn.setOnDebouncedClickListener {
            if (NetworkUtils.isOnline(requireContext())) {
                PauseTestFragment
                    .newInstance(1, true).also {
                        it.show(childFragmentManager, "ASMPauseTestConfirmationDialogFragment")
                    }
            } else {
                showNoInternetDialog(false)
            }
        }
        binding.toolbar.calculatorIcon.setOnDebouncedClickListener {
            // Each tap builds a new CalculatorController over the same calculator view and then
            // shows it; basic mode is switched on only when showNormalCalculator is set.
            val calculator = CalculatorController(binding.calculatorView, requireContext())
            calculator.initViews()
            if (testAttemptSharedViewModel.showNormalCalculator) calculator.setBasicMode(true)
            binding.calculatorView.visibility = View.VISIBLE
        }
    }

    /**
     * Moves back to the page stored in the shared model. The post defers scrollToPosition until
     * setupViews has returned, so the tab and page change listeners registered later in setupViews
     * are already in place.
     */
    fun restoreCurrentPosition() {
        testAttemptSharedViewModel.getCurrentPosition().value.let { safePosition ->
            binding.quizVp.post { scrollToPosition(safePosition) }
        }
    }

    /**
     * Mirror of showLoading: hides the loading, no-network and error views and shows the tabs,
     * pager and navigation buttons.
     */
    fun hideLoading() {
        // Update UI visibility
        binding.resultSummaryInclude.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.tabs.visibility = View.VISIBLE
        binding.quizVp.visibility = View.VISIBLE
        binding.nextTv.visibility = View.VISIBLE
        binding.previousTv.visibility = View.VISIBLE
    }

    /**
     * initViewModel must run first, because the observers and the lesson report read the lateinit
     * view model fields it sets.
     */
    fun init() {
        initViewModel()
        observeViewModel()
        initNetworkContainer()
        reportLessonStarted()
    }

    /**
     * Both error states share one retry action, which requests the question ids again; the new
     * result arrives through the same observer.
     */
    fun initNetworkContainer() {
        binding.noNetworkState.retry.setOnDebouncedClickListener {
            retry()
        }
        binding.errorState.retry.setOnDebouncedClickListener {
            retry()
        }
    }

    /**
     * The shared model is scoped to the activity, so any component that asks the same activity for
     * it gets this same instance and its state.
     */
    fun initViewModel() {
        testAttemptSharedViewModel = ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)
        countDownTimerViewModel = testAttemptSharedViewModel.getCountDownTimerViewModel(requireActivity())
    }

    /**
     * Reports "started" for lesson attempts only, with the same parent type split as
     * handleLessonCompletion uses for "complete".
     */
    fun reportLessonStarted() {
        if (testAttemptSharedViewModel.testAttemptDetails.isFromLesson == true) {
            if (testAttemptSharedViewModel.testAttemptDetails.isLessonFromNonCourseEntity) {
                val lessonId = testAttemptSharedViewModel.testAttemptDetails.lessonId
                val parentInfoId = testAttemptSharedViewModel.testAttemptDetails.parentId
                val testId = testAttemptSharedViewModel.testAttemptDetails.testId
                testAttemptSharedViewModel.updateLessonProgress(
                    lessonId, parentInfoId, "started", testId,
                    testAttemptSharedViewModel.testAttemptDetails.parentType,
                )
            } else {
                val lessonId = testAttemptSharedViewModel.testAttemptDetails.lessonId
                val parentInfoId = testAttemptSharedViewModel.testAttemptDetails.parentId
                testAttemptSharedViewModel.updateLessonProgress(lessonId, parentInfoId, "started", testAttemptSharedViewModel.testAttemptDetails.testId, "class")
            }
        }
    }

    /**
     * Links the tab strip to the pager so that selecting one moves the other; configureTab builds
     * each tab's view from its position.
     */
    fun setupTabLayout() {
        TabLayoutMediator(binding.tabs, binding.quizVp) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * Exits right away if no time remains while the quiz is still active. Otherwise it initializes
     * the countdown once per attempt, or restarts the one that already exists, and shows the
     * timer.
     */
    fun startTimer() {
        // With zero remaining time and an active quiz this counts as a timeout, so
        // exitAfterAttempt(true) runs and the rest of setup in setupViews still follows.
        if (testAttemptSharedViewModel.getRemTime() <= 0) {
            if (testAttemptSharedViewModel.isQuizActive()) {
                exitAfterAttempt(true)
                return
            }
        }
        val totalTime = testAttemptSharedViewModel.getTotalTime()
        val alreadyTaken = testAttemptSharedViewModel.getRemTime()
        // The initialized flag lives in the shared model, so on later loads the countdown is not
        // initialized a second time.
        if (!testAttemptSharedViewModel.isCountDownInitialized()) {
            countDownTimerViewModel.initCountDown(
                alreadyTaken.toLong(),
                totalTime.toLong(),
                TimeUnit.SECONDS,
            )
            testAttemptSharedViewModel.setCountDownInitialized(true)
        } else {
            // Calls the fragment's own lifecycle handlers: onStop saves the remaining seconds and
            // cancels the timer, and onResume starts it again from the saved duration.
            onStop()
            onResume()
        }
        binding.toolbar.timerTv.visibility = View.VISIBLE
    }

    /**
     * Inflates through DataBindingUtil without attaching to the container, because the fragment
     * manager adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_test_type_quiz_view_pager_layout,
            container, false,
        )
        return binding.root
    }

    /**
     * Shown when a request fails while offline: it logs the stack trace, shows the no-network
     * state with a shake of its icon and displays the network-not-found message.
     */
    fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        binding.resultSummaryInclude.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
        AnimUtils.shake(binding.noNetworkState.icon)
        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found),
        )
    }

    /**
     * onViewCreated has already set countDownTimerViewModel by this point. The countdown restarts
     * from its duration minus one, so a saved 120 resumes at 119.
     */
    override fun onResume() {
        super.onResume()
        countDownTimerViewModel.startCountDown(
            countDownTimerViewModel.getDuration() - 1,
            countDownTimerViewModel.interval,
            TimeUnit.SECONDS,
        )
    }

    /**
     * Shown when a request fails while online: it shows the error state and the details that
     * NetworkUtils derives from the throwable.
     */
    fun onServerError(error: Throwable) {
        binding.resultSummaryInclude.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
        AnimUtils.shake(binding.errorState.icon)
        ErrorUtils.showError(requireContext(), NetworkUtils.getErrorDetails(requireContext(), error))
    }

    /**
     * Saves the remaining seconds together with getRemTime, stops the ticking so no time passes
     * while the fragment is stopped, and posts a refresh event for the quizzes screen.
     */
    override fun onStop() {
        super.onStop()
        // When no tick has happened yet, remainingSeconds is null and the countdown keeps its
        // existing configuration.
        countDownTimerViewModel.remainingSeconds.value?.let {
            countDownTimerViewModel.configure(it, testAttemptSharedViewModel.getRemTime().toLong(), TimeUnit.SECONDS)
        }
        countDownTimerViewModel.cancelTimer()
        EventBus.getDefault().post(RefreshFragment(ClassToReload.QUIZZES_FRAGMENT))
    }

    /**
     * Observers need viewLifecycleOwner, which exists only once the view has been created, so
     * setup begins here; loadQuestions comes after init so the observer is ready for its result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        loadQuestions()
    }

    /**
     * Runs after question ids load. The adapter and tab mediator must exist before the position is
     * restored, and hideLoading comes last so the questions appear only once everything is wired.
     */
    fun setupViews() {
        setupToolbar()
        setupViewPager()
        setupTabLayout()
        restoreCurrentPosition()
        startTimer()
        setupLanguageIcon()
        updateCalculatorIcon()
        setupToolbarActions()
        setupTabListener()
        setupPageChangeListener()
        hideLoading()
        onTestSubmitted()
    }

    /**
     * Fills the toolbar from the shared model. INVISIBLE hides the pause icon in live tests while
     * keeping its space, and the optional-question counter for section 1 appears only when the
     * attempt has such a section.
     */
    fun setupToolbar() {
        binding.toolbar.testNameTv.text = testAttemptSharedViewModel.getTestName()
        if (testAttemptSharedViewModel.isLiveTest()) {
            binding.toolbar.pauseIv.visibility = View.INVISIBLE
        }
        if (testAttemptSharedViewModel.testAttemptDetails.hasSectionWithOptionalQuestions == true) {
            val sectionDetail = testAttemptSharedViewModel.getSectionDetails(1)
            val maxCardView = binding.toolbar.taqCountCvToolbar
            maxCardView.visibility = View.VISIBLE
            sectionDetail?.let {
                binding.toolbar.taqCountTvToolbar.text = "${it.attemptedList.size}/${it.maxAttemptableCount}"
            }
            // The touch listener gets the card, the section 1 details, which may be null, and this
            // fragment.
            maxCardView.setOnTouchListener(TooltipTouchListener(maxCardView, sectionDetail, this))
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so none of them fire while the view is gone, and
     * each is dropped with it.
     */
    fun observeViewModel() {
        // Question Ids Observer
        testAttemptSharedViewModel.getQuestionIdsResult().observe(viewLifecycleOwner) { result ->
            handleRequestResult(result)
        }

        // Question State observer
        testAttemptSharedViewModel.getQuestionStateChanged().distinctUntilChanged().observe(viewLifecycleOwner) { qId ->
            if (testAttemptSharedViewModel.testAttemptDetails.hasSectionWithOptionalQuestions == true) updateOptionalQuestionCount()
            // Any change to a question's state restyles its tab, and the optional count is
            // refreshed when that applies.
            updateQuestionTabStyle(qId)
        }

        // Open max questions finish dialog
        testAttemptSharedViewModel.getMaxAttemptableExceeded().observe(viewLifecycleOwner) {
            if (it) {
                showMaxQuestionsExceededDialog()
                // Setting the flag back to false keeps the dialog from opening again when LiveData
                // redelivers its last value to an observer, for example after the view is
                // recreated.
                testAttemptSharedViewModel.getMaxAttemptableExceeded().value = false
            }
        }

        // Ticking Timer Observer
        countDownTimerViewModel.getTimerText().observe(viewLifecycleOwner) {
            binding.toolbar.timeText.text = it
        }

        // Progress Bar Observer
        countDownTimerViewModel.getProgress().observe(viewLifecycleOwner) {
            binding.toolbar.progressPb.progress = it
        }

        // LangSelected observer
        testAttemptSharedViewModel.testNameLive.distinctUntilChanged().observe(viewLifecycleOwner) {
            testAttemptSharedViewModel.onLanguageChanged()
        }

        // When time runs out and the device is online, the current question is synced with
        // "submit" and two true flags; offline, the no-internet dialog is shown with
        // forceSubmitFabPressed set.
        countDownTimerViewModel.getTimerFinished().observe(viewLifecycleOwner) {
            if (NetworkUtils.isOnline(requireContext())) {
                // The guard skips the sync when no ids have loaded or the pager has no child views
                // yet, so currentItem is not used as an index into an empty list.
                if (questionIds.isNotEmpty() && binding.quizVp.childCount != 0) {
                    testAttemptSharedViewModel.syncQuestionResponse(
                        questionIds[binding.quizVp.currentItem],
                        "submit",
                        true,
                        true,
                    )
                }
            } else {
                showNoInternetDialog(false, true)
            }
        }

        testAttemptSharedViewModel.getSubmitQuiz().observe(viewLifecycleOwner) {
            // Time taken is the total minus what is left on the countdown: a 600 second quiz with
            // 450 seconds left gives 150. With no tick yet, remainingSeconds counts as 0 and the
            // full total is used.
            val timeTakenSec = testAttemptSharedViewModel.getTotalTime() - (countDownTimerViewModel.remainingSeconds.value ?: 0L).toInt()
            if (testAttemptSharedViewModel.testAttemptDetails.isQuiz == true) {
                context?.let { context ->
                    testAttemptSharedViewModel.submitQuiz(context, timeTakenSec, it)
                }
            }
        }

        // Any sync response ends the screen by finishing the activity.
        testAttemptSharedViewModel.getQuestionSyncResponse().observe(viewLifecycleOwner) {
            activity?.finish()
        }

        // Ask to change the preferred quiz language
        testAttemptSharedViewModel.getQuizDetailsResult().observe(viewLifecycleOwner) {
            // Any quiz details result triggers the check, and showPreferredLanguageDialog decides
            // whether the dialog is actually shown.
            showPreferredLanguageDialog()
        }

        // Finish the attempt
        testAttemptSharedViewModel.getFinishAttempt().observe(viewLifecycleOwner) {
            // The false flag sends lesson attempts down the non-submit branch of
            // handleLessonCompletion.
            exitAfterAttempt(false)
        }

        testAttemptSharedViewModel.getZoomQuestion().observe(viewLifecycleOwner) {
            // Zooms the current question's content, falling back to an empty string when the
            // shared model has no details for it.
            val data = testAttemptSharedViewModel.getQuestionDetails(testAttemptSharedViewModel.getCurrentQuestionId())?.questionValue ?: ""
            ZoomTestContentDialogFragment.newInstance(data, false).also {
                it.show(
                    childFragmentManager,
                    "ZoomTestContentDialogFragment",
                )
            }
        }

        testAttemptSharedViewModel.getSyncQuestion().observe(viewLifecycleOwner) {
            // Syncs the current question with "sync" each time this event fires.
            testAttemptSharedViewModel.syncQuestionResponse(testAttemptSharedViewModel.getCurrentQuestionId(), "sync", true)
        }

        testAttemptSharedViewModel.getShowNoInternet().observe(viewLifecycleOwner) {
            // The emitted Boolean is passed on as the submitAction argument.
            showNoInternetDialog(it)
        }
    }

    /**
     * Each page is a generic question fragment built from its question id with the "quiz" type.
     * The adapter reads questionIds whenever it is asked, so its count always matches the current
     * list.
     */
    fun setupViewPager() {
        adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return TestAttemptGenericQuestionFragment
                    .create(questionIds[position], "quiz")
            }

            override fun getItemCount(): Int {
                return questionIds.size
            }
        }
        binding.quizVp.adapter = adapter
        boostFlingVelocity(binding.quizVp)
        // Keeps one page on each side of the current page created, so the pages next to it are
        // ready before a swipe.
        binding.quizVp.offscreenPageLimit = 1
    }

    /**
     * Shows the result summary include as the loading view and hides everything else, including
     * the tabs and navigation buttons.
     */
    fun showLoading() {
        binding.resultSummaryInclude.root.visibility = View.VISIBLE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.tabs.visibility = View.GONE
        binding.quizVp.visibility = View.GONE
        binding.nextTv.visibility = View.GONE
        binding.previousTv.visibility = View.GONE
    }

    /**
     * With no questions loaded it just finishes the activity. Lesson attempts go through the
     * open-question exit check, and other attempts open the pause dialog for the current
     * question's section.
     */
    fun onPauseClicked() {
        if (questionIds.size > 0) {
            if (testAttemptSharedViewModel.testAttemptDetails.isFromLesson == true) {
                showExitConfirmation()
            } else {
                testAttemptSharedViewModel.getQuestionDetails(questionIds[binding.quizVp.currentItem])?.let {
                    PauseTestFragment.newInstance(it.sectionNumber, false).show(
                        childFragmentManager,
                        "PauseTestFragment",
                    )
                }
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * Routes each result of the question id request: Loading shows the loading view, Success
     * builds the screen, and Error picks an error state.
     */
    private fun handleRequestResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showLoadingState()
            is RequestResult.Success<*> -> handleRequestSuccess(result)
            is RequestResult.Error<*> -> handleRequestError(result)
        }
    }

    /**
     * The connection state at the moment of failure decides which error state appears: online
     * means a server error, offline a network error.
     */
    fun handleRequestError(error: RequestResult.Error<*>) {
        error.throwable.also {
            if (NetworkUtils.isOnline(requireContext())) {
                onServerError(it)
            } else {
                onNetworkError(it)
            }
        }
    }

    /**
     * The Success data is cast to a list of id strings and replaces questionIds before setupViews
     * runs, so everything built there sees the new ids.
     */
    fun handleRequestSuccess(success: RequestResult.Success<*>) {
        @Suppress("UNCHECKED_CAST")
        questionIds = success.data as MutableList<String>
        setupViews()
    }

    fun showLoadingState() {
        showLoading()
    }

    /**
     * Shows the dialog only when the stored preference asks for it and the preferred language
     * differs from testNameLive, where a null value compares as an empty string.
     */
    private fun showPreferredLanguageDialog() {
        val askToChangePreferredQuizLang: Boolean = AppPreferences.getAskToChangeThePreferredQuizLanguage()
        if (askToChangePreferredQuizLang) {
            val preferredQuizLang = AppPreferences.getPreferredQuizLang()
            if (preferredQuizLang != testAttemptSharedViewModel.testNameLive.value ?: "") {
                PreferredLangDialogFragment.newInstance().show(childFragmentManager, "PreferredLangDialogFragment")
            }
        }
    }

    /**
     * Compares the day difference from LibsCommon with 30: a difference of 31 returns true and one
     * of 30 returns false.
     */
    fun isEndTimePassed(endTime: Date): Boolean {
        val difference: Long = LibsCommon.getDaysDifference(Date(), endTime).toLong()
        val RESULT_TIME_THRESHOLD = 30
        return difference > RESULT_TIME_THRESHOLD
    }

    /**
     * Only starts the request; the result comes back through the getQuestionIdsResult observer set
     * up in observeViewModel.
     */
    fun loadQuestions() {
        testAttemptSharedViewModel.loadQuestionIds()
    }

    private fun retry() {
        loadQuestions()
    }

    /**
     * Updates the navigation buttons on every scroll frame from the pager's current item: the last
     * page labels the next button "Submit", which the next handler checks, and the first page
     * hides the previous button.
     */
    fun setupPageChangeListener() {
        binding.quizVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // With 10 questions, currentItem 9 gives 9 + 1 == 10, so the label becomes
                // "Submit"; with no adapter isLast is false.
                val isLast = binding.quizVp.adapter?.itemCount?.let {
                    binding.quizVp.currentItem + 1 == it
                } ?: false
                if (isLast) {
                    binding.nextTv.text = "Submit"
                } else {
                    binding.nextTv.text = "Next"
                }
                if (binding.quizVp.currentItem == 0) {
                    binding.previousTv.visibility = View.GONE
                } else {
                    binding.previousTv.visibility = View.VISIBLE
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Restyles the newly selected question's tab; onTabSelected also marks it
                // attempted, and the mediator keeps tab and page selection in step.
                updateQuestionTabStyle(questionIds[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * The tab callbacks are the hooks that record state as the user moves between questions,
     * through tab taps or swipes, since the mediator selects the matching tab for each page.
     */
    fun setupTabListener() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // do nothing
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab becomes the current question and is flagged as attempted, which
                // changes its tab style from unseen to skip.
                testAttemptSharedViewModel.setCurrentQuestionId(
                    questionIds[tab.position],
                )
                testAttemptSharedViewModel.getQuestionDetails(questionIds[tab.position])?.apply {
                    isAttempted = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Before another tab takes over, the time spent on the question being left is
                // recorded and its state is saved.
                testAttemptSharedViewModel.updateQuestionTime(
                    questionIds[tab.position],
                )
                testAttemptSharedViewModel.saveQuestionState(questionIds[tab.position])
            }
        })
    }
}
