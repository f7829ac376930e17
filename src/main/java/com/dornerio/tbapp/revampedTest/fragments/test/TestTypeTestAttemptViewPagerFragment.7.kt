package com.dornerio.tbapp.revampedTest.fragments.test

import android.util.Pair
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.listener.TestModule
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.ScreenAbTestingEvent
import app.errors.NetworkUtils
import app.test.databinding.FragmentTestQuizBinding
import com.google.android.material.tabs.TabLayout
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.tests.TestPromotionBundle
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.fragments.test.instructionsFragment.TestInstructionDialogFragment
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import java.util.concurrent.TimeUnit

class TestTypeTestAttemptViewPagerFragment : BaseFragment() {

    val currentSection: GenericSectionDetails?
        get() = currentSectionDetails
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    private var countDownTimerViewModel: CountDownTimerViewModel? = null
    private var testDuration = 0L
    private var isFirstLoad = false
    private fun openResultScreen() {
        if (testAttemptSharedViewModel.isLiveTest) {
            val testPromotionBundle = TestPromotionBundle(
                testAttemptSharedViewModel.testAttemptDetails.testId,
                -1,
                false,
                LibsCommon.parseDate(testAttemptSharedViewModel.testEndTime),
                "TEST",
                "",
                testAttemptSharedViewModel.testNameOrDefault,
                true,
                testAttemptSharedViewModel.scholarshipInfo.first,
                testAttemptSharedViewModel.scholarshipInfo.second,
                false, testAttemptSharedViewModel.isLiveTest
            )
            // Live tests leave through the test channel with a promotion bundle instead of the
            // analysis screen; the scholarship pair supplies both its first and second fields, and
            // the last argument passes isLiveTest through.
            TestModule.postTestChannelData(Pair(requireContext(), testPromotionBundle))
            activity?.finish()
        } else {
            TestAnalysis2Activity.launchWithFeedback(
                requireContext(),
                testAttemptSharedViewModel.testAttemptDetails.testId,
                testAttemptSharedViewModel.testAttemptDetails.courseId,
                testAttemptSharedViewModel.testAttemptDetails.attemptsCompleted + 1,
                testAttemptSharedViewModel.testAttemptDetails.isReAttemptTest,
                true,
                testAttemptSharedViewModel.testAttemptDetails.pdfId
            )

            // Finishing after the launch returns the user to the analysis screen, not to the
            // closed test.
            activity?.finish()
        }
    }

    fun showLoading() {
        // Only the shimmer is made visible here; both empty states are hidden so a previous error
        // does not show behind the loader.
        binding.itemTestAttemptShimmerLoading.root.visibility = View.VISIBLE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
    }

    fun logSelectCourseEvent() {
        val demo = if (testAttemptSharedViewModel.testAttemptDetails.isDemo) "demo" else "notdemo"
        Analytics.trackEvent(
            event = CustomScreenVisitEvent(
                attributes = CustomScreenVisitEventAttributes().apply {
                    screenName = "SelectCourseEntity"
                    // The screen type joins course id, the literal "test", the demo flag and test
                    // id with "~", e.g. SELECT_COURSE_ENTITY~c1~test~demo~t1.
                    screenType =
                        "SELECT_COURSE_ENTITY~${testAttemptSharedViewModel.testAttemptDetails.courseId}~test~$demo~${testAttemptSharedViewModel.testAttemptDetails.testId}"
                }
            ),
            context = context
        )
    }

    /*
      Re-selects every already attempted answer of the given sections in the shared view model.
     */
    private fun syncAttemptedAnswers(attemptedSections: List<GenericSectionDetails>?) {
        attemptedSections?.forEach { attemptedSection ->
            val attemptedAns = arrayListOf<String>()
            attemptedAns.addAll(attemptedSection.attemptedList)
            attemptedAns.forEach { ansId ->
                testAttemptSharedViewModel.selectAnswer(
                    "",
                    ansId,
                    attemptedSection.sectionNumber,
                    NetworkUtils.isOnline(context),
                    reNavigationToggle = true
                )
                // Each answer id is also written to currentLangLive, so after the loop it holds
                // the last id of the last section.
                testAttemptSharedViewModel.currentLangLive.value = ansId
            }
        }
    }

    private fun showSkipTimeMessage() {
        // Both branches of the inner condition require isTimeShared, so the strip appears exactly
        // when skip support and shared time are both on, whatever isSectionalSubmit is.
        if (testAttemptSharedViewModel.testAttemptDetails.hasSkipOptionSupport && (testAttemptSharedViewModel.isSectionalSubmit && testAttemptSharedViewModel.isTimeShared || !testAttemptSharedViewModel.isSectionalSubmit && testAttemptSharedViewModel.isTimeShared)
        ) {
            // skipDuration is in seconds and toMinutes truncates, so 600 gives "10" and 90 gives
            // "1".
            val minutes = TimeUnit.SECONDS.toMinutes(testAttemptSharedViewModel.testAttemptDetails.skipDuration)
                .toString()
            val text = "Extra $minutes Mins allocated for attempting Skipped Qs has been started"
            binding.timerStripTv.text = text
            binding.testTimerStripCl.visibility = View.VISIBLE
        }
    }

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    fun createTabListener(section: GenericSectionDetails) {
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(position: TabLayout.Tab?) {
                // While isFirstLoad is set, tab selections are ignored, so programmatic tab setup
                // does not move to a question.
                if (position != null && !isFirstLoad) {
                    // Tab positions are zero-based but subsections are numbered from one, so tab 0
                    // asks for subsection 1; a null index leaves the current question in place.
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
    private var layoutManager: LinearLayoutManager? = null
    private var currentSectionDetails: GenericSectionDetails? = null
    private var isResetMode = false
    private var isAnswered = false
    private var questionIds: MutableList<String> = mutableListOf()
    private var questionIds2: MutableList<String> = mutableListOf()
    var currentSectionIndex: Int = -1
    private var isFirstLoad2 = true
    private var isNavigationEnabled = true

    lateinit var binding: FragmentTestQuizBinding
    private fun showInstructionDialog() {
        // With no instructions the dialog is not shown and the drawer stays open.
        if(testAttemptSharedViewModel.testInstructions.isNotEmpty()) {
            val testInstructionDialog = TestInstructionDialogFragment.newInstance()
            testInstructionDialog.show(
                childFragmentManager,
                "TestInstructionDialogFragment"
            )
            // The end drawer is closed once the dialog is shown, so the two are not displayed
            // together.
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }


    fun clearSharedViewModel() {
        testAttemptSharedViewModel.loadQuestionsData()
    }

    /**
     * track screen via ab testing event
     * */
    fun trackScreenAnalytics() {
        Analytics.trackEvent(
            event = ScreenAbTestingEvent(createAbTestingAttributes()),
            context = context
        )
    }

}
