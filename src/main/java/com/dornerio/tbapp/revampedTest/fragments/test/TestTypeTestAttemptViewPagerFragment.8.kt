package com.dornerio.tbapp.revampedTest.fragments.test

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.submitResumeTest.TestAttemptMultipleQuestionsSkippedWarningFragment
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import app.test.databinding.FragmentTestQuizBinding
import extensions.setDebouncedClick
import questionlist.QuestionListAdapter

class TestTypeTestAttemptViewPagerFragment : BaseFragment() {

    lateinit var binding: FragmentTestQuizBinding
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    private lateinit var countDownTimerViewModel: CountDownTimerViewModel
    private var isTestLocked = false
    var isLoading = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var questionListAdapter: QuestionListAdapter
    private var isSectionTimeUp = false
    private lateinit var pagerAdapter: FragmentStateAdapter
    private var pendingSectionNames: List<String> = ArrayList()

    fun registerPageChangeCallback() {
        binding.testVp.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Scroll events can report a position past the loaded names, for example while
                    // the list is being replaced. Those events are ignored so the index lookups
                    // below stay in range.
                    if (position >= pendingSectionNames.size) {
                        return
                    }

                    val isSectionalTest: Boolean =
                        testAttemptSharedViewModel.isSectionalSubmit()
                    val isSectionTimerActive: Boolean =
                        testAttemptSharedViewModel.isTimeShared()
                    // A question counts as in the last section when its section number equals the
                    // count of sections, so section numbers are taken as 1-based. With 3 sections,
                    // only questions in section 3 match.
                    val isLastSection = if (position < pendingSectionNames.size) {
                        testAttemptSharedViewModel.getQuestionDetails(
                            pendingSectionNames[position]
                        )?.sectionNumber ==
                            testAttemptSharedViewModel.getTestAttemptDetails().sectionDetailsHashMap.size
                    } else {
                        true
                    }

                    // When swiping is off and the pager sits on its final page, a scroll event on
                    // a non-last section advances through the save button instead of the swipe. A
                    // timer-shared test never advances this way.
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

                    try {
                        // Swiping stays on for every page but the final one. On the final page it
                        // stays on only when the section timer is shared or this is the last
                        // section, so swiping cannot leave an open section.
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

                override fun onPageSelected(position: Int) {
                    if (position >= 0 && position < pendingSectionNames.size) {
                        var nextQuestionId = ""
                        val selectedQuestionDetails: QuestionDetails? = testAttemptSharedViewModel.getQuestionDetails(
                            pendingSectionNames[position]
                        )
                        testAttemptSharedViewModel.getQuestionsFlagLive().value =
                            selectedQuestionDetails?.isMarkedForReview
                        if (selectedQuestionDetails?.subjectLang == true) {
                            testAttemptSharedViewModel.showSubmitWarning()
                        } else {
                            testAttemptSharedViewModel.hideSubmitWarning()
                        }
                        // The forced unwrap turns a missing question id into an exception, which
                        // leaves the id empty. An empty id skips the status bookkeeping below.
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
                            if (nextQuestionId != "" && sectionQuestionDetails != null) {
                                // A question seen for the first time and not yet in any list is
                                // filed once, so revisiting a page never adds it twice. Tests that
                                // support skipping file it as skipped, and all others file it as
                                // unattempted.
                                if (!sectionQuestionDetails.unattemptedList.contains(
                                        nextQuestionId
                                    )
                                    && !sectionQuestionDetails.attemptedList.contains(nextQuestionId)
                                    && !sectionQuestionDetails.skippedQuestionsList.contains(
                                        nextQuestionId
                                    )
                                ) {
                                    if (testAttemptSharedViewModel.getTestAttemptDetails().hasSkipOptionSupport) {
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
                                testAttemptSharedViewModel.getTestAttemptDetails().sectionDetailsHashMap.size

                            // The final page of the last section turns the button into submit. The
                            // click shows the skipped warning instead of moving the pager.
                            if (binding.testVp.adapter?.itemCount == position + 1 && isLastSection) {
                                binding.saveNextMb.text = "Save & Submit"
                                binding.saveNextMb.setDebouncedClick {
                                    showSkippedWarning()
                                }
                            } else {
                                // Last Question of i-1th Section
                                if (binding.testVp.adapter?.itemCount == position + 1 && (isSectionalTest && !isSectionTimerActive || !isSectionalTest && !isSectionTimerActive)
                                ) {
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
                            visitedQuestionDetails?.apply {
                                visitedQuestionDetails.attempted = true
                            }

                            // A locked test skips this sync step once, and the flag is cleared so
                            // the next page change syncs normally.
                            if (!isTestLocked) {
                                testAttemptSharedViewModel.getQuestionDetails(
                                    pendingSectionNames[position]
                                )?.run {
                                    this.apply {
                                        val questionSectionNumber = this.sectionNumber
                                        // Tabs are indexed from 0 and section numbers from 1, so
                                        // section 2 selects tab 1.
                                        binding.sectionTabs.getTabAt(questionSectionNumber - 1)
                                            ?.select()

                                        testAttemptSharedViewModel.setSelectedQuestionId(
                                            pendingSectionNames[binding.testVp.currentItem]
                                        )

                                        // The response for the page being left is saved and synced
                                        // before the index moves to the new page. Index 0 is
                                        // excluded, so the first question is never synced from
                                        // here, and -1 means no page has been shown yet.
                                        if (!testAttemptSharedViewModel.isInstructionsShown()) {
                                            if (currentSectionIndex != -1) {
                                                if (currentSectionIndex < pendingSectionNames.size) {
                                                    if (currentSectionIndex != 0) {
                                                        testAttemptSharedViewModel.updateResponseDefault(
                                                            pendingSectionNames[currentSectionIndex]
                                                        )
                                                        testAttemptSharedViewModel.syncQuestion(
                                                            pendingSectionNames[currentSectionIndex]
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        // This must run after the sync above, which still needs
                                        // the index of the page being left.
                                        currentSectionIndex = position
                                        isNavigationVisible = false

                                        testAttemptSharedViewModel.updateLastVisitedQuestion(
                                            binding.testVp.currentItem,
                                            pendingSectionNames[position]
                                        )
                                    }
                                }
                            } else {
                                isTestLocked = false
                            }

                            // The sub-section tabs are only kept in step when the section shows a
                            // sub-section list.
                            if (sectionQuestionDetails?.showSubSectionList == true) {
                                handleQuestionDetails(selectedQuestionDetails)
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
        )
    }

    fun registerTabListener() {
        binding.sectionTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Once the section time is up, tab selection no longer recolours the title or
                // changes the section.
                if (isSectionTimeUp.not()) {
                    // This fallback colour is used when the fragment has no context. The theme
                    // colour replaces it otherwise.
                    var colorId = Color.parseColor("#1E2022")
                    val view = tab.customView
                    context?.let {
                        colorId = ThemeAttributeUtils.getThemeAttrColor(
                            it,
                            com.dornerio.tbapp.resource_module.R.attr.color_textTabSelected
                        )
                    }
                    if (view != null) {
                        val title =
                            view.findViewById<TextView>(R.id.section_title_tv)
                        title?.setTextColor(colorId)
                    }
                    handleSectionIndex(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // The tab position is 0-based and the call takes the 1-based section number.
                testAttemptSharedViewModel.getLastVisitedQuestionIndex(tab.position + 1)

                var colorId = Color.parseColor("#1E2022")
                val view = tab.customView
                context?.let {
                    colorId = ThemeAttributeUtils.getThemeAttrColor(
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

    fun startLoading() {
        showLoading()
    }

    fun showSkippedWarning() {
        TestAttemptMultipleQuestionsSkippedWarningFragment
            .newInstance()
            .show(this.childFragmentManager, "TestAttemptMultipleQuestionsSkippedWarningFragment")
    }

    fun retry() {
        clearSharedViewModel()
    }

    /**
     * The sub-section number is 1-based. A null question selects the first tab, and an index out
     * of range selects nothing.
     */
    fun selectTabForQuestion(selectedQuestionDetails: QuestionDetails?) {
        val tabIndex =
            selectedQuestionDetails?.let {
                it.sssNo - 1
            } ?: 0
        binding.subSectionTabs.getTabAt(tabIndex)?.select()
    }

    companion object Factory {
        fun newInstance(): TestTypeTestAttemptViewPagerFragment {
            return TestTypeTestAttemptViewPagerFragment()
        }
    }
}
