package com.dornerio.tbapp.revampedTest.fragments.test

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base.utils.testContent.ZoomTestContentDialogFragment
import com.dornerio.tbapp.models.tests.asm.Option
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNonNumericalData
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails
import com.dornerio.tbapp.models.tests.attempt.StateData
import com.dornerio.tbapp.models.tests.instructions.TestOptionalSectionSummaryData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import app.testAttempt.TestAttemptAdapter
import app.test.databinding.FragmentTestQuizBinding
import java.util.concurrent.TimeUnit
import app.fragment.util.LiveDataUtils
import app.errors.NetworkUtils

/**
 * [TestTypeTestAttemptViewPagerFragment] is for handling the questions of a particular test using viewpager.
 */
class TestTypeTestAttemptViewPagerFragment : BaseFragment() {
    lateinit var binding: FragmentTestQuizBinding
    lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    lateinit var countDownTimerViewModel: CountDownTimerViewModel
    var testDuration = 0L
    var isLoading = false
    var testAttemptAdapter: TestAttemptAdapter? = null
    var isHandled = false
    var questionIds = mutableListOf<String>()
    companion object {
        fun newInstance(): TestTypeTestAttemptViewPagerFragment {
            return TestTypeTestAttemptViewPagerFragment()
        }
    }

    fun observeViewModels() {
        testAttemptSharedViewModel.getQuestionsResultLive().observe(viewLifecycleOwner) {
            handleRequestResult(it)
        }
        with(countDownTimerViewModel) {
            getTimeText().observe(viewLifecycleOwner) { timeString ->
                binding.headerLayout.timerText.text = timeString
            }
            getProgress().observe(viewLifecycleOwner) { progress ->
                binding.headerLayout.timerProgress.progress = progress
            }
        }
        // Each new value is shown in a toast as the selected language, and then the response for
        // that language is loaded.
        LiveDataUtils.transform(testAttemptSharedViewModel.getTestNameLive()).observe(viewLifecycleOwner) { lang ->
            ToastUtil.showToast(
                requireContext(),
                "Language changed to $lang."
            )
            testAttemptSharedViewModel.loadSelectedLangResponse()
        }
        countDownTimerViewModel.getFinishedEvent().observe(viewLifecycleOwner) {
            // When time runs out, connectivity decides the path: online goes through the online
            // time-up handling, offline through the offline variant with fixed flags.
            if (NetworkUtils.isOnline(requireContext())) {
                handleTimeUpOnline()
            } else {
                handleTimeUpOffline(false, true)
            }
        }
        testAttemptSharedViewModel.getQuestionsFlagLive().observe(viewLifecycleOwner) {
            it?.apply {
                // True shows the marked style in red; false, and the null case skipped by the safe
                // call, restore the outlined button's stroke and text colours.
                if (it) {
                    binding.markButton.apply {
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
                    binding.markButton.apply {
                        strokeColor = binding.outlinedButton.strokeColor
                        text = "Mark & Next"
                        setTextColor(binding.outlinedButton.textColors)
                    }
                }
            }
        }
        // Any post-sync emission closes the hosting activity, whatever its value.
        testAttemptSharedViewModel.getPostSyncLive().observe(viewLifecycleOwner) {
            activity?.finish()
        }
        // Choosing a card flags the section time-up state, closes the end drawer, then moves to
        // that section.
        testAttemptSharedViewModel.getCardIndexLive().observe(viewLifecycleOwner) { index ->
            setSectionTimeUp(true)
            binding.drawerLayout.d(GravityCompat.END)
            handleSectionIndex(index)
        }

        testAttemptSharedViewModel.getStateDataResultLive().observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.Success -> {
                    val source = (it.data as? StateData)?.source
                    val totalTime = (it.data as? StateData)?.remT ?: 0
                    val active = (it.data as? StateData)?.isActive ?: true
                    // Only a resumed attempt that still has time left and is still active restarts
                    // the countdown here; any other source, a remaining time of zero or less, or a
                    // missing remaining time returns early. An attempt marked inactive opens the
                    // result instead.
                    if (source != "source_resume_dialog_screen" || totalTime <= 0 || !active) {
                        if (!active) {
                            invokeOpenResult()
                        }
                        return@observe
                    }
                    val len = getAttemptedSectionNames().size
                    val i = binding.viewPager.currentItem
                    // The pager page is used as an index into the attempted section names, so a
                    // page outside that list (for example, an empty list gives len 0) leaves the
                    // timer untouched rather than throwing.
                    if (i < 0 || i >= len) return@observe
                    // A missing question detail falls back to section number 0, and a missing
                    // section duration falls back to 0 millis.
                    val sectionNumber = testAttemptSharedViewModel.getQuestionDetails(getAttemptedSectionNames()[binding.viewPager.currentItem])?.sectionNumber ?: 0
                    setTimerMillis(testAttemptSharedViewModel.getSectionDuration(sectionNumber) ?: 0)
                    countDownTimerViewModel.startCountDown(
                        testAttemptSharedViewModel.getRemTime(),
                        getTimerMillis(),
                        TimeUnit.SECONDS, testAttemptSharedViewModel.getTestAttemptDetails().skipDuration
                    )
                }
                else -> {
                }
            }
        }
        LiveDataUtils.transform(testAttemptSharedViewModel.getIsOnlineLive()).observe(viewLifecycleOwner) {
            // The result is opened only when submit had been disabled, and submit is re-enabled
            // first so that a later emission does not open it again.
            if (!getSubmitEnabled()) {
                setSubmitEnabled(true)
                invokeOpenResult()
            }
        }

        testAttemptSharedViewModel.getToastLive().observe(viewLifecycleOwner) {
            invokeShowInstructions()
        }

        testAttemptSharedViewModel.getImageLive().observe(viewLifecycleOwner) {
            // An absent question value opens the dialog with an empty string.
            ZoomTestContentDialogFragment.newInstance(
                testAttemptSharedViewModel.getQuestionDetails(testAttemptSharedViewModel.getSelectedQuestionId())?.questionValue ?: "",
                false
            ).show(
                childFragmentManager,
                "ZoomTestContentDialogFragment"
            )
        }

        testAttemptSharedViewModel.getImageIndexLive().observe(viewLifecycleOwner) {
            it?.apply {
                if (it >= 0) {
                    val data = testAttemptSharedViewModel
                        .getQuestionDetails(testAttemptSharedViewModel.getSelectedQuestionId())
                        ?.questionData?.get(0) as GenericOptionNonNumericalData
                    // The index comes from the image-index stream and is used directly on the
                    // options list; only negative values are filtered out above.
                    val imageUrl = data.options[it] as Option
                    val value = imageUrl.value
                    // An option with no value opens no zoom dialog.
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
        testAttemptSharedViewModel.getCurrentLangStateLive().observe(viewLifecycleOwner) {
            handleStatusText(it)
        }
        testAttemptSharedViewModel.getTimeCounterLive().observe(viewLifecycleOwner) {
            handleSectionStart(it)
            binding.drawerLayout.d(GravityCompat.END)
        }
        testAttemptSharedViewModel.getSubmitResultLive().observe(viewLifecycleOwner) { auto ->
            val attemptTime = testAttemptSharedViewModel.getTotalDuration() - (countDownTimerViewModel.getRemainingSeconds().value ?: 0).toInt()
            if (testAttemptSharedViewModel.getTestAttemptDetails().isQuiz) {
                context?.let {
                    testAttemptSharedViewModel.trackQuizSubmitted(it, attemptTime, auto)
                }
            } else {
                context?.let {
                    testAttemptSharedViewModel.sendTestSubmittedEvent(it, attemptTime, auto)
                }
            }
        }
        testAttemptSharedViewModel.getSectionalSubmitLive().observe(viewLifecycleOwner) {
            handleSectionalSubmit(it)
        }
        testAttemptSharedViewModel.getHideViewLive().observe(viewLifecycleOwner) {
            if (it) {
                binding.headerLayout.hideableView.visibility = View.GONE
            } else {
                binding.headerLayout.hideableView.visibility = View.VISIBLE
            }
        }
        LiveDataUtils.transform(testAttemptSharedViewModel.getLastAnsweredLive()).observe(viewLifecycleOwner) {
            // The last-answered event only drives submit handling for tests that have a section
            // with optional questions.
            if (testAttemptSharedViewModel.getTestAttemptDetails().hasSectionWithOptionalQuestions) handleSubmitAction(it)
        }
        LiveDataUtils.transform(testAttemptSharedViewModel.getAttemptLimitLive()).observe(viewLifecycleOwner) {
            if (it) {
                handleAttemptLimit()
                // The flag is reset to false after handling so that the same true value does not
                // trigger the attempt-limit handling again.
                testAttemptSharedViewModel.getAttemptLimitLive().value = false
            }
        }

        testAttemptSharedViewModel.getOptionalPostResultLive().observe(viewLifecycleOwner) {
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
                    // A success here is cast unchecked to section details, so any other payload
                    // type throws.
                    val section = it.data as GenericSectionDetails
                    handleSectionEnd(section)
                }
            }
        }
        testAttemptSharedViewModel.getOptionalSectionLive().observe(viewLifecycleOwner) { details ->
            details?.also {
                handleOptionalSection(details)
            }
        }
        testAttemptSharedViewModel.getLoadingResultLive().observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.Loading -> {
                }
                is RequestResult.Success -> {
                    // Loading and error states are ignored; a success whose payload is not summary
                    // data is dropped without notice.
                    val result = it.data as? TestOptionalSectionSummaryData
                    result?.also {
                        handleOptionalSummary(it)
                    }
                }
                is RequestResult.Error -> {
                }
            }
        }
        testAttemptSharedViewModel.getSkipLimitLive().observe(viewLifecycleOwner) {
            invokeSkipTimeMessage()
        }

        countDownTimerViewModel.getWarningEvent().observe(viewLifecycleOwner) {
            handleTimerWarning()
        }
    }

}
