/*
 * Runs one test attempt screen: a ViewPager2 of per-question fragments, section and sub-section
 * tab strips, a toolbar with a countdown timer, and an end drawer. onViewCreated wires the
 * activity-scoped TestAttemptSharedViewModel and its CountDownTimerViewModel, registers observers,
 * then asks for question data. A Success on questionsResultLive stores the full id list in
 * questionIds, and onQuestionsLoaded builds the toolbar, pager, tabs, timer and listeners in a
 * fixed order. The pager shows questionIds2, which is either questionIds itself or one section's
 * slice of it. currentSectionIndex remembers the page being left so its response is saved and
 * synced before the pager moves on.
 */
package com.dornerio.tbapp.revampedTest.fragments.test

import analytics.listener.TestModule
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.ScreenAbTestingEvent
import app.analytics.events.ScreenViewEvent
import app.errors.NetworkUtils
import app.fragment.util.LiveDataUtils
import app.test.databinding.FragmentTestQuizBinding
import app.test.databinding.OptionalSectionBinding
import app.testAttempt.TestAttemptAdapter
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScreenABTestingEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.base_question.CalculatorController
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.tests.TestPromotionBundle
import com.dornerio.tbapp.models.tests.asm.Option
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNonNumericalData
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import com.dornerio.tbapp.models.tests.attempt.StateData
import com.dornerio.tbapp.models.tests.instructions.TestOptionalSectionSummaryData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.revampedTest.MaxAttemptableQuestionsExceededDialogFragment
import com.dornerio.tbapp.revampedTest.NoInternetAvailableDialogFragment
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.fragments.generic.TestAttemptGenericQuestionFragment
import com.dornerio.tbapp.revampedTest.fragments.test.instructionsFragment.TestInstructionDialogFragment
import com.dornerio.tbapp.revampedTest.pauseTest.PauseTestFragment
import com.dornerio.tbapp.revampedTest.submitAnnimation.TestSubmissionAnimationDialogFragment
import com.dornerio.tbapp.revampedTest.submitResumeTest.TestAttemptDetailsConfirmationFragment
import com.dornerio.tbapp.revampedTest.submitResumeTest.TestAttemptMultipleQuestionsSkippedWarningFragment
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.test.chooseLanguage.ChooseLanguageBottomSheetFragment
import com.google.android.material.tabs.TabLayout
import de.greenrobot.event.EventBus
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setDebouncedClick
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.viewutils.boostFlingVelocity
import viewextensions.click

/**
 * Most state lives in the shared view model. The fields below are flags and indexes that
 * coordinate the tab listeners, the page-change callback and the timer, and several are written in
 * one callback and read in another.
 */
class TestTypeTestAttemptViewPagerFragment : BaseFragment() {



    companion object {
        /**
         * The fragment takes no arguments because all test data comes from the activity-scoped
         * view model.
         */
        fun newInstance(): TestTypeTestAttemptViewPagerFragment {
            return TestTypeTestAttemptViewPagerFragment()
        }
    }

    /**
     * Null until onCreateView assigns binding. Reading binding before then throws through the !!
     * in its getter, so handleBackPress checks _binding directly instead.
     */
    var _binding: FragmentTestQuizBinding? = null
    var binding: FragmentTestQuizBinding
        get() = _binding!!
        set(value) {
            _binding = value
        }
    /**
     * Assigned in initViewModel from the activity's ViewModelProvider, so every fragment of the
     * activity shares one instance. Any access before init() runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    val sharedViewModel: TestAttemptSharedViewModel
        get() = testAttemptSharedViewModel
    /**
     * Obtained from the shared view model in initViewModel. Its timeText, progress, finishedEvent
     * and warningEvent drive the toolbar and auto-submit.
     */
    lateinit var countDownTimerViewModel: CountDownTimerViewModel
    /**
     * Duration in seconds of the running section or test. It is passed to startCountDown and
     * handed to configure in onStop together with the remaining seconds.
     */
    var testDuration: Long = 0
    /**
     * While true, the sub-section tab listener ignores selections, and onSectionTabSelected does
     * not move the pager. navigateToQuestion consumes it once by calling onSectionTabSelected and
     * setting it back to false.
     */
    var isFirstLoad = false
    var isAnswered = false
    /**
     * Created together with summaryDataAdapter the first time bindOptionalSummary runs.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var isTabsInitialized = false
    /**
     * The listener currently attached to subSectionTabs. setupSubSectionTabs removes it before
     * rebuilding the tabs, so only the listener for the newest section stays attached.
     */
    var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    var pagerAdapter: FragmentStateAdapter? = null
    /**
     * The optional section whose reset prompt is open. The Back and Reset buttons act on it
     * through currentSection.
     */
    var currentSectionDetails: GenericSectionDetails? = null
    val currentSection: GenericSectionDetails?
        get() = currentSectionDetails
    /**
     * Coroutine started by fadeView to show the tooltip. A later hide through fadeView cancels it.
     */
    var visibilityJob: Job? = null
    /**
     * Set by showResetSectionPrompt and cleared by hideResetPrompt.
     */
    var isResetMode = false
    var isSubmitting = false
    var tabTitles: MutableList<String> = mutableListOf()

    /**
     * All question ids of a test attempt in a single list,
     * indexed like the items of the question pager
     * */
    var questionIds = mutableListOf<String>()
    /**
     * The ids the pager actually pages through; adapter positions index into this list. It is
     * either the same list object as questionIds, or a subList view over one section's inclusive
     * range of questionIds.
     */
    var questionIds2 = mutableListOf<String>()
    /**
     * Returns questionIds2, so indexing it with a pager position yields the question id of that
     * page.
     */
    val pendingSectionNames: List<String>
        get() = questionIds2
    /**
     * Also returns questionIds2, so it is interchangeable with pendingSectionNames.
     */
    val attemptedSectionNames: List<String>
        get() = questionIds2
    /**
     * Pager position of the page whose response is saved and synced when the user leaves it. A
     * value of -1 means no page has been recorded yet, and the save is skipped.
     */
    var currentSectionIndex = -1
    var isFirstLoad2 = true
    /**
     * onPageSelected sets this to false right after it has saved the page being left. A
     * navigateToQuestion call that follows then skips a second save, and sets the flag back to
     * true.
     */
    var isNavigationEnabled = true
    var testStartTime: Long = 0
    var isPaused: Boolean = false
    var layoutManager: LinearLayoutManager? = null
    var isSubmitted: Boolean = false
    var allQuestionIds: List<String> = ArrayList<String>()
    var isLoading = false
    var testAttemptAdapter: TestAttemptAdapter? = null
    var isHandled = false
    /**
     * Created on first use in bindOptionalSummary, guarded by isInitialized, and reused for later
     * summaries.
     */
    lateinit var summaryDataAdapter: TestAttemptAdapter
    /**
     * Set by handleSubmitAction after a sectional submit. The next onSectionTabSelected in a
     * sectional mode clears it and returns early, so that one tab change is not reverted or warned
     * about.
     */
    var isLoading2 = false
    /**
     * Replaced on each setupQuestionPager call. The new adapter reads questionIds2 whenever it is
     * asked for an item.
     */
    lateinit var adapter: FragmentStateAdapter
    /**
     * When true, the next onPageSelected skips tab selection and the response sync, then clears
     * the flag.
     */
    var isTestLocked = false
    /**
     * While true, the section tab listener skips recoloring and onSectionTabSelected. This lets
     * cardIndexLive move to another section without the section-switch rules reverting it.
     */
    var isSectionTimeUp = false
    /**
     * When true, the Reset button shows the warning panel and clears the flag instead of posting
     * the optional section response.
     */
    var isSkipTimeActive = false
    /**
     * Set to false once a submit result arrives. The next isOnlineLive emission then sets it back
     * to true and opens the result screen. handleSubmitAction also sets it back to true for
     * sectional submits.
     */
    var isSubmitEnabled = true
    /**
     * Recomputed in onPageScrolled. When it is false on the last page of a section, further scroll
     * callbacks press Save for the user.
     */
    var isPageSwipeEnabled = true


    /**
     * Shows the yes/no prompt for deselecting an optional section
     */
    fun showSubmitSectionPrompt(sectionDetails: GenericSectionDetails) {

        // The pager is made INVISIBLE rather than GONE so it keeps its layout space while the
        // prompt covers it. All navigation buttons are hidden so only Yes and No can act.
        binding.deselectingOptionSectionCl.visibility = View.VISIBLE
        binding.resetOtherOptSecResponsesWarningSv.visibility = View.GONE
        binding.alertResetOtherOptSecResponsesWarningCl.visibility = View.GONE
        binding.testVp.visibility = View.INVISIBLE
        binding.yesMb.visibility = View.VISIBLE
        binding.noMb.visibility = View.VISIBLE
        binding.markNextMb.visibility = View.GONE
        binding.clearMb.visibility = View.GONE
        binding.saveNextMb.visibility = View.GONE
        binding.resetMb.visibility = View.GONE
        binding.backMb.visibility = View.GONE

        // Yes asks the view model to post the optional-section choice. The result comes back
        // through optionalPostResultLive, which calls toggleOptionalSection.
        binding.yesMb.click {
            testAttemptSharedViewModel.postOptionalSectionResponse(sectionDetails, true)
        }

        binding.noMb.click {
            showQuestionPagerView()
        }
    }

    /**
     * If the view is visible and condition is false, the view is hidden and the pending
     * visibilityJob is cancelled. Otherwise the view is shown and showHideCoroutine is launched in
     * lifecycleScope, keeping the Job so a later hide can cancel it. Passing condition = true
     * forces the show branch even when the view is already visible.
     */
    fun fadeView(view: View, condition: Boolean = false) {
        if (view.isVisible && !condition) {
            view.visibility = View.INVISIBLE
            visibilityJob?.cancel()
        } else {
            view.visibility = View.VISIBLE
            visibilityJob = lifecycleScope.launch {
                showHideCoroutine(view)
            }
        }
    }

    /**
     * Indexes the full questionIds list, not questionIds2, and does nothing for a position outside
     * 0 until questionIds.size. The section tab is selected before the pager moves.
     * selectedQuestionId is set from the pager's current item before setCurrentItem, so at that
     * point it names the page being left.
     */
    fun navigateToQuestion(viewPagerPosition: Int, smoothScroll: Boolean) {
        if (questionIds.size > viewPagerPosition && viewPagerPosition >= 0) {
            val questionDetails = testAttemptSharedViewModel.getQuestionDetails(questionIds[viewPagerPosition])

            var sectionNumber = 0
            if (questionDetails != null) {
                sectionNumber = questionDetails.sectionNumber
                // Section numbers are 1-based and tab indexes 0-based; a question in section 2
                // selects tab 1. Selecting a different tab runs registerTabListener's handler, and
                // through it onSectionTabSelected, unless isSectionTimeUp is set.
                binding.sectionTabs.getTabAt(sectionNumber - 1)?.select()
                testAttemptSharedViewModel.selectedQuestionId = questionIds[binding.testVp.currentItem]
            }
            binding.testVp.setCurrentItem(viewPagerPosition, smoothScroll)

            // Sync the response of the question being left
            if(!testAttemptSharedViewModel.isInstructionsShown) {
                // The save uses the index recorded before this move. It is skipped when no page
                // was recorded yet (-1), when onPageSelected has already saved it
                // (isNavigationEnabled false), or when the index is out of range.
                if (currentSectionIndex != -1 && isNavigationEnabled && questionIds.size > currentSectionIndex) {
                    testAttemptSharedViewModel.updateQuestionResponseInDB(questionIds[currentSectionIndex])
                    testAttemptSharedViewModel.syncQuestion(questionIds[currentSectionIndex])
                }
            }
            isNavigationEnabled = true
            currentSectionIndex = viewPagerPosition

            // This runs after setCurrentItem, so the pager's current item here is the target
            // position whenever the move took effect.
            testAttemptSharedViewModel.updateLastVisitedQuestion(binding.testVp.currentItem, questionIds[viewPagerPosition])

            // sectionNumber stays 0 when the question has no details, so on first load
            // onSectionTabSelected would then receive -1.
            if (isFirstLoad) {
                onSectionTabSelected(sectionNumber - 1)
                isFirstLoad = false
            }

            // When the question was not found, this asks for section 0.
            val sectionDetails = testAttemptSharedViewModel.getSectionDetails(sectionNumber)
            // The sub-section strip follows the question only for sections that show sub-sections.
            if (sectionDetails?.showSubSectionList == true) {
                selectTabForQuestion(questionDetails)
            }
        }
    }

    /**
     * The parameters are forwarded to newInstance in a different order: testId, then isAutoSubmit,
     * then isTestEnd. Toolbar and back actions pass isTestEnd = true; the timer's finish event
     * passes (false, true) for an auto-submit.
     */
    fun showNoInternetDialog(isTestEnd: Boolean, isAutoSubmit: Boolean = false) {
        val dialogFragment =
            NoInternetAvailableDialogFragment.Companion().newInstance(
                testAttemptSharedViewModel.testAttemptDetails.testId,
                isAutoSubmit,
                isTestEnd
            )
        dialogFragment.show(childFragmentManager, "NoInternetAvailableDialogFragment")
    }

    /**
     * Fixed experiment name that trackScreenAnalytics sends with the screen A/B testing event.
     */
    fun createAbTestingAttributes(): ScreenABTestingEventAttributes {
        val abTestingEventAttributes = ScreenABTestingEventAttributes()
        abTestingEventAttributes.experiment = "revamped_test_screen"
        return abTestingEventAttributes
    }

    /**
     * Shown from the attemptLimitLive observer. The dialog receives the currently selected
     * question id.
     */
    fun showMaxAttemptableExceededDialog() {
        val dialogFragment =
            MaxAttemptableQuestionsExceededDialogFragment.Companion().newInstance(
                testAttemptSharedViewModel.selectedQuestionId
            )
        dialogFragment.show(childFragmentManager, "MaxAttemptableQuestionsExceededDialog")
    }

    /**
     * The message names the sibling section that is currently chosen, or is blank when there is
     * none. The summary requested at the end arrives through loadingResultLive and fills
     * sectionalSummaryRv via bindOptionalSummary.
     */
    fun showResetSectionPrompt(sectionDetails: GenericSectionDetails) {
        binding.warningDescription2.text =
            "Upon resetting, all the responses provided by you to all the questions in this section will be DELETED.\nAre you sure, do you want to proceed further and reset ${testAttemptSharedViewModel.getChosenSiblingSection(sectionDetails)?.name ?: ""} section ?"
        // Remembered so the Back and Reset buttons know which section this prompt is about.
        currentSectionDetails = sectionDetails
        isResetMode = true

        binding.resetOtherOptSecResponsesWarningSv.visibility = View.VISIBLE
        binding.alertResetOtherOptSecResponsesWarningCl.visibility = View.GONE
        binding.deselectingOptionSectionCl.visibility = View.GONE
        binding.testVp.visibility = View.INVISIBLE
        binding.backMb.visibility = View.VISIBLE
        binding.resetMb.visibility = View.VISIBLE
        binding.markNextMb.visibility = View.GONE
        binding.clearMb.visibility = View.GONE
        binding.yesMb.visibility = View.GONE
        binding.noMb.visibility = View.GONE
        binding.saveNextMb.visibility = View.GONE
        // The result is not read here; the loadingResultLive observer binds it when it arrives.
        testAttemptSharedViewModel.getSiblingOptionalSectionSummaryDetails(sectionDetails)
    }

    /**
     * Restores the pager and the normal Mark, Clear and Save buttons after the deselect prompt. It
     * does not hide the reset warning panels; hideResetPrompt does that.
     */
    fun showQuestionPagerView() {
        binding.deselectingOptionSectionCl.visibility = View.GONE
        binding.testVp.visibility = View.VISIBLE
        binding.yesMb.visibility = View.GONE
        binding.noMb.visibility = View.GONE
        binding.resetMb.visibility = View.GONE
        binding.backMb.visibility = View.GONE
        binding.markNextMb.visibility = View.VISIBLE
        binding.clearMb.visibility = View.VISIBLE
        binding.saveNextMb.visibility = View.VISIBLE
    }

    /**
     * getLocationOnScreen fills location with the tab's on-screen x and y. x is clamped so the
     * tooltip ends at the display edge. Example: tab x 900, tooltip width 300, display 1080 gives
     * 1200 > 1080, so x becomes 780. Any exception is swallowed and the tooltip is simply not
     * shown.
     */
    fun showOptionalTooltip(sectionDetails: GenericSectionDetails) {
        try {
            val location = IntArray(2)
            val tabView = binding.sectionTabs.getTabAt(sectionDetails.sectionNumber - 1)?.customView
            tabView?.getLocationOnScreen(location)
            binding.languageInfoTooltipTv.text = getString(R.string.click_checkboc_optional_section)
            val w: WindowManager? = activity?.windowManager
            val d: Display? = w?.defaultDisplay
            d?.width?.let {
                // The tooltip is made INVISIBLE first so fadeView sees it as not visible and takes
                // its show branch.
                binding.languageInfoTooltipLl.visibility = View.INVISIBLE
                if ((location[0] + binding.languageInfoTooltipTv.width).toFloat() > it)
                    binding.languageInfoTooltipLl.x =
                        (it - binding.languageInfoTooltipTv.width).toFloat()
                else
                    binding.languageInfoTooltipLl.x = location[0].toFloat()
            }
            // y is set even when no display width was available, in which case x keeps its
            // previous value.
            binding.languageInfoTooltipLl.y = location[1].toFloat()
            fadeView(binding.languageInfoTooltipLl)
        } catch (e: Exception) {
            // fail silently
        }
    }

    /**
     * The focused view is read from this fragment's activity, while the input service comes from
     * the activity passed in. Nothing happens when no view has focus.
     */
    fun hideKeyboard(activity: FragmentActivity) {
        val view: View? = this.activity?.currentFocus
        if (view != null) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Tests with optional questions and exactly one section show the count on the toolbar card;
     * questionId is not used in that case. Otherwise the count goes on the custom view of the
     * question's section tab. The text is attempted/max; 3 attempted of 25 allowed shows "3/25".
     */
    fun updateAttemptCount(questionId: String) {
        if (testAttemptSharedViewModel.testAttemptDetails.hasSectionWithOptionalQuestions) {
            if (testAttemptSharedViewModel.testAttemptDetails.sectionDetailsHashMap.size == 1) {
                val view = binding.toolbarTestQuiz.taqCountCard
                val sectionDetails = testAttemptSharedViewModel.getSectionDetails(1)
                if (sectionDetails != null) {
                    val attemptedCount = sectionDetails.attemptedList.size
                    val taqCountTv = view.findViewById<TextView>(R.id.taq_count_tv_toolbar)
                    taqCountTv?.text =
                        attemptedCount.toString() + "/" + sectionDetails?.maxAttemptableCount
                }
                return
            }
        }
        val sectionNumber = testAttemptSharedViewModel.getQuestionDetails(questionId)?.sectionNumber
        if (sectionNumber != null) {
            val view =
                binding.sectionTabs.getTabAt(sectionNumber - 1)?.customView
            if (view != null) {
                val sectionDetails = testAttemptSharedViewModel.getSectionDetails(sectionNumber)
                if (sectionDetails != null) {
                    val attemptedCount = sectionDetails.attemptedList.size
                    val taqCountTv = view.findViewById<TextView>(R.id.taq_count_tv)
                    taqCountTv?.text =
                        attemptedCount.toString() + "/" + sectionDetails?.maxAttemptableCount
                }
            }
        }
    }

    /**
     * Leaves reset mode and restores the pager and normal buttons. The deselect panel is left as
     * it is; showQuestionPagerView handles that one.
     */
    fun hideResetPrompt() {
        isResetMode = false
        binding.resetOtherOptSecResponsesWarningSv.visibility = View.GONE
        binding.alertResetOtherOptSecResponsesWarningCl.visibility = View.GONE
        binding.testVp.visibility = View.VISIBLE
        binding.backMb.visibility = View.GONE
        binding.resetMb.visibility = View.GONE
        binding.yesMb.visibility = View.GONE
        binding.noMb.visibility = View.GONE
        binding.markNextMb.visibility = View.VISIBLE
        binding.clearMb.visibility = View.VISIBLE
        binding.saveNextMb.visibility = View.VISIBLE
    }

    /**
     * Called last in onQuestionsLoaded, so tracking happens only after the UI is built. The
     * course-select event is logged only for attempts that come from a premium course.
     */
    fun onTestInterfaceOpened() {
        testAttemptSharedViewModel.trackTestStarted(context)
        Analytics.trackScreen(ScreenViewEvent("", "TestInterface", false), context)

        if (testAttemptSharedViewModel.testAttemptDetails.isFromPremiumCourse)
            logSelectCourseEvent()
    }

    /**
     * Controls only the toolbar calculator icon: it is shown when getShowCalculator is true and
     * removed from layout otherwise.
     */
    fun updateTimerVisibility() {
        val visibility = if (testAttemptSharedViewModel.getShowCalculator()) View.VISIBLE else View.GONE
        binding.toolbarTestQuiz.calculatorIcon.visibility = visibility
    }





    /**
     * Three cases by language count. More than two opens a chooser sheet with the list, the
     * current language and HideNavigation false. Exactly two toggles directly. Fewer than two
     * hides the icon. Offline taps in either case show the no-internet dialog.
     */
    fun setupLanguageIcon() {
        if (testAttemptSharedViewModel.getTestLanguages().size > 2) {
            binding.toolbarTestQuiz.changeLangIcon.visibility = View.VISIBLE
            binding.toolbarTestQuiz.changeLangIcon.click {
                if (NetworkUtils.isOnline(requireContext())) {
                    val bundle = Bundle().apply {
                        putStringArrayList(
                            "LanguageInfo",
                            testAttemptSharedViewModel.getTestLanguages() as ArrayList<String>
                        )
                        putString("SelectedLanguage", testAttemptSharedViewModel.getCurrentLang())
                        putBoolean("HideNavigation", false)
                    }

                    ChooseLanguageBottomSheetFragment.newInstance(bundle)
                        .show(childFragmentManager, "ChooseLanguageBottomSheetFragment")

                } else {
                    showNoInternetDialog(true)
                }
            }
        } else if (testAttemptSharedViewModel.getTestLanguages().size == 2) {
            binding.toolbarTestQuiz.changeLangIcon.visibility = View.VISIBLE
            binding.toolbarTestQuiz.changeLangIcon.click {
                if (NetworkUtils.isOnline(requireContext())) {
                    // With two languages, switch to the one that is not currently selected
                    for (index in 0 until testAttemptSharedViewModel.getTestLanguages().size) {
                        // A null testNameLive is compared as "NullLang", so in that case the first
                        // language is picked. Example: languages [A, B] with A current skips index
                        // 0 and sets B. Setting testNameLive fires the observer in
                        // observeViewModels, which shows a toast and fetches responses for that
                        // language.
                        if (testAttemptSharedViewModel.getTestLanguages()[index] != (testAttemptSharedViewModel.testNameLive.value
                                ?: "NullLang")
                        ) {
                            testAttemptSharedViewModel.testNameLive.value =
                                testAttemptSharedViewModel.getTestLanguages()[index]
                            testAttemptSharedViewModel.langSelectedLive.value = null
                            break
                        }
                    }
                } else {
                    showNoInternetDialog(true)
                }
            }
        } else {
            binding.toolbarTestQuiz.changeLangIcon.visibility = View.GONE
        }
    }

    /**
     * Called from onQuestionsLoaded, so the handlers are installed again each time questions load.
     */
    fun setupToolbarActions() {
        binding.toolbarTestQuiz.calculatorIcon.click {
            // A new CalculatorController is built on every tap and bound to calculatorView. Basic
            // mode is switched on only when getShowNormalCalculator is true.
            CalculatorController(binding.calculatorView, requireContext()).apply {
                if (testAttemptSharedViewModel.getShowNormalCalculator()) {
                    isBasicMode = true
                }
                binding.calculatorView.visibility = View.VISIBLE
            }
        }

        // Sets isOptionalEnabledLive before opening the end drawer, so observers of that flag
        // update as the drawer appears.
        binding.toolbarTestQuiz.sideNavigationIcon.click {
            testAttemptSharedViewModel.isOptionalEnabledLive.value = true
            binding.drawerLayout.openDrawer(Gravity.END)
        }

        // Both branches post the current page's question id to selectedLangLive. The pager
        // advances only when the question was not already flagged (questionsFlagLive not true), so
        // unmarking keeps the user on the same page.
        binding.markNextMb.click {
            if (testAttemptSharedViewModel.questionsFlagLive.value == true) {
                testAttemptSharedViewModel.selectedLangLive.value =
                    pendingSectionNames[binding.testVp.currentItem]
            } else {
                testAttemptSharedViewModel.selectedLangLive.value =
                    pendingSectionNames[binding.testVp.currentItem]
                binding.testVp.currentItem = binding.testVp.currentItem + 1
            }
        }

        // For numerical questions the typed answer is reapplied with the current online state, and
        // the keyboard is hidden before moving on. onPageSelected sets this button's click handler
        // again on each page change, so which action runs depends on the page.
        binding.saveNextMb.click {
            val question =
                testAttemptSharedViewModel.getQuestionDetails(testAttemptSharedViewModel.selectedQuestionId)
            if (question?.isNumerical() == true) {
                testAttemptSharedViewModel.reapplyAnswer(
                    testAttemptSharedViewModel.selectedQuestionId,
                    NetworkUtils.isOnline(context)
                )
                activity?.apply {
                    hideKeyboard(this)
                }
            }
            binding.testVp.currentItem = binding.testVp.currentItem + 1
        }

        // Posts the current page's question id to errorMessageLive; the view model acts on that
        // id.
        binding.clearMb.click {
            testAttemptSharedViewModel.errorMessageLive.value =
                pendingSectionNames[binding.testVp.currentItem]
        }

        // Runs only while attached and online. It opens the pause sheet for the section of the
        // current page's question, and does nothing when that question has no details.
        binding.toolbarTestQuiz.pauseIcon.click {
            if (isAdded && context != null) {
                if (NetworkUtils.isOnline(requireContext())) {
                    testAttemptSharedViewModel.getQuestionDetails(attemptedSectionNames[binding.testVp.currentItem])?.let {
                        PauseTestFragment.newInstance(
                            it.sectionNumber,
                            false
                        ).show(childFragmentManager, "PauseTestFragment")
                    }
                } else {
                    showNoInternetDialog(true)
                }
            }
        }

        // Same pause sheet as the pause icon, but disabled for live tests, which also hide the
        // pause icon in setupToolbar.
        binding.toolbarTestQuiz.progressLayout.click {
            if (!testAttemptSharedViewModel.isLiveTest()) {
                if (NetworkUtils.isOnline(requireContext())) {
                    testAttemptSharedViewModel.getQuestionDetails(attemptedSectionNames[binding.testVp.currentItem])?.let {
                        PauseTestFragment.newInstance(
                            it.sectionNumber,
                            false
                        ).show(childFragmentManager, "PauseTestFragment")
                    }
                } else {
                    showNoInternetDialog(true)
                }
            }
        }

        // Re-selects the attempted answers of the section from the reset prompt before closing it.
        // With no remembered section it only closes the prompt.
        binding.backMb.click {
            currentSection?.let { section ->
                syncAttemptedAnswers(mutableListOf(section))
            }
            hideResetPrompt()
        }

        // Outside the skip-time case, the reset posts the choice for the remembered section. The
        // result returns through optionalPostResultLive.
        binding.resetMb.click {
            if (isSkipTimeActive) {
                binding.resetOtherOptSecResponsesWarningSv.visibility = View.VISIBLE
                binding.alertResetOtherOptSecResponsesWarningCl.visibility = View.GONE
                isSkipTimeActive = false
            } else {
                currentSection?.let {
                    testAttemptSharedViewModel.postOptionalSectionResponse(it, true)
                }
            }
        }
    }







    /**
     * getCurrentQuestionPair gives a 0-based section tab position and a sub-tab position, and
     * getQuestionIndex turns them into a pager index. It runs before registerTabListener in
     * onQuestionsLoaded, so this initial tab selection does not trigger onSectionTabSelected.
     */
    private fun updateSelectedSection() {
        val position = sharedViewModel.getCurrentQuestionPair().first.toInt()
        val subTabPosition = sharedViewModel.getCurrentQuestionPair().second.toInt()
        val questionIndex = sharedViewModel.getQuestionIndex(position, subTabPosition)

        if (binding.sectionTabs != null) {
            val selectedTab = binding.sectionTabs.getTabAt(position)
            selectedTab?.select()
            // The title color comes from the theme attribute while a context exists, and from a
            // fixed color otherwise.
            if (context != null) {
                val selectedColor = ThemeAttributeUtils.getColorFromAttr(
                    context,
                    com.dornerio.tbapp.resource_module.R.attr.color_textTabSelected
                )

                binding.sectionTabs.getTabAt(position)?.customView?.findViewById<TextView>(R.id.section_title_tv)
                    ?.setTextColor(selectedColor)
            } else {
                binding.sectionTabs.getTabAt(position)?.customView?.findViewById<TextView>(R.id.section_title_tv)
                    ?.setTextColor(Color.parseColor("#1E2022"))
            }
        }
        // The same index is given to the pager here and to navigateToQuestion below, which reads
        // questionIds with it.
        binding.testVp.setCurrentItem(questionIndex)
        // The guard keeps a pager index beyond questionIds2 from throwing.
        if (questionIds2.count() > binding.testVp.currentItem) {
            sharedViewModel.selectedQuestionId = questionIds2[binding.testVp.currentItem]
        }
        // Builds sub-section tabs for whichever section tab ended up selected.
        setupSubSectionTabs(binding.sectionTabs.selectedTabPosition)
        navigateToQuestion(questionIndex, false)
    }

    /**
     * The navigation icon is shown, and isOptionalEnabledLive is posted true now and again each
     * time the drawer opens. The other drawer callbacks are empty.
     */
    private fun setupDrawerListener() {
        binding.toolbarTestQuiz.sideNavigationIcon.visibility = View.VISIBLE
        sharedViewModel.isOptionalEnabledLive.postValue(true)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                sharedViewModel.isOptionalEnabledLive.postValue(true)
            }

            override fun onDrawerClosed(drawerView: View) {}

            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        })
    }

    /**
     * The image reflects only sectionDetails.isChosen; callers update that flag before calling.
     */
    private fun setCheckboxState(checkboxImg: ImageView, sectionDetails: GenericSectionDetails) {
        if (sectionDetails.isChosen) {
            checkboxImg.setImageResource(R.drawable.ic_checkbox_selected)
        } else {
            checkboxImg.setImageResource(R.drawable.ic_checkbox_unselected)
        }
    }

    /**
     * A tap toggles the tab checkboxes locally through toggleOptionalSection. It does not post to
     * the server, unlike the Yes and Reset buttons.
     */
    private fun bindOptionalSectionCheckBox(
        tabBinding: OptionalSectionBinding,
        sectionDetails: GenericSectionDetails
    ) {
        tabBinding.optionalCheckBox.visibility = View.VISIBLE
        setCheckboxState(tabBinding.optionalCheckBox, sectionDetails)
        tabBinding.optionalCheckBox.setDebouncedClickListener {
            toggleOptionalSection(sectionDetails)
        }
    }

    /**
     * position is a 0-based tab index, so it maps to section position + 1. The old listener is
     * removed before the tabs are cleared, so the removals do not navigate. The new listener is
     * attached only after the tabs are added, so TabLayout's selection of the first added tab does
     * not navigate either.
     */
    private fun setupSubSectionTabs(position: Int) {
        val sectionDetails = sharedViewModel.getSectionDetails(position + 1)
        if (sectionDetails == null || !sectionDetails.showSubSectionList) {
            binding.subSectionTabs.visibility = View.GONE
            return
        }
        //clear out previous tabs.
        binding.subSectionTabs.run {
            removeOnTabSelectedListener(this@TestTypeTestAttemptViewPagerFragment.tabSelectedListener)
            tabSelectedListener = null
            removeAllTabs()
            visibility = View.VISIBLE
        }
        sectionDetails?.subsections?.forEach { tab ->
            binding.subSectionTabs.apply {
                val newTab = newTab().setText(tab.title)
                addTab(newTab)
            }
        }
        createTabListener(sectionDetails)
        // createTabListener has just assigned tabSelectedListener.
        binding.subSectionTabs.addOnTabSelectedListener(tabSelectedListener!!)
    }

    /**
     * Shows attempted/max on the tab's card, such as "4/10". A touch listener bound to this
     * section's details is attached to the card.
     */
    private fun bindAttemptedCount(tabBinding: OptionalSectionBinding, sectionDetails: GenericSectionDetails) {
        with(tabBinding) {
            taqCountText.text = "${sectionDetails.attemptedList.count()}/${sectionDetails.maxAttemptableCount}"
            with(taqCountCard) {
                setOnTouchListener(SectionInfoTooltipTouchListener(this, this@TestTypeTestAttemptViewPagerFragment, sectionDetails))
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * With fewer than two sections the strip is hidden, but updateSelectedSection still runs so
     * the pager is put on the current question.
     */
    private fun setupSectionTabs() {
        if (sharedViewModel.getSectionDetailsMap().size < 2) {
            binding.sectionTabs.visibility = View.GONE
            updateSelectedSection()
            return
        }
        // Tabs are added in section-number order starting at 1; a missing number adds no tab.
        // Elsewhere tab index sectionNumber - 1 is used to find a section's tab.
        for (i in 1..sharedViewModel.getSectionDetailsMap().size) {
            sharedViewModel.getSectionDetails(i)?.let { sectionDetails ->
                val tabBinding = DataBindingUtil.inflate<OptionalSectionBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_tab_with_taq,
                    null,
                    false
                )
                val unselectedColor = ThemeAttributeUtils.getColorFromAttr(
                    context,
                    com.dornerio.tbapp.resource_module.R.attr.color_textTabUnselected
                )
                tabBinding.root.run {
                    tabBinding.sectionTitleText.run {
                        text = sectionDetails.name
                        setTextColor(unselectedColor)
                    }
                    when (sectionDetails.hasOptionalQuestions) {
                        true -> bindAttemptedCount(tabBinding, sectionDetails)
                        false -> tabBinding.taqCountCard.visibility = View.GONE
                    }
                }
                // The checkbox appears only for optional sections, and only when the attempt's
                // zenleLorSecInTest flag is on.
                if (sharedViewModel.testAttemptDetails.zenleLorSecInTest &&
                    sectionDetails.isOptionalSection
                ) {
                    bindOptionalSectionCheckBox(tabBinding, sectionDetails)
                }

                binding.sectionTabs.run {
                    val newTab = newTab().setCustomView(tabBinding.root)
                    addTab(newTab)
                }
            }
        }
        binding.sectionTabs.visibility = View.VISIBLE
        updateSelectedSection()
    }

    /**
     * Starts the section timer, or shows the resume confirmation dialog when the test is being resumed.
     */
    private fun startSectionTimer() {
        // Reads the section of the current page to find its duration, using 0 when the question or
        // duration is unknown.
        val questionId = questionIds2[binding.testVp.currentItem]
        val questionDetails = sharedViewModel.getQuestionDetails(questionId)
        val totalTime = sharedViewModel.getSectionDuration(
            questionDetails?.sectionNumber ?: 0
        ) ?: 0
        val timeSpent = sharedViewModel.getRemTime()
        // On a refresh the toolbar shows the stored time, and progress is (total − getRemTime) ×
        // 100 / total; for example 3600 and 900 give 75. A confirmation dialog flagged as resuming
        // is then shown, and the countdown is not started here.
        if (sharedViewModel.isRefresh()) {
            binding.toolbarTestQuiz.testTimerText.text = sharedViewModel.getQuestionTag(timeSpent)
            binding.toolbarTestQuiz.progressBar.progress = (
                    ((totalTime - timeSpent) * 100) /
                            totalTime
                    )

            // show the dialog
            val fragment = TestAttemptDetailsConfirmationFragment.newInstance(
                Bundle().apply {
                    putBoolean("resuming_test", true)
                }
            )
            fragment.show(childFragmentManager, "TestAttemptDetailsConfirmationFragment")
        } else {
            testDuration = totalTime.toLong()
            // countDownInitialized lives in the activity-scoped view model, so a recreated
            // fragment does not start a second countdown.
            if (!sharedViewModel.countDownInitialized) {
                countDownTimerViewModel.startCountDown(
                    timeSpent.toLong(),
                    testDuration,
                    TimeUnit.SECONDS,
                    sharedViewModel.testAttemptDetails.skipDuration
                )
                sharedViewModel.countDownInitialized = true
            } else {
                // Calling onStop then onResume hands the remaining seconds to configure, cancels
                // the timer and restarts it through restartTimer.
                onStop()
                onResume()
            }
        }
        binding.toolbarTestQuiz.progressLayout.visibility = View.VISIBLE
    }

    /**
     * The attempt counter card appears only for tests with optional questions that have exactly
     * one section; every other test hides it and returns early.
     */
    private fun setupToolbar() {
        with(binding.toolbarTestQuiz) {
            testNameText.text = sharedViewModel.getTestNameOrDefault()
            submitQuizButton.visibility = View.GONE

            if (sharedViewModel.isLiveTest()) {
                pauseIcon.visibility = View.INVISIBLE
            }

            if (!sharedViewModel.testAttemptDetails.hasSectionWithOptionalQuestions ||
                sharedViewModel.testAttemptDetails.sectionDetailsHashMap.size != 1
            ) {
                taqCountCard.visibility = View.GONE
                return@with
            }

            val sectionDetails = sharedViewModel.getSectionDetails(1)
            with(taqCountCard) {
                visibility = View.VISIBLE
                sectionDetails?.let {
                    taqCountText.text = "${it.attemptedList.count()}/${it.maxAttemptableCount}"
                }
                // The listener receives sectionDetails even when it is null, which the nullable
                // variant of the listener accepts.
                setOnTouchListener(NullableSectionInfoTooltipTouchListener(this, sectionDetails, this@TestTypeTestAttemptViewPagerFragment))
            }
        }
    }




    /**
     * Every observer is tied to viewLifecycleOwner, so they stop with the view. init() calls this
     * after initViewModel, because the observers use both view models.
     */
    fun observeViewModels() {
        // Loading shows the shimmer, Error shows a network or server state, and Success stores ids
        // and rebuilds the UI through onQuestionsLoaded.
        testAttemptSharedViewModel.questionsResultLive.observe(viewLifecycleOwner) {
            handleResult(it)
        }
        with(countDownTimerViewModel) {
            timeText.observe(viewLifecycleOwner) { timeString ->
                binding.toolbarTestQuiz.testTimerText.text = timeString
            }
            progress.observe(viewLifecycleOwner) { progress ->
                binding.toolbarTestQuiz.progressBar.progress = progress
            }
        }
        // Each language change shows a toast naming the new value and then fetches the responses
        // for the selected language.
        LiveDataUtils.transform(testAttemptSharedViewModel.testNameLive).observe(viewLifecycleOwner) { lang ->
            ToastUtil.showToast(
                requireContext(),
                "Language changed to $lang."
            )
            testAttemptSharedViewModel.getSelectedLangResponse()
        }
        // When the timer finishes, the test is submitted while online. Offline, the no-internet
        // dialog opens with isTestEnd false and isAutoSubmit true.
        countDownTimerViewModel.finishedEvent.observe(viewLifecycleOwner) {
            if (NetworkUtils.isOnline(requireContext())) {
                submitTest()
            } else {
                showNoInternetDialog(false, true)
            }
        }
        // A true value styles the Mark button red and labels it "Marked". false copies the Clear
        // button's outline and text colors back. null is ignored.
        testAttemptSharedViewModel.questionsFlagLive.observe(viewLifecycleOwner) {
            it?.apply {
                if (it) {
                    binding.markNextMb.apply {
                        strokeColor =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red_40_old))
                        text = "Marked"
                        setTextColor(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.red_40_old
                                )
                            )
                        )
                    }
                } else {
                    binding.markNextMb.apply {
                        strokeColor = binding.clearMb.strokeColor
                        text = "Mark & Next"
                        setTextColor(binding.clearMb.textColors)
                    }
                }
            }
        }
        // Choosing a card flags the section time-up state, closes the end drawer, then moves to
        // that section and clears the flag again.
        testAttemptSharedViewModel.cardIndexLive.observe(viewLifecycleOwner) { index ->
            isSectionTimeUp = true
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            // Because isSectionTimeUp is true during this call, the tab selected inside
            // navigateToQuestion skips onSectionTabSelected, so sectional rules cannot revert the
            // move.
            navigateToQuestion(index, false)
            isSectionTimeUp = false
        }

        // The countdown restarts only for a successful state fetch whose source is the resume
        // dialog, with remT above 0 and an active attempt. An inactive attempt opens the result
        // screen instead. remT only gates the restart; the start value comes from getRemTime.
        testAttemptSharedViewModel.stateDataResultLive.observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.Success -> {
                    val source = (it.data as? StateData)?.source
                    val totalTime = (it.data as? StateData)?.remT ?: 0
                    val active = (it.data as? StateData)?.isActive ?: true
                    if (source != "source_resume_dialog_screen" || totalTime <= 0 || !active) {
                        if (!active) {
                            openResultScreen()
                        }
                        return@observe
                    }
                    val len = attemptedSectionNames.size
                    val i = binding.testVp.currentItem
                    // Guards against a pager index outside questionIds2 before it is used to find
                    // the section.
                    if (i < 0 || i >= len) return@observe
                    val sectionNumber = testAttemptSharedViewModel.getQuestionDetails(attemptedSectionNames[binding.testVp.currentItem])?.sectionNumber ?: 0
                    testDuration = (testAttemptSharedViewModel.getSectionDuration(sectionNumber) ?: 0).toLong()
                    countDownTimerViewModel.startCountDown(
                        testAttemptSharedViewModel.getRemTime().toLong(),
                        testDuration,
                        TimeUnit.SECONDS, testAttemptSharedViewModel.testAttemptDetails.skipDuration
                    )
                }
                else -> {
                }
            }
        }
        // Emissions while submit is enabled are ignored. After a submit, the first emission
        // re-enables submit and leaves for the result screen.
        LiveDataUtils.transform(testAttemptSharedViewModel.isOnlineLive).observe(viewLifecycleOwner) {
            if (!isSubmitEnabled) {
                isSubmitEnabled = true
                openResultScreen()
            }
        }

        // Any toastLive emission opens the instruction dialog, which shows only when instructions
        // exist.
        testAttemptSharedViewModel.toastLive.observe(viewLifecycleOwner) {
            showInstructionDialog()
        }

        // The zoom dialog gets the selected question's whole questionValue, or an empty string
        // when the question is not found.
        testAttemptSharedViewModel.imageLive.observe(viewLifecycleOwner) {
            ZoomTestContentDialogFragment.newInstance(
                testAttemptSharedViewModel.getQuestionDetails(testAttemptSharedViewModel.selectedQuestionId)?.questionValue ?: "",
                false
            ).show(
                childFragmentManager,
                "ZoomTestContentDialogFragment"
            )
        }

        // Negative indexes are ignored. The selected question's first data entry must be a
        // GenericOptionNonNumericalData and the indexed option an Option, or the cast throws. An
        // option without a value opens nothing.
        testAttemptSharedViewModel.imageIndexLive.observe(viewLifecycleOwner) {
            it?.apply {
                if (it >= 0) {
                    val data = testAttemptSharedViewModel
                        .getQuestionDetails(testAttemptSharedViewModel.selectedQuestionId)
                        ?.questionData?.get(0) as GenericOptionNonNumericalData
                    val imageUrl = data.options[it] as Option
                    val value = imageUrl.value
                    if (value != null) {
                        ZoomTestContentDialogFragment.newInstance(
                            value,
                            false
                        ).show(
                            childFragmentManager,
                            "ZoomTestContentDialogFragment"
                        )
                    }
                }
            }
        }
        testAttemptSharedViewModel.currentLangStateLive.observe(viewLifecycleOwner) {
            ToastUtil.showToast(context, it)
        }
        // Jumps to the pager index sent by the drawer and closes the drawer.
        testAttemptSharedViewModel.timeCounterLive.observe(viewLifecycleOwner) {
            navigateToQuestion(it, false)
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
        testAttemptSharedViewModel.submitResultLive.observe(viewLifecycleOwner) { auto ->
            // Any submit (this pager's or the drawer's confirmation) disables submit until the server
            // takes it; the online answer then opens the result.
            isSubmitEnabled = false
            // Attempt time is total duration minus remaining seconds, treating a missing value as
            // 0; 3600 total with 600 left reports 3000. Quizzes and tests are tracked by separate
            // calls.
            val attemptTime = testAttemptSharedViewModel.getTotalDuration() - (countDownTimerViewModel.remainingSeconds.value ?: 0).toInt()
            if (testAttemptSharedViewModel.testAttemptDetails.isQuiz) {
                context?.let {
                    testAttemptSharedViewModel.trackQuizSubmitted(it, attemptTime, auto)
                }
            } else {
                context?.let {
                    testAttemptSharedViewModel.trackTestSubmitted(it, attemptTime, auto)
                }
            }
        }
        // Submit action strings from the view model are passed to handleSubmitAction, which only
        // acts on "sectionalSubmit".
        testAttemptSharedViewModel.sectionalSubmitLive.observe(viewLifecycleOwner) {
            handleSubmitAction(it)
        }
        testAttemptSharedViewModel.hideViewLive.observe(viewLifecycleOwner) {
            if (it) {
                binding.toolbarTestQuiz.textViewsLayout.visibility = View.GONE
            } else {
                binding.toolbarTestQuiz.textViewsLayout.visibility = View.VISIBLE
            }
        }
        // lastAnsweredLive leads to a submit action only in tests that have a section with
        // optional questions.
        LiveDataUtils.transform(testAttemptSharedViewModel.lastAnsweredLive).observe(viewLifecycleOwner) {
            if (testAttemptSharedViewModel.testAttemptDetails.hasSectionWithOptionalQuestions) handleSubmitAction(it)
        }
        // The flag is reset right after the dialog is shown, so each true value produces one
        // dialog.
        LiveDataUtils.transform(testAttemptSharedViewModel.attemptLimitLive).observe(viewLifecycleOwner) {
            if (it) {
                showMaxAttemptableExceededDialog()
                testAttemptSharedViewModel.attemptLimitLive.value = false
            }
        }

        // Success carries the section whose choice the server accepted, and its tab checkboxes are
        // updated through toggleOptionalSection. Loading does nothing.
        testAttemptSharedViewModel.optionalPostResultLive.observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.Error -> {
                    ToastUtil.showToast(
                        context,
                        getString(R.string.unable_to_choose_optional_sec)
                    )
                }
                is RequestResult.Loading -> {
                }
                is RequestResult.Success -> {
                    val section = it.data as GenericSectionDetails
                    toggleOptionalSection(section)
                }
            }
        }
        // Non-null details are handed to SectionToggleAction together with this fragment.
        testAttemptSharedViewModel.optionalSectionLive.observe(viewLifecycleOwner) { details ->
            details?.also {
                SectionToggleAction(details, this@TestTypeTestAttemptViewPagerFragment).invoke()
            }
        }
        // Only a success whose data is a TestOptionalSectionSummaryData fills the summary list;
        // other states and types are ignored.
        testAttemptSharedViewModel.loadingResultLive.observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.Loading -> {
                }
                is RequestResult.Success -> {
                    val result = it.data as? TestOptionalSectionSummaryData
                    result?.also {
                        bindOptionalSummary(it)
                    }
                }
                is RequestResult.Error -> {
                }
            }
        }
        // Both the view model's skip-limit signal and the timer's warning event show the same
        // skip-time strip.
        testAttemptSharedViewModel.skipLimitLive.observe(viewLifecycleOwner) {
            showSkipTimeMessage()
        }

        countDownTimerViewModel.warningEvent.observe(viewLifecycleOwner) {
            showSkipTimeMessage()
        }
    }





    /**
     * Order matters. The pager must exist before setupSectionTabs positions it. Tabs are built
     * before registerTabListener so their initial selection does not run the section rules. The
     * timer reads the current page, so it follows the pager. The page callback comes last, so
     * earlier setCurrentItem calls do not fire it.
     */
    fun onQuestionsLoaded() {
        setupToolbar()
        setupQuestionPager(false)
        setupSectionTabs()
        setupDrawerListener()
        startSectionTimer()
        setupLanguageIcon()
        updateTimerVisibility()
        setupToolbarActions()
        registerTabListener()
        registerPageChangeCallback()
        hideLoading()
        onTestInterfaceOpened()
    }

    /**
     * keepExistingAnswer = true switches the pager to the next section: the current page is saved
     * first, then section selected tab + 2 is loaded. Selected tab 0 (section 1) loads section 2.
     * false is the initial build.
     */
    fun setupQuestionPager(keepExistingAnswer: Boolean) {

        if (keepExistingAnswer) {
            if (currentSectionIndex != -1 && currentSectionIndex < questionIds2.size) {
                testAttemptSharedViewModel.updateQuestionResponseInDB(questionIds2[currentSectionIndex])
                testAttemptSharedViewModel.syncQuestion(questionIds2[currentSectionIndex])
            }

            // Load new section questions
            val section = testAttemptSharedViewModel.getSectionDetails(binding.sectionTabs.selectedTabPosition + 2)

            // subList's end is exclusive, hence the + 1. First 10 and last 19 give subList(10,
            // 20), which is ten pages. Sub-section last-visited indexes are made relative to the
            // slice: 14 becomes 4, and null becomes 0. Any exception is swallowed and questionIds2
            // keeps its old value.
            try {
                questionIds2 =
                    questionIds.subList(section?.firstQuestionIndex ?: 0, (section?.lastQuestionIndex ?: 0) + 1)
                section?.subsections?.forEach {
                    it.lastVisitedQuestionIndex =
                        it.lastVisitedQuestionIndex?.minus(section.firstQuestionIndex)
                            ?: 0
                }
            } catch (e: Exception) {
                "Error: Viewpager$e"
            }
        } else {
            // Initial setup
            binding.testVp.boostFlingVelocity()

            // With shared time and no sectional submit, the pager pages through the whole test.
            if (testAttemptSharedViewModel.isTimeShared() && !testAttemptSharedViewModel.isSectionalSubmit()) {
                questionIds2 = questionIds
            } else {
                // The section number passed here is one above currentQuestionPair.first, while a
                // tab switch passes the selected tab position plus two.
                val section = testAttemptSharedViewModel.getSectionDetails(testAttemptSharedViewModel.getCurrentQuestionPair().first.toInt() + 1)

                // Same inclusive slicing as the section switch above. A missing section falls back
                // to subList(0, 1), a single page.
                questionIds2 =
                    questionIds.subList(section?.firstQuestionIndex ?: 0, (section?.lastQuestionIndex ?: 0) + 1)
                section?.subsections?.forEach {
                    it.lastVisitedQuestionIndex =
                        it.lastVisitedQuestionIndex?.minus(section.firstQuestionIndex)
                            ?: 0
                }
            }
        }

        // Create pager adapter
        adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // Each page is a question fragment created from the id at that position. getItemCount
            // reads questionIds2 when it is called.
            override fun createFragment(position: Int) = TestAttemptGenericQuestionFragment
                .create(questionIds2[position])

            override fun getItemCount() = questionIds2.size
        }

        // Assigning a new adapter drops the old pages and starts the pager over on the new list.
        binding.testVp.adapter = adapter
        // Keeps one page on each side of the visible page alive.
        binding.testVp.offscreenPageLimit = 1

        testAttemptSharedViewModel.isOptionalEnabledLive.value = true
    }

    /**
     * With no view or no loaded questions the activity just finishes. Online, the pause sheet for
     * the current page's section opens, using an index into questionIds. Offline, the no-internet
     * dialog opens.
     */
    fun handleBackPress() {
        if (_binding == null || questionIds.size <= 0) {
            activity?.finish()
            return
        }

        if (NetworkUtils.isOnline(requireContext())) {
            testAttemptSharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])?.let {
                PauseTestFragment.newInstance(it.sectionNumber, false).show(
                    childFragmentManager,
                    "PauseTestFragment"
                )
            }
        } else {
            showNoInternetDialog(true)
        }
    }

    /**
     * The adapter and layout manager are built once and reused; later calls only submit the new
     * list.
     */
    fun bindOptionalSummary(data: TestOptionalSectionSummaryData) {
        if (!this::summaryDataAdapter.isInitialized) {
            linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            summaryDataAdapter = TestAttemptAdapter(testAttemptSharedViewModel, countDownTimerViewModel)
            binding.sectionalSummaryRv.layoutManager = linearLayoutManager
            binding.sectionalSummaryRv.adapter = summaryDataAdapter
        }
        summaryDataAdapter.submitList(data.list)
    }

    fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> startLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * The online check chooses between a server-error panel with parsed details and the no-network
     * panel.
     */
    fun handleError(result: RequestResult.Error<Any>) {
        val error = result.error
        if (NetworkUtils.isOnline(requireContext())) onServerError(error) else onNetworkError(error)
    }

    /**
     * Hides the shimmer and both error panels; called once the UI is built.
     */
    fun hideLoading() {
        binding.apply {
            itemTestAttemptShimmerLoading.root.visibility = View.GONE
            emptyStateNoNetwork.root.visibility = View.GONE
            emptyStateError.root.visibility = View.GONE
        }
    }

    /**
     * Analytics first, then view models, which the observers and retry buttons depend on.
     */
    fun init() {
        trackScreenAnalytics()
        initViewModel()
        observeViewModels()
        initNetworkContainer()
    }

    /**
     * Both retry buttons request the questions again through retry.
     */
    fun initNetworkContainer() {
        binding.emptyStateNoNetwork.button.setDebouncedClickListener { retry() }
        binding.emptyStateError.retryButton.setDebouncedClickListener { retry() }
    }

    /**
     * The timer view model comes from the shared view model rather than from its own provider, so
     * both stay paired for the activity.
     */
    fun initViewModel() {
        testAttemptSharedViewModel = ViewModelProvider(requireActivity())
            .get(TestAttemptSharedViewModel::class.java)
        countDownTimerViewModel = testAttemptSharedViewModel.getCountDownTimerViewModel(requireActivity())
    }

    /**
     * Replaces the full id list, then rebuilds everything through onQuestionsLoaded.
     */
    fun handleSuccess(result: RequestResult.Success<Any>) {
        questionIds = result.data as MutableList<String>
        onQuestionsLoaded()
    }

    /**
     * Re-selects the section's attempted answers, then shows the optional-section tooltip over its
     * tab.
     */
    fun onSectionSelected(section: GenericSectionDetails) {
        syncAttemptedAnswers(mutableListOf(section))
        showOptionalTooltip(section)
    }

    /**
     * The tapped section's checkbox is redrawn from its current isChosen, and every sibling is
     * marked unchosen and redrawn. The answers of the siblings are then re-selected, plus those of
     * the section itself when it is not chosen. With siblings B and C, a chosen A syncs B and C,
     * and an unchosen A syncs B, C and A.
     */
    fun toggleOptionalSection(section: GenericSectionDetails) {
        val currentView = binding.sectionTabs.getTabAt(section.sectionNumber - 1)?.customView
        currentView?.findViewById<ImageView>(R.id.optionalSection_checkBox)
            ?.let { setCheckboxState(it, section) }

        val siblings = testAttemptSharedViewModel.getSiblingSections(section).toMutableList()
        siblings?.forEach {
            it.isChosen = false
            val siblingView = binding.sectionTabs.getTabAt(it.sectionNumber - 1)?.customView
            siblingView?.findViewById<ImageView>(R.id.optionalSection_checkBox)?.let { checkBox ->
                setCheckboxState(
                    checkBox,
                    it
                )
            }
        }

        if (!section.isChosen) siblings?.add(section)

        syncAttemptedAnswers(siblings)
        hideResetPrompt()
        showQuestionPagerView()
    }




    /**
     * position is the 0-based tab that was selected. Sub-section tabs for it are built first, and
     * any open reset or deselect prompt is dismissed by pressing Back or No before the section
     * rules run.
     */
    fun onSectionTabSelected(position: Int) {
        var currentSectionNo: Int
        setupSubSectionTabs(position)
        if (binding.resetOtherOptSecResponsesWarningSv.visibility == View.VISIBLE) {
            binding.backMb.performClick()
        }
        if (binding.alertResetOtherOptSecResponsesWarningCl.visibility == View.VISIBLE) {
            binding.backMb.performClick()
        }

        if (binding.deselectingOptionSectionCl.visibility == View.VISIBLE) {
            binding.noMb.performClick()
        }

        // Each branch ends here and falls through to the drawer handling below
        run sectionSwitch@{
            // Sectional submit with shared time: the user may only move forward through the
            // confirmation dialog, and the tab is put back on the current question's section.
            if (sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
                currentSectionNo = if (isLoading2) {
                    isLoading2 = false
                    return@sectionSwitch
                } else {
                    // currentSectionNo is 0-based here, matching tab positions, and falls back to
                    // 1 when the current question has no details.
                    val currentQuestionDetails: QuestionDetails? = sharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])
                    if (currentQuestionDetails != null) {
                        currentQuestionDetails.sectionNumber - 1
                    }else{
                        1
                    }
                }

                // Example: the current question is in section 2, so currentSectionNo is 1. Tapping
                // tab 2 asks for confirmation, tapping tab 0 shows a toast, and tapping tab 1 does
                // neither.
                if (position > currentSectionNo) {
                    showSectionalSubmitConfirmation()

                }else if (position != currentSectionNo) {
                    ToastUtil.showToast(requireContext(), getString(R.string.cannot_switch_to_previous_section))

                }
                // Selecting the current section's tab re-enters this method with position equal to
                // currentSectionNo, which shows no dialog or toast. Selecting an already selected
                // tab only reaches onTabReselected, which does nothing.
                binding.sectionTabs.getTabAt(currentSectionNo)?.let {
                    it.select()
                }
                setupSubSectionTabs(currentSectionNo)
                return@sectionSwitch

            }

            // Sectional submit without shared time follows the same forward-only rule. A pager
            // index past questionIds falls back to section index 1.
            if (sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {
                currentSectionNo = if (isLoading2) {
                    isLoading2 = false
                    return@sectionSwitch
                } else {
                    if (binding.testVp.currentItem < questionIds.size) {
                        sharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])?.sectionNumber?.minus(1)
                            ?: 1
                    } else 1
                }

                if (position > currentSectionNo) {
                    showSectionalSubmitConfirmation()

                }
                else if (position!=currentSectionNo){
                    ToastUtil.showToast(requireContext(),getString(R.string.cannot_switch_to_previous_section))
                }
                binding.sectionTabs.getTabAt(currentSectionNo)?.let {
                    it.select()
                }
                setupSubSectionTabs(currentSectionNo)
                return@sectionSwitch
            }

            // Without sectional submit but with shared time, sections can be switched freely. The
            // pager goes to the section's last visited question.
            if (!sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
                val lastQuestionIndex = sharedViewModel.getLastVisitedQuestionIndex(position + 1)
                if (lastQuestionIndex != null) {
                    // On first load, or when the pager is already on (or moving to) a question of
                    // this section, the pager position is left alone and only the tab, selection
                    // and last-visited state below are updated.
                    if (!isFirstLoad && sharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])?.sectionNumber != position + 1) {
                        navigateToQuestion(lastQuestionIndex, false)
                    }
                    isAnswered = true

                    // Marks the question now on screen as attempted, that is, visited.
                    sharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])?.isAttempted = true

                    sharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])?.let {
                        binding.sectionTabs.getTabAt(it.sectionNumber-1)?.let {
                            it.select()
                        }
                        sharedViewModel.selectedQuestionId = questionIds[binding.testVp.currentItem]
                        // The previous page is saved here only on first load; in other cases
                        // navigateToQuestion above has already saved it.
                        if (currentSectionIndex != -1 && isFirstLoad) {
                            sharedViewModel.updateQuestionResponseInDB(questionIds[currentSectionIndex])
                            sharedViewModel.syncQuestion(questionIds[currentSectionIndex])
                        }
                        currentSectionIndex = binding.testVp.currentItem
                        sharedViewModel.updateLastVisitedQuestion(binding.testVp.currentItem, questionIds[binding.testVp.currentItem])
                    }
                }
                return@sectionSwitch
            }

            // Without either mode, switching is not allowed. The tab snaps back to the current
            // question's section and a toast explains why. Example: the current question is in
            // section 1 and tab 2 is tapped, so tab 0 is reselected and the toast appears.
            if (!sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {
                if (binding.testVp.currentItem < questionIds.size) {
                    sharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])?.let {
                        binding.sectionTabs.getTabAt(it.sectionNumber - 1)?.let {
                            it.select()
                        }
                        setupSubSectionTabs(it.sectionNumber - 1)
                    }
                }
                if (binding.sectionTabs.selectedTabPosition != position) {
                    ToastUtil.showToast(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.test_you_cannot_switch_seections))
                }
                return@sectionSwitch
            }
        }
        // Whatever branch ran, the sub-section strip follows the selected question and the drawer
        // closes.
        val questionDetails = sharedViewModel.getQuestionDetails(sharedViewModel.selectedQuestionId)
        selectTabForQuestion(questionDetails)
        binding.drawerLayout.closeDrawer(GravityCompat.END)
    }


    /**
     * Only "sectionalSubmit" does anything. With shared time it just lets the next tab change
     * through and re-enables submit. Without shared time it also restarts the countdown at the
     * full duration of the next section, which is selected tab + 2, since tab 1 is section 2.
     * Non-sectional shared-time tests ignore it.
     */
    fun handleSubmitAction(submitAction: String) {
        if (submitAction == "sectionalSubmit" && sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
            isLoading2 = true
            isSubmitEnabled = true
            return
        }

        if (submitAction == "sectionalSubmit" && sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {
            isLoading2 = true
            val sectionDetails = sharedViewModel.getSectionDetails(binding.sectionTabs.selectedTabPosition + 2)
            if (sectionDetails != null) {
                val sectionDuration = sectionDetails.duration
                countDownTimerViewModel.cancelTimer()
                testDuration = sectionDuration.toLong()
                countDownTimerViewModel.startCountDown(testDuration, testDuration, TimeUnit.SECONDS, sharedViewModel.testAttemptDetails.skipDuration)
            }
            isSubmitEnabled = true
            return
        }
        if (submitAction == "sectionalSubmit" && !sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {
            isLoading2 = true
            val sectionDetails = sharedViewModel.getSectionDetails(binding.sectionTabs.selectedTabPosition + 2)
            if (sectionDetails != null) {
                val sectionDuration = sectionDetails.duration
                countDownTimerViewModel.cancelTimer()
                testDuration = sectionDuration.toLong()
                countDownTimerViewModel.startCountDown(testDuration, testDuration, TimeUnit.SECONDS, sharedViewModel.testAttemptDetails.skipDuration)
            }
            isSubmitEnabled = true
            return
        }
    }

    fun submitTest() {
        // True when the selected tab is the last section; with three sections, tab 2 gives 3 == 3.
        val isFinished = binding.sectionTabs.selectedTabPosition + 1 == sharedViewModel.testAttemptDetails.sectionDetailsHashMap.size
        // With shared time the whole test is submitted. Without it, a non-final section is
        // submitted as "sectionalSubmit" and only the last section as "submit". Only the
        // non-sectional shared-time case shows the submission animation.
        if (sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
            sharedViewModel.syncQuestionResponse(sharedViewModel.selectedQuestionId, "submit",false)

            return
        }
        if (sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {
            sharedViewModel.syncQuestionResponse(sharedViewModel.selectedQuestionId, if (isFinished) "submit" else "sectionalSubmit",false)
            return

        }
        if (!sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
            sharedViewModel.syncQuestionResponse(sharedViewModel.selectedQuestionId, "submit",false)

            TestSubmissionAnimationDialogFragment
                .newInstance()
                .show(
                    childFragmentManager,
                    "TestSubmissionAnimationDialogFragment"
                )
            return
        }
        if (!sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {

            sharedViewModel.syncQuestionResponse(sharedViewModel.selectedQuestionId, if (isFinished) "submit" else "sectionalSubmit",false)

            return
        }
    }

    /**
     * Assigns binding before onViewCreated and the rest of the fragment touch views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_test_attempt_vp,
                container,
                false
            )
        return binding.root
    }

    /**
     * Shows the no-network panel with its retry button, animates it and reports the error.
     */
    fun onNetworkError(response: Throwable) {
        response.printStackTrace()
        binding.itemTestAttemptShimmerLoading.root.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.VISIBLE
        binding.emptyStateError.root.visibility = View.GONE
        AnimUtils.animateView(binding.emptyStateNoNetwork.root)
        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Runs after onViewCreated has initialized countDownTimerViewModel. The timer restarts from
     * one below its stored duration, with its current interval and the attempt's skip duration.
     */
    override fun onResume() {
        super.onResume()
        countDownTimerViewModel.restartTimer(
            countDownTimerViewModel.duration - 1,
            countDownTimerViewModel.interval,
            TimeUnit.SECONDS,
            sharedViewModel.testAttemptDetails.skipDuration
        )
    }

    /**
     * Shows the generic error panel with a message derived from the throwable.
     */
    fun onServerError(response: Throwable) {
        binding.itemTestAttemptShimmerLoading.root.visibility =
            View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility =
            View.VISIBLE
        AnimUtils.animateView(binding.emptyStateError.root)
        // checking if exception cases occur and showing error accordingly
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), response)
        ErrorUtils.showError(
            requireContext(),
            errorMessage
        )
    }

    /**
     * The remaining seconds, when known, are handed to configure together with testDuration before
     * the timer is cancelled, and onResume restarts from there.
     */
    override fun onStop() {
        super.onStop()
        countDownTimerViewModel.remainingSeconds.value?.let {
            countDownTimerViewModel.configure(
                it,
                testDuration,
                TimeUnit.SECONDS
            )
        }
        countDownTimerViewModel.cancelTimer()
        // Posts a refresh request for the test fragment to EventBus's default bus for any
        // subscribers.
        EventBus.getDefault().post(
            RefreshFragment(
                ClassToReload.TEST_FRAGMENT
            )
        )
    }

    /**
     * init() registers the observers before clearSharedViewModel requests the questions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        clearSharedViewModel()
    }

    /**
     * The dialog is told the 1-based number of the selected section, which is tab position + 1.
     * Offline, the no-internet dialog opens instead.
     */
    fun showSectionalSubmitConfirmation() {
        val bundle = Bundle()
        bundle.putBoolean("sectional_submit", true)
        bundle.putInt("current_section_number", binding.sectionTabs.selectedTabPosition + 1)
        if (NetworkUtils.isOnline(requireContext()))
            TestAttemptDetailsConfirmationFragment
                .newInstance(bundle)
                .show(childFragmentManager, "TestAttemptDetailsConfirmationFragment")
        else
            showNoInternetDialog(true)
    }



    /**
     * Live tests open the test channel with a promotion bundle; other tests open the analysis
     * screen for this test id. The activity finishes in both cases.
     */
    private fun openResultScreen() {
        if (testAttemptSharedViewModel.isLiveTest()) {
            val testPromotionBundle = TestPromotionBundle(
                testAttemptSharedViewModel.testAttemptDetails.testId,
                -1,
                false,
                LibsCommon.parseDate(testAttemptSharedViewModel.getTestEndTime()),
                "TEST",
                "",
                testAttemptSharedViewModel.getTestNameOrDefault(),
                true, false,
                testAttemptSharedViewModel.getScholarshipInfo().first,
                testAttemptSharedViewModel.getScholarshipInfo().second,
                false, testAttemptSharedViewModel.isLiveTest()
            )
            TestModule.initTestChannel(Pair(requireContext(), testPromotionBundle))
            activity?.finish()
        } else {
            TestAnalysis2Activity.launch(
                requireContext(),
                testAttemptSharedViewModel.testAttemptDetails.testId
            )

            activity?.finish()
        }
    }

    fun showLoading() {
        binding.itemTestAttemptShimmerLoading.root.visibility = View.VISIBLE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
    }

    /**
     * screenType joins fields with "~": course c1, test t9 in demo mode gives
     * SELECT_COURSE_ENTITY~c1~test~demo~t9.
     */
    fun logSelectCourseEvent() {
        val demo = if (testAttemptSharedViewModel.testAttemptDetails.isDemo) "demo" else "notdemo"
        Analytics.trackEvent(
            CustomScreenVisitEvent(
                CustomScreenVisitEventAttributes().apply {
                    screenName = "SelectCourseEntity"
                    screenType =
                        "SELECT_COURSE_ENTITY~${testAttemptSharedViewModel.testAttemptDetails.courseId}~test~$demo~${testAttemptSharedViewModel.testAttemptDetails.testId}"
                }
            ),
            context
        )
    }

    /*
      Re-selects every already attempted answer of the given sections in the shared view model.
     */
    private fun syncAttemptedAnswers(attemptedSections: List<GenericSectionDetails>?) {
        // The attempted ids are copied first, so selectAnswer can change attemptedList without
        // disturbing this loop. Each id is also posted to currentLangLive. A null list does
        // nothing.
        attemptedSections?.forEach { attemptedSection ->
            val attemptedAns = arrayListOf<String>()
            attemptedAns.addAll(attemptedSection.attemptedList)
            attemptedAns.forEach { ansId ->
                testAttemptSharedViewModel.selectAnswer(
                    "",
                    ansId,
                    attemptedSection.sectionNumber,
                    NetworkUtils.isOnline(context),
                    isUnattemptedArray = true
                )
                testAttemptSharedViewModel.currentLangLive.value = ansId
            }
        }
    }

    /**
     * Both time-shared branches of the condition reduce it to skip support plus shared time, with
     * or without sectional submit.
     */
    private fun showSkipTimeMessage() {
        if (testAttemptSharedViewModel.testAttemptDetails.hasSkipOptionSupport && (testAttemptSharedViewModel.isSectionalSubmit() && testAttemptSharedViewModel.isTimeShared() || !testAttemptSharedViewModel.isSectionalSubmit() && testAttemptSharedViewModel.isTimeShared())
        ) {
            // Converting seconds to minutes truncates: a skipDuration of 330 shows "5 Mins".
            val minutes = TimeUnit.SECONDS.toMinutes(testAttemptSharedViewModel.testAttemptDetails.skipDuration)
                .toString()
            val text = "Extra $minutes Mins allocated for attempting Skipped Qs has been started"
            binding.timerStripTv.text = text
            binding.testTimerStripCl.visibility = View.VISIBLE
        }
    }

    /**
     * The listener captures the section, converts the tab position to a 1-based sub-section
     * number, and jumps to that sub-section's last visited question. It does nothing when no index
     * is known or while isFirstLoad is true.
     */
    fun createTabListener(section: GenericSectionDetails) {
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(position: TabLayout.Tab?) {
                if (position != null && !isFirstLoad) {
                    val qIndex = testAttemptSharedViewModel.getSubsectionLastVisitedIndex(section,position.position +1)
                    qIndex?.let {
                        navigateToQuestion(it, false)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }
    /**
     * Does nothing when the test has no instructions; otherwise shows them and closes the drawer.
     */
    private fun showInstructionDialog() {
        if(testAttemptSharedViewModel.getTestInstructions().isNotEmpty()) {
            val testInstructionDialog = TestInstructionDialogFragment.newInstance()
            testInstructionDialog.show(
                childFragmentManager,
                "TestInstructionDialogFragment"
            )
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }


    /**
     * Requests the question data. The result arrives on questionsResultLive and leads to
     * onQuestionsLoaded.
     */
    fun clearSharedViewModel() {
        testAttemptSharedViewModel.getQuestionsData()
    }

    /**
     * track screen via ab testing event
     * */
    fun trackScreenAnalytics() {
        // Sends the screen A/B event with the experiment name from createAbTestingAttributes.
        Analytics.trackEvent(
            ScreenAbTestingEvent(createAbTestingAttributes()),
            context
        )
    }





    fun registerPageChangeCallback() {
        binding.testVp.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Finds whether the page belongs to the last section. Only the last page of
                // questionIds2 can turn swiping off, and only without shared time and outside the
                // last section. Example: sectional, not time-shared, page 9 of 10 in section 1 of
                // 3 makes isPageSwipeEnabled false.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    if (position >= pendingSectionNames.size) {
                        return
                    }

                    val isSectionalTest: Boolean =
                        testAttemptSharedViewModel.isSectionalSubmit()
                    val isSectionTimerActive: Boolean =
                        testAttemptSharedViewModel.isTimeShared()
                    val isLastSection = if (position < pendingSectionNames.size) {
                        testAttemptSharedViewModel.getQuestionDetails(
                            pendingSectionNames[position]
                        )?.sectionNumber ==
                            testAttemptSharedViewModel.testAttemptDetails.sectionDetailsHashMap.size
                    } else {
                        true
                    }

                    // Once swiping is off on the last page of a non-final section, scroll
                    // callbacks press Save, whose handler set in onPageSelected may show the
                    // skipped-questions warning.
                    if (isPageSwipeEnabled.not()) {
                        val isLastQuestionOfLastSection =
                            binding.testVp.adapter?.itemCount == position + 1
                        if (isLastQuestionOfLastSection) {
                            if (isSectionalTest && !isSectionTimerActive) {
                                if (!isLastSection) {
                                    binding.saveNextMb.performClick()
                                }
                            } else if (!isSectionalTest && !isSectionTimerActive) {
                                if (!isLastSection) {
                                    binding.saveNextMb.performClick()
                                }
                            }
                        }
                    }

                    // On other pages, or with shared time, swiping stays enabled.
                    try {
                        isPageSwipeEnabled = if (binding.testVp.adapter?.itemCount == position + 1) {
                            when {
                                isSectionalTest && !isSectionTimerActive -> isLastSection
                                isSectionalTest && isSectionTimerActive -> true
                                !isSectionalTest && isSectionTimerActive -> true
                                else -> isLastSection
                            }
                        } else {
                            true
                        }
                    } catch (e: Exception) {
                        "Error: $e"
                    }

                }

                // Ignores positions outside questionIds2. It reflects the page's marked state on
                // the Mark button, and shows or hides the submit warning from the question's
                // subjectLang.
                override fun onPageSelected(position: Int) {
                    if (position >= 0 && position < pendingSectionNames.size) {
                        var nextQuestionId = ""
                        val selectedQuestionDetails: QuestionDetails? = testAttemptSharedViewModel.getQuestionDetails(
                            pendingSectionNames[position]
                        )
                        testAttemptSharedViewModel.questionsFlagLive.value =
                            selectedQuestionDetails?.isMarkedForReview
                        if (selectedQuestionDetails?.subjectLang == true) {
                            testAttemptSharedViewModel.showSubmitWarning()
                        } else {
                            testAttemptSharedViewModel.hideSubmitWarning()
                        }
                        try {
                            nextQuestionId = selectedQuestionDetails?.questionId!!
                        } catch (e: Exception) {
                            nextQuestionId = ""
                        }

                        if (selectedQuestionDetails != null) {
                            val questionSectionNumber = selectedQuestionDetails.sectionNumber

                            testAttemptSharedViewModel.updateLastVisitedQuestion(
                                position,
                                pendingSectionNames[position]
                            )

                            // Handling unattempted scenario
                            val sectionQuestionDetails =
                                testAttemptSharedViewModel.getSectionDetails(questionSectionNumber)
                            // A question not yet in any of the section's three lists is recorded
                            // as skipped when the test supports skipping, and as unattempted
                            // otherwise.
                            if (nextQuestionId != "" && sectionQuestionDetails != null) {
                                if (!sectionQuestionDetails.unattemptedList.contains(
                                        nextQuestionId
                                    )
                                    && !sectionQuestionDetails.attemptedList.contains(nextQuestionId)
                                    && !sectionQuestionDetails.skippedQuestionsList.contains(
                                        nextQuestionId
                                    )
                                ) {
                                    if (testAttemptSharedViewModel.testAttemptDetails.hasSkipOptionSupport) {
                                        sectionQuestionDetails.skippedQuestionsList.add(nextQuestionId)
                                    } else {
                                        sectionQuestionDetails.unattemptedList.add(nextQuestionId)
                                    }
                                }
                            }

                            /**
                             * Next button on every Page
                             * If CurrentSectionPresent < TotalSectionsPresent
                             *  Save Next
                             * Else ->
                             *  Show Submit Button
                             */
                            val isSectionalTest: Boolean =
                                testAttemptSharedViewModel.isSectionalSubmit()
                            val isSectionTimerActive: Boolean =
                                testAttemptSharedViewModel.isTimeShared()

                            val isLastSection = testAttemptSharedViewModel.getQuestionDetails(
                                pendingSectionNames[position]
                            )?.sectionNumber ==
                                testAttemptSharedViewModel.testAttemptDetails.sectionDetailsHashMap.size

                            // The last page of the last section becomes "Save & Submit" and opens
                            // the skipped-questions warning.
                            if (binding.testVp.adapter?.itemCount == position + 1 && isLastSection) {
                                binding.saveNextMb.text = "Save & Submit"
                                binding.saveNextMb.setDebouncedClick {
                                    showSkippedWarning()
                                }
                            } else {
                                // Last Question of i-1th Section
                                if (binding.testVp.adapter?.itemCount == position + 1 && (isSectionalTest && !isSectionTimerActive || !isSectionalTest && !isSectionTimerActive)
                                ) {
                                    // Last page of an earlier section without shared time: the
                                    // sectional test shows the warning; the non-sectional test's
                                    // button does nothing.
                                    binding.saveNextMb.text = "Save & Next"
                                    binding.saveNextMb.setDebouncedClick {
                                        if (isSectionalTest) {
                                            showSkippedWarning()
                                        }
                                    }
                                } else if (binding.testVp.adapter?.itemCount!!.compareTo(position) >= 0) {
                                    binding.saveNextMb.text = "Save & Next"
                                    binding.saveNextMb.setDebouncedClick {
                                        binding.testVp.currentItem = position + 1
                                    }
                                }
                            }

                            val visitedQuestionDetails: QuestionDetails? = testAttemptSharedViewModel.getQuestionDetails(
                                pendingSectionNames[position]
                            )
                            // Visiting a page marks its question as attempted.
                            visitedQuestionDetails?.apply {
                                visitedQuestionDetails.isAttempted = true
                            }

                            // Selects the page's section tab, records the selected question and
                            // saves the page being left. isNavigationEnabled is then cleared so a
                            // following navigateToQuestion does not save it again.
                            if (!isTestLocked) {
                                testAttemptSharedViewModel.getQuestionDetails(
                                    pendingSectionNames[position]
                                )?.run {
                                    this.apply {
                                        val questionSectionNumber = this.sectionNumber
                                        binding.sectionTabs.getTabAt(questionSectionNumber - 1)
                                            ?.select()

                                        testAttemptSharedViewModel.selectedQuestionId = (
                                            pendingSectionNames[binding.testVp.currentItem]
                                        )

                                        // The response for the page being left is saved and synced
                                        // before the index moves to the new page. A reselected
                                        // page is not synced again, and -1 means no page has
                                        // been shown yet.
                                        if (!testAttemptSharedViewModel.isInstructionsShown) {
                                            if (currentSectionIndex != -1) {
                                                if (currentSectionIndex < pendingSectionNames.size) {
                                                    if (currentSectionIndex != position) {
                                                        testAttemptSharedViewModel.updateQuestionResponseInDB(
                                                            pendingSectionNames[currentSectionIndex]
                                                        )
                                                        testAttemptSharedViewModel.syncQuestion(
                                                            pendingSectionNames[currentSectionIndex]
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        currentSectionIndex = position
                                        isNavigationEnabled = false

                                        testAttemptSharedViewModel.updateLastVisitedQuestion(
                                            binding.testVp.currentItem,
                                            pendingSectionNames[position]
                                        )
                                    }
                                }
                            } else {
                                // A locked selection skips the work above once and then unlocks.
                                isTestLocked = false
                            }

                            // The sub-section strip follows the page only for sections that show
                            // sub-sections.
                            if (sectionQuestionDetails?.showSubSectionList == true) {
                                selectTabForQuestion(selectedQuestionDetails)
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
        )
    }

    /**
     * Added once questions load, after the initial tab selection made in setupSectionTabs.
     */
    fun registerTabListener() {
        binding.sectionTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // While isSectionTimeUp is set, selection neither recolors nor runs the section rules.
            // Otherwise the title is colored from the theme, or a fixed color when detached, and
            // onSectionTabSelected decides whether the switch stands.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isSectionTimeUp.not()) {
                    var colorId = Color.parseColor("#1E2022")
                    val view = tab.customView
                    context?.let {
                        colorId = ThemeAttributeUtils.getColorFromAttr(
                            it,
                            com.dornerio.tbapp.resource_module.R.attr.color_textTabSelected
                        )
                    }
                    if (view != null) {
                        val title =
                            view.findViewById<TextView>(R.id.section_title_tv)
                        title?.setTextColor(colorId)
                    }
                    onSectionTabSelected(tab.position)
                }
            }

            // Unselection always restores the unselected color, even while isSectionTimeUp is set.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                testAttemptSharedViewModel.getLastVisitedQuestionIndex(tab.position + 1)

                var colorId = Color.parseColor("#1E2022")
                val view = tab.customView
                context?.let {
                    colorId = ThemeAttributeUtils.getColorFromAttr(
                        it,
                        com.dornerio.tbapp.resource_module.R.attr.color_textTabUnselected
                    )
                }
                if (view != null) {
                    val title =
                        view.findViewById<TextView>(R.id.section_title_tv)
                    title?.setTextColor(colorId)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * The loading state only shows the shimmer and hides both error panels.
     */
    fun startLoading() {
        showLoading()
    }

    /**
     * Shown before a sectional or final submit, from the Save handler set in onPageSelected.
     */
    fun showSkippedWarning() {
        TestAttemptMultipleQuestionsSkippedWarningFragment
            .newInstance()
            .show(this.childFragmentManager, "TestAttemptMultipleQuestionsSkippedWarningFragment")
    }

    /**
     * Requests the questions again; the view model's Loading result brings the shimmer back.
     */
    fun retry() {
        clearSharedViewModel()
    }

    /**
     * Selects sub-section tab sssNo − 1, or tab 0 when there is no question. An index with no tab
     * selects nothing.
     */
    fun selectTabForQuestion(selectedQuestionDetails: QuestionDetails?) {
        val tabIndex =
            selectedQuestionDetails?.let {
                it.sssNo - 1
            } ?: 0
        binding.subSectionTabs.getTabAt(tabIndex)?.select()
    }

}
