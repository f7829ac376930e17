package com.dornerio.tbapp.revampedTest.fragments.test

import android.content.Context
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScreenABTestingEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails
import com.dornerio.tbapp.revampedTest.MaxAttemptableQuestionsExceededDialogFragment
import com.dornerio.tbapp.revampedTest.NoInternetAvailableDialogFragment
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import app.test.databinding.FragmentTestQuizBinding
import app.analytics.events.ScreenViewEvent
import extensions.click
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import questionlist.QuestionListAdapter

class TestTypeTestAttemptViewPagerFragment : BaseFragment() {

    companion object {
        fun newInstance(): TestTypeTestAttemptViewPagerFragment {
            return TestTypeTestAttemptViewPagerFragment()
        }
    }

    var _binding: FragmentTestQuizBinding? = null
    lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    var countDownTimerViewModel: CountDownTimerViewModel? = null
    var testDuration: Long = 0
    var isFirstLoad = false
    var isAnswered = false
    var linearLayoutManager: LinearLayoutManager? = null
    var questionListAdapter: QuestionListAdapter? = null
    var isTabsInitialized = false
    var tabSelectedListener: TabLayout.d_2? = null
    var pagerAdapter: FragmentStateAdapter? = null
    var currentSectionDetails: GenericSectionDetails? = null
    var visibilityJob: Job? = null
    var isResetMode = false
    var isSubmitting = false
    var tabTitles: MutableList<String> = mutableListOf()
    var questionIds = mutableListOf<String>()
    var currentSectionIndex = -1
    var isFirstLoad2 = true
    var isNavigationEnabled = true

    /**
     * Shows the yes/no prompt for deselecting an optional section
     */
    fun showSubmitSectionPrompt(sectionDetails: GenericSectionDetails) {

        // The prompt replaces the pager and the usual answer buttons. Only yes and no remain
        // shown.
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

        // Click listeners are replaced on every call, so they always act on the latest
        // sectionDetails.
        binding.yesMb.click {
            testAttemptSharedViewModel.updateOptionalSectionSelection(sectionDetails, true)
        }

        binding.noMb.click {
            invokeStartSectionTimer()
        }
    }

    fun fadeView(view: View, condition: Boolean = false) {
        // A visible view is hidden and its pending show/hide job cancelled, unless condition
        // forces it to stay shown. Otherwise the view is shown and a new job is started; the
        // previous job reference is overwritten without being cancelled.
        if (view.isVisible && !condition) {
            view.visibility = View.INVISIBLE
            visibilityJob?.cancel()
        } else {
            view.visibility = View.VISIBLE
            visibilityJob = lifecycleScope.launch {
                ShowHideCoroutine(view)
            }
        }
    }

    fun navigateToQuestion(viewPagerPosition: Int, smoothScroll: Boolean) {
        if (questionIds.size > viewPagerPosition && viewPagerPosition >= 0) {
            // Look up details of the target question; when none are found, sectionNumber stays 0,
            // so the tab lookup is skipped and later section lookups use 0.
            val questionDetails = testAttemptSharedViewModel.getQuestionDetails(questionIds[viewPagerPosition])

            var sectionNumber = 0
            if (questionDetails != null) {
                sectionNumber = questionDetails.sectionNumber
                binding.sectionTabs.getTabAt(sectionNumber - 1)?.select()
                // This records the question still shown by the pager, since setCurrentItem runs
                // only below; the selected id is the one being left, not the target.
                testAttemptSharedViewModel.setSelectedQuestionId(questionIds[binding.testVp.currentItem])
            }
            binding.testVp.setCurrentItem(viewPagerPosition, smoothScroll)

            // Sync the response of the question being left
            if(!testAttemptSharedViewModel.isInstructionsShown()) {
                // currentSectionIndex holds the pager position of the previously shown question,
                // with -1 meaning none yet. The size check guards against questionIds having
                // shrunk since that position was stored.
                if (currentSectionIndex != -1 && isNavigationEnabled && questionIds.size > currentSectionIndex) {
                    testAttemptSharedViewModel.updateResponseDefault(questionIds[currentSectionIndex])
                    testAttemptSharedViewModel.syncQuestion(questionIds[currentSectionIndex])
                }
            }
            // A caller can clear isNavigationEnabled to skip the sync for exactly one navigation;
            // it is re-armed here every time.
            isNavigationEnabled = true
            // Must be set after the sync above, which still needs the old position.
            currentSectionIndex = viewPagerPosition

            testAttemptSharedViewModel.updateLastVisitedQuestion(binding.testVp.currentItem, questionIds[viewPagerPosition])

            // On the first navigation, the tab selection is applied once through
            // onSectionTabSelected; with no question details this passes -1.
            if (isFirstLoad) {
                onSectionTabSelected(sectionNumber - 1)
                isFirstLoad = false
            }

            val sectionDetails = testAttemptSharedViewModel.getSectionDetails(sectionNumber)
            // Sub-section tabs are only re-selected for sections that show a sub-section list.
            if (sectionDetails?.showSubSectionList == true) {
                selectTabForQuestion(questionDetails)
            }
        }
    }

    fun showNoInternetDialog(isTestEnd: Boolean, isAutoSubmit: Boolean) {
        val dialogFragment =
            NoInternetAvailableDialogFragment.newInstance(
                testAttemptSharedViewModel.getTestAttemptDetails().testId,
                isAutoSubmit,
                isTestEnd
            )
        // The tag names the dialog within the child fragment manager.
        dialogFragment.show(childFragmentManager, "NoInternetAvailableDialogFragment")
    }

    fun createAbTestingAttributes(): ScreenABTestingEventAttributes {
        val abTestingEventAttributes = ScreenABTestingEventAttributes()
        abTestingEventAttributes.experiment = "revamped_test_screen"
        return abTestingEventAttributes
    }

    fun showMaxAttemptableExceededDialog() {
        val dialogFragment =
            MaxAttemptableQuestionsExceededDialogFragment.newInstance(
                testAttemptSharedViewModel.getSelectedQuestionId()
            )
        dialogFragment.show(childFragmentManager, "MaxAttemptableQuestionsExceededDialog")
    }

    fun showResetSectionPrompt(sectionDetails: GenericSectionDetails) {
        // When no chosen sibling section exists, the name is left blank.
        binding.warningDescription2.text =
            "Upon resetting, all the responses provided by you to all the questions in this section will be DELETED.\nAre you sure, do you want to proceed further and reset ${testAttemptSharedViewModel.getChosenSiblingSection(sectionDetails)?.name ?: ""} section ?"
        // The section and reset mode are kept so a later reset action can act on them;
        // hideResetPrompt clears only the mode.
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
        testAttemptSharedViewModel.loadSiblingOptionalSectionSummary(sectionDetails)
    }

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

    fun showOptionalTooltip(sectionDetails: GenericSectionDetails) {
        try {
            val location = IntArray(2)
            // Tabs are zero-based while section numbers start at 1. If the tab or its custom view
            // is missing, location stays (0, 0).
            val tabView = binding.sectionTabs.getTabAt(sectionDetails.sectionNumber - 1)?.customView
            tabView?.getLocationOnScreen(location)
            binding.languageInfoTooltipTv.text = getString(R.string.click_checkboc_optional_section)
            val w: WindowManager? = activity?.windowManager
            val d: Display? = w?.defaultDisplay
            // The tooltip stays INVISIBLE while being positioned; fadeView then makes it VISIBLE
            // because it is no longer visible. If it would run past the right screen edge, it is
            // pinned to end there. For example, a display width of 1080, a tab at x=900 and a
            // tooltip width of 300 give x = 780.
            d?.width?.let {
                binding.languageInfoTooltipLl.visibility = View.INVISIBLE
                if ((location[0] + binding.languageInfoTooltipTv.width).toFloat() > it)
                    binding.languageInfoTooltipLl.x =
                        (it - binding.languageInfoTooltipTv.width).toFloat()
                else
                    binding.languageInfoTooltipLl.x = location[0].toFloat()
            }
            binding.languageInfoTooltipLl.y = location[1].toFloat()
            fadeView(binding.languageInfoTooltipLl)
        } catch (e: Exception) {
            // fail silently
        }
    }

    fun hideKeyboard(activity: FragmentActivity) {
        // The focused view is taken from this fragment's activity, not from the activity argument.
        // Nothing happens when no view has focus.
        val view: View? = this.activity?.currentFocus
        if (view != null) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun updateAttemptCount(questionId: String) {
        // A test with optional questions and exactly one section shows its count in the toolbar,
        // as attempted/max, always using section 1, and never updates a tab. For example, 7
        // attempted of a maximum of 20 shows "7/20".
        if (testAttemptSharedViewModel.getTestAttemptDetails().hasSectionWithOptionalQuestions) {
            if (testAttemptSharedViewModel.getTestAttemptDetails().sectionDetailsHashMap.size == 1) {
                val view = binding.toolbar.taqCountCvToolbar
                val sectionDetails = testAttemptSharedViewModel.getSectionDetails(1)
                if (sectionDetails != null) {
                    val attemptedCount = sectionDetails.attemptedList.size
                    val taqCountTv = view.findViewById<TextView>(R.id.taq_count_tv_toolbar)
                    taqCountTv.text =
                        attemptedCount.toString() + "/" + sectionDetails?.maxAttemptableCount
                }
                return
            }
        }
        // In all other cases, the count goes on the custom view of the question's section tab. An
        // unknown question, a missing tab or missing section details leaves the text unchanged.
        val sectionNumber = testAttemptSharedViewModel.getQuestionDetails(questionId)?.sectionNumber
        if (sectionNumber != null) {
            val view =
                binding.sectionTabs.getTabAt(sectionNumber - 1)?.customView
            if (view != null) {
                val sectionDetails = testAttemptSharedViewModel.getSectionDetails(sectionNumber)
                if (sectionDetails != null) {
                    val attemptedCount = sectionDetails.attemptedList.size
                    val taqCountTv = view.findViewById<TextView>(R.id.taq_count_tv)
                    taqCountTv.text =
                        attemptedCount.toString() + "/" + sectionDetails?.maxAttemptableCount
                }
            }
        }
    }

    /**
     * Restores the same button set as showQuestionPagerView, and also leaves reset mode.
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

    fun onTestInterfaceOpened() {
        testAttemptSharedViewModel.trackTestStarted(context)
        Analytics.trackScreen(ScreenViewEvent("", "TestInterface", false), context)

        // The course-selection event is logged only for attempts opened from a premium course.
        if (testAttemptSharedViewModel.getTestAttemptDetails().isFromPremiumCourse)
            logSelectCourseEvent()
    }

    fun updateTimerVisibility() {
        // The toolbar calculator icon follows the shared view model's calculator flag.
        val visibility = if (testAttemptSharedViewModel.getShowCalculator()) View.VISIBLE else View.GONE
        binding.toolbar.calculatorIcon.visibility = visibility
    }
}
