package com.dornerio.tbapp.revampedTest.fragments.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.submitAnnimation.TestSubmissionAnimationDialogFragment
import com.dornerio.tbapp.revampedTest.submitResumeTest.TestAttemptDetailsConfirmationFragment
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import de.greenrobot.event.EventBus
import java.util.concurrent.TimeUnit
import app.errors.NetworkUtils

// This excerpt holds part of the fragment's class: section tab handling, submit flows and
// lifecycle callbacks. The members it relies on from other parts are:
//   fun setupSubSectionTabs(index: Int)
//   fun setSubmitEnabled(enabled: Boolean)
//   fun init()
//   fun selectQuestion(index: Int, flag: Boolean = false)
//   fun showNoInternetDialog(first: Boolean, second: Boolean = false)
//   var binding: FragmentTestQuizBinding
//   fun clearSharedViewModel()
//   fun selectTabForQuestion(details: QuestionDetails?)
class TestTypeTestAttemptViewPagerFragment : BaseFragment() {

    lateinit var sharedViewModel: TestAttemptSharedViewModel
    lateinit var countDownTimerViewModel: CountDownTimerViewModel
    var testDuration: Long = 0

    var isFirstLoad: Boolean = false
    var isLoading2: Boolean = false

    var isAnswered = false
    var currentSectionIndex: Int = -1

    /**
     * All question ids of a test attempt in a single list,
     * indexed like the items of the question pager
     * */
    var questionIds: MutableList<String> = mutableListOf()

    fun onSectionTabSelected(position: Int) {
        var currentSectionNo: Int
        setupSubSectionTabs(position)
        // Any open warning or deselection panel is dismissed through its own back or no button
        // before switching, so its dismissal logic runs as if the user had tapped it.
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
            if (sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
                // isLoading2 is set by handleSubmitAction after a sectional submit, so the next
                // tab change it causes is accepted once: the flag is cleared and the checks below
                // are skipped.
                currentSectionNo = if (isLoading2) {
                    isLoading2 = false
                    return@sectionSwitch
                } else {
                    // Section numbers start at 1 and tabs at 0, so the current section's tab is
                    // sectionNumber - 1. Without question details it falls back to tab 1.
                    val currentQuestionDetails: QuestionDetails? = sharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])
                    if (currentQuestionDetails != null) {
                        currentQuestionDetails.sectionNumber - 1
                    }else{
                        1
                    }
                }

                // Moving ahead asks for confirmation of a sectional submit and moving back is
                // refused. Either way the tab is put back on the current section until the submit
                // finishes.
                if (position > currentSectionNo) {
                    showSectionalSubmitConfirmation()

                }else if (position != currentSectionNo) {
                    ToastUtil.showToast(requireContext(), getString(R.string.cannot_switch_to_previous_section))

                }
                binding.sectionTabs.getTabAt(currentSectionNo)?.let {
                    it.select()
                }
                setupSubSectionTabs(currentSectionNo)
                return@sectionSwitch

            }

            if (sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {
                currentSectionNo = if (isLoading2) {
                    isLoading2 = false
                    return@sectionSwitch
                } else {
                    // Unlike the shared-time branch, this checks the pager index first, so an
                    // index past questionIds falls back to tab 1 instead of throwing.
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

            if (!sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
                // Lookups are keyed by 1-based section number, hence position + 1.
                val lastQuestionIndex = sharedViewModel.getLastVisitedQuestionIndex(position + 1)
                if (lastQuestionIndex != null) {
                    // On first load the pager position is left alone and only the tab, selection
                    // and last-visited state below are updated.
                    if (!isFirstLoad) {
                        selectQuestion(lastQuestionIndex)
                    }
                    isAnswered = true

                    sharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])?.isAttempted = true

                    sharedViewModel.getQuestionDetails(questionIds[binding.testVp.currentItem])?.let {
                        binding.sectionTabs.getTabAt(it.sectionNumber-1)?.let {
                            it.select()
                        }
                        sharedViewModel.setSelectedQuestionId(questionIds[binding.testVp.currentItem])
                        // The question at the previously stored index gets its default response
                        // saved and synced before the index is overwritten. The -1 start value
                        // skips this on the first switch.
                        if (currentSectionIndex != -1 && isFirstLoad) {
                            sharedViewModel.updateResponseDefault(questionIds[currentSectionIndex])
                            sharedViewModel.syncQuestion(questionIds[currentSectionIndex])
                        }
                        currentSectionIndex = binding.testVp.currentItem
                        sharedViewModel.updateLastVisitedQuestion(binding.testVp.currentItem, questionIds[binding.testVp.currentItem])
                    }
                }
                return@sectionSwitch
            }

            if (!sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {
                // Without sectional submit and with separate section times, the tab stays pinned
                // to the current question's section. If the chosen tab differs, the user is told
                // they cannot switch.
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
        // Every branch ends here, so the tab shown always matches the selected question before the
        // drawer is handled.
        val questionDetails = sharedViewModel.getQuestionDetails(sharedViewModel.selectedQuestionId)
        selectTabForQuestion(questionDetails)
        binding.drawerLayout.d(GravityCompat.END)
    }


    fun handleSubmitAction(submitAction: String) {
        if (submitAction == "sectionalSubmit" && sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
            // With a shared time there is no per-section timer to restart, so the submit action
            // only marks the next tab change as programmatic and re-enables submit.
            isLoading2 = true
            setSubmitEnabled(true)
            return
        }

        if (submitAction == "sectionalSubmit" && sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {
            isLoading2 = true
            // Tab positions are zero-based while section numbers start at 1, so
            // selectedTabPosition + 2 looks up the section after the selected one, for example tab
            // 0 (section 1) fetches section 2.
            val sectionDetails = sharedViewModel.getSectionDetails(binding.sectionTabs.selectedTabPosition + 2)
            if (sectionDetails != null) {
                val sectionDuration = sectionDetails.duration
                countDownTimerViewModel.cancelTimer()
                testDuration = sectionDuration.toLong()
                // The old timer is cancelled first so that only one countdown runs, restarted from
                // the next section's full duration in seconds.
                countDownTimerViewModel.startCountDown(testDuration, testDuration, TimeUnit.SECONDS, sharedViewModel.testAttemptDetails.skipDuration)
            }
            setSubmitEnabled(true)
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
            setSubmitEnabled(true)
            return
        }
    }

    fun submitTest() {
        // isFinished is true only when the selected tab is the last section, for example tab index
        // 2 of 3 sections (2 + 1 == 3), so the last section sends "submit" and earlier ones send
        // "sectionalSubmit".
        val isFinished = binding.sectionTabs.selectedTabPosition + 1 == sharedViewModel.testAttemptDetails.sectionDetailsHashMap.size
        if (sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
            sharedViewModel.syncQuestionResponse(sharedViewModel.selectedQuestionId, "submit",false)

            return
        }
        if (sharedViewModel.isSectionalSubmit() && !sharedViewModel.isTimeShared()) {
            // Separate section times submit only the current section unless it is the last one.
            sharedViewModel.syncQuestionResponse(sharedViewModel.selectedQuestionId, if (isFinished) "submit" else "sectionalSubmit",false)
            return

        }
        if (!sharedViewModel.isSectionalSubmit() && sharedViewModel.isTimeShared()) {
            sharedViewModel.syncQuestionResponse(sharedViewModel.selectedQuestionId, "submit",false)

            // Only this mode shows the submission animation here, since the whole test is
            // submitted at once.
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

    fun onNetworkError(response: Throwable) {
        response.printStackTrace()
        binding.itemTestAttemptShimmerLoading.root.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.VISIBLE
        binding.emptyStateError.root.visibility = View.GONE
        AnimUtils.animateView(binding.emptyStateNoNetwork.z)
        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    override fun onResume() {
        super.onResume()
        // The timer resumes from the stored duration minus one second.
        countDownTimerViewModel.restartTimer(
            countDownTimerViewModel.duration - 1,
            countDownTimerViewModel.interval,
            TimeUnit.SECONDS,
            sharedViewModel.testAttemptDetails.skipDuration
        )
    }

    fun onServerError(response: Throwable) {
        binding.itemTestAttemptShimmerLoading.root.visibility =
            View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility =
            View.VISIBLE
        AnimUtils.animateView(binding.emptyStateError.z)
        // checking if exception cases occur and showing error accordingly
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), response)
        ErrorUtils.showError(
            requireContext(),
            errorMessage
        )
    }

    override fun onStop() {
        super.onStop()
        // The remaining seconds are saved into the timer's configuration before the timer is
        // cancelled, so onResume can restart it from that point. If no value has been emitted yet,
        // the old configuration is kept.
        countDownTimerViewModel.remainingSeconds.value?.let {
            countDownTimerViewModel.configure(
                it,
                testDuration,
                TimeUnit.SECONDS
            )
        }
        countDownTimerViewModel.cancelTimer()
        // A refresh event for the test fragment is posted on every stop.
        EventBus.getDefault().j(
            RefreshFragment(
                ClassToReload.TEST_FRAGMENT
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // init runs before the shared view model is cleared.
        clearSharedViewModel()
    }

    fun showSectionalSubmitConfirmation() {
        val bundle = Bundle()
        bundle.putBoolean("sectional_submit", true)
        // The receiving dialog gets the 1-based number of the section being submitted.
        bundle.putInt("current_section_number", binding.sectionTabs.selectedTabPosition + 1)
        // Offline, a no-internet dialog is shown instead of the confirmation, so no submit is
        // offered without a connection.
        if (NetworkUtils.isOnline(requireContext()))
            TestAttemptDetailsConfirmationFragment
                .newInstance(bundle)
                .show(childFragmentManager, "TestAttemptDetailsConfirmationFragment")
        else
            showNoInternetDialog(true)
    }
}
