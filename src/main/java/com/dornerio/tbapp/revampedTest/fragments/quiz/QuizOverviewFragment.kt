/*
 * Shows a quiz summary, picks the quiz language and starts the quiz after a short countdown that
 * the user can cancel. Once the view exists, the fragment wires observers, retry buttons and the
 * timer, then asks the activity-scoped TestAttemptSharedViewModel to load the overview. Results
 * come back through quizOverviewResultLive, and handleResult moves the screen into its loading,
 * error or success state. On success the fields are filled, a language is chosen from the last
 * attempt, the saved preference or the only option, and the countdown is started. When the
 * countdown finishes it calls loadStateDataDefault. remainingMillis is shared by the timer ticks,
 * cancel, pause and resume, so a paused countdown continues where it stopped.
 */
package com.dornerio.tbapp.revampedTest.fragments.quiz

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import animation.ProgressBarAnimation
import clicks.setDebouncedClickListener
import app.config.AppPreferences
import app.test.databinding.BaseLoadingBinding
import app.errors.NetworkUtils
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.tests.testQuizRevamped.QuizOverviewData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.test.chooseLanguage.ChooseLanguageBottomSheetFragment

class QuizOverviewFragment : BaseFragment() {

    private lateinit var binding: BaseLoadingBinding
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    /**
     * Set from each successful response and read on every timer tick to choose between the
     * "Resuming" and "Starting" labels.
     */
    private var isResumingTest: Boolean = false
    /**
     * Kept so that cancelAutoStart can stop the progress animation; it stays null until
     * showAutoStart runs.
     */
    private var progressAnimation: ProgressBarAnimation? = null

    /**
     * Updated on each tick and reset to 3000 when the countdown finishes or is cancelled. onResume
     * treats any value below 3000 as a countdown that was running, and a recreated timer starts
     * from this value.
     */
    private var remainingMillis = 3000L // remaining countdown time in ms
    /**
     * Created in init and again in every onResume. init runs before loadQuizOverview, so the timer
     * exists before handleSuccess can call showAutoStart.
     */
    private lateinit var countDownTimer: CountDownTimer


    companion object {

        fun newInstance(): QuizOverviewFragment {
            return QuizOverviewFragment()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.test.R.layout.fragment_quiz_overview,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        loadQuizOverview()
    }

    private fun init() {
        initViewModel()
        observeViewModel()
        initNetworkContainer()
        createCountDownTimer()
    }

    private fun createCountDownTimer() {
        // The label adds 1 to the whole seconds left. For example, 2990 ms gives 2 + 1 = 3, 1990
        // gives 2 and 990 gives 1, so the user sees 3, 2, 1 rather than 2, 1, 0.
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                if (isResumingTest) {
                    binding.autoStartTv.text = "Resuming Quiz in ${(millisUntilFinished / 1000 + 1)}"
                } else {
                    binding.autoStartTv.text = "Starting Quiz in ${(millisUntilFinished / 1000 + 1)}"
                }
            }

            override fun onFinish() {
                // This is reset before the quiz starts, so a later onResume does not restart the
                // countdown.
                remainingMillis = 3000L
                testAttemptSharedViewModel.loadStateDataDefault("source_quiz_overview_fragment")
            }
        }
    }


    private fun initViewModel() {
        // The view model is scoped to the activity, so testNameLive, testName and isSubmitted are
        // shared with the other screens of the same activity.
        testAttemptSharedViewModel = ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)
    }

    private fun initNetworkContainer() {
        binding.noNetworkState.retry.setDebouncedClickListener {
            retry()
        }
        binding.errorState.retry.setDebouncedClickListener {
            retry()
        }
    }

    fun loadQuizOverview() {
        testAttemptSharedViewModel.loadQuizOverview()
    }

    private fun observeViewModel() {
        // viewLifecycleOwner stops delivery once the view is destroyed, so no binding access
        // happens after that.
        testAttemptSharedViewModel.quizOverviewResultLive.observe(viewLifecycleOwner) { requestResult ->
            handleResult(requestResult)
        }
        // Whenever any code sets testNameLive, the start button is retinted and the chosen
        // language name is shown in actionText.
        testAttemptSharedViewModel.testNameLive.observe(viewLifecycleOwner) {
            binding.startQuizMb.backgroundTintList = AppCompatResources.getColorStateList(
                requireContext(), ThemeAttributeUtils.getAttributeResId(
                    requireContext(),
                    R.attr.blue60
                )
            )
            binding.actionText.text = it
        }
    }

    private fun handleResult(requestResult: RequestResult<*>) {
        when (requestResult) {
            is RequestResult.Success<*> -> handleSuccess(requestResult)
            is RequestResult.Error<*> -> handleError(requestResult)
            is RequestResult.Loading<*> -> showLoadingState()
        }
    }

    private fun showLoadingState() {
        showLoading()
    }

    /**
     * While loading, only the contentState container is shown. hideLoading hides all three
     * containers and leaves the overview fields from handleSuccess visible.
     */
    private fun showLoading() {
        binding.contentState.root.visibility = View.VISIBLE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.contentState.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
    }

    private fun handleError(requestResult: RequestResult.Error<*>) {
        val error = requestResult.error

        // Connectivity is checked when the error is handled. When the device is online the failure
        // is treated as a server error, and otherwise the no-network state is shown.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(error)
        } else {
            onNetworkError(error)
        }
    }

    private fun handleSuccess(data: RequestResult.Success<*>) {
        val quizOverviewResponse = data.data as QuizOverviewData
        binding.endIcon.visibility = View.VISIBLE

        // The content layout is only made visible here for live quizzes; otherwise it keeps
        // whatever visibility the layout gives it.
        if (quizOverviewResponse.isLive) {
            binding.contentLayout.visibility = View.VISIBLE
        }
        binding.sixthText.text = quizOverviewResponse.quizName
        binding.sixthText.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.fifthText.visibility = View.VISIBLE
        binding.fourthText.text = quizOverviewResponse.questionCount.toString()
        binding.fourthText.visibility = View.VISIBLE
        binding.firstText.visibility = View.VISIBLE
        binding.secondText.text = quizOverviewResponse.marks.toString()
        binding.secondText.visibility = View.VISIBLE
        binding.footerText.visibility = View.VISIBLE
        binding.footerValue.text = quizOverviewResponse.time.toString()
        binding.footerValue.visibility = View.VISIBLE
        binding.thirdText.visibility = View.VISIBLE

        isResumingTest = quizOverviewResponse.resumingTest

        // When a test is being resumed and its last language is known, that language is selected
        // at once.
        if (quizOverviewResponse.resumingTest && !quizOverviewResponse.lastAttemptedQuizLanguage.isBlank()) {
            testAttemptSharedViewModel.testNameLive.value = quizOverviewResponse.lastAttemptedQuizLanguage
        }

        // With several languages the picker is shown, and the countdown starts only if a
        // last-attempted language exists or the saved preference is in the list. For example, with
        // ["English","Hindi"], no last language and preference "Hindi", Hindi is selected and the
        // countdown begins. With preference "Tamil" nothing is selected, so the user must pick a
        // language before starting.
        if (quizOverviewResponse.languageInfo.size > 1) {
            binding.selectLanguageCv.visibility = View.VISIBLE
            if(quizOverviewResponse.lastAttemptedQuizLanguage.isBlank()) {
                // preferred language
                val prefLang = AppPreferences.getPreferredQuizLang() ?: ""

                if (prefLang.isNotBlank() && prefLang in quizOverviewResponse.languageInfo) {
                    testAttemptSharedViewModel.testNameLive.value = prefLang
                    binding.actionText.text = prefLang
                    testAttemptSharedViewModel.isSubmitted = true
                    showAutoStart(quizOverviewResponse.resumingTest)
                }
            } else {
                testAttemptSharedViewModel.testNameLive.value = quizOverviewResponse.lastAttemptedQuizLanguage
                showAutoStart(quizOverviewResponse.resumingTest)
            }
        } else if (quizOverviewResponse.languageInfo.size == 1) {
            testAttemptSharedViewModel.testNameLive.value = quizOverviewResponse.languageInfo[0]
            showAutoStart(quizOverviewResponse.resumingTest)
        } else {
            binding.startQuizMb.backgroundTintList = AppCompatResources.getColorStateList(
                requireContext(), ThemeAttributeUtils.getAttributeResId(
                    requireContext(),
                    R.attr.blue60
                )
            )
            showAutoStart(quizOverviewResponse.resumingTest)

        }
        binding.startQuizMb.visibility = View.VISIBLE
        binding.startQuizMb.text = getString(quizOverviewResponse.quizCTA)
        // The listeners are set again on each success, so they capture this response's language
        // list.
        setupClickListeners(quizOverviewResponse.languageInfo)
        hideLoading()
    }

    private fun showAutoStart(isResumingTest: Boolean) {
        binding.progressBar.visibility = View.VISIBLE
        // The timer runs from the current remainingMillis, which is 3000 on a first run.
        countDownTimer.start()
        binding.autoStartTv.visibility = View.VISIBLE
        binding.cancelAutoStart.visibility = View.VISIBLE
        binding.startQuizMb.visibility = View.INVISIBLE
        binding.autoStartTv.setDebouncedClickListener{}
        progressAnimation = ProgressBarAnimation(binding.progressBar, 0f, 100f).apply {
            duration = 4000
        }

        binding.progressBar.startAnimation(progressAnimation)
    }

    private fun onServerError(error: Throwable) {
        binding.contentState.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
        AnimUtils.animateFadeIn(binding.errorState.progressBar)
        // The message is built from the throwable and shown in addition to the error container.
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showErrorMessage(requireContext(), errorMessage)
    }

    private fun onNetworkError(error: Throwable) {
        error.printStackTrace()
        binding.contentState.root.visibility = View.GONE
        binding.noNetworkState.root.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
        AnimUtils.animateFadeIn(binding.noNetworkState.progressBar)
        ErrorUtils.showErrorMessage(requireContext(), getString(R.string.network_not_found))
    }

    private fun retry() {
        // A retry repeats the request, and the result returns through the same observer, so the
        // loading, error and success handling is shared.
        loadQuizOverview()
    }

    private fun setupClickListeners(languageInfo: List<String>) {
        // Opening the language picker cancels the auto-start, so the quiz does not begin while the
        // user is choosing. The picker receives the current language list and the selected
        // testName.
        binding.selectLanguageCv.setDebouncedClickListener {
            val bundle = Bundle()
            bundle.putStringArrayList("LanguageInfo", languageInfo as ArrayList<String>)
            bundle.putString("SelectedLanguage", testAttemptSharedViewModel.testName)
            bundle.putBoolean("HideNavigation", false)
            bundle.putBoolean("preferred_lang",true)
            val bottomSheetFragment = ChooseLanguageBottomSheetFragment.newInstance(bundle)
            bottomSheetFragment.show(childFragmentManager, "ChooseLanguageBottomSheetFragment")

            cancelAutoStart()
        }

        binding.startQuizMb.setDebouncedClickListener {
            // a language has to be picked first when the quiz offers several
            if (testAttemptSharedViewModel.testNameLive.value.isNullOrBlank() && languageInfo.size > 1) {
                // The phone vibrates for 500 ms, using VibrationEffect on API 26 and above and the
                // older overload below that.
                val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    v.vibrate(500)
                }
                ToastUtil.showToast(requireContext(), getString(R.string.pls_choose_lang))
            } else {
                // This is the same call the countdown makes in onFinish, so tapping the button
                // starts the quiz immediately.
                testAttemptSharedViewModel.loadStateDataDefault("source_quiz_overview_fragment")
            }
        }

        binding.cancelAutoStart.setDebouncedClickListener {
            cancelAutoStart()
        }
    }

    private fun cancelAutoStart() {
        // The countdown state is reset, so a later onResume does not restart the timer.
        countDownTimer.cancel()
        remainingMillis = 3000L
        // Besides stopping the timer, the progress bar and countdown views are hidden and the
        // start button is shown again for a manual start.
        progressAnimation?.cancel()
        binding.progressBar.visibility = View.GONE
        binding.autoStartTv.visibility = View.GONE
        binding.cancelAutoStart.visibility = View.GONE
        binding.startQuizMb.visibility = View.VISIBLE
    }

    override fun onPause() {
        // Only the timer is stopped here and remainingMillis is kept. If the fragment is paused
        // with 1800 ms left, onResume builds an 1800 ms timer and the label continues from 2.
        countDownTimer.cancel()
        super.onPause()
    }

    override fun onResume() {
        // A CountDownTimer's length is fixed when it is constructed, so a new timer is built from
        // the current remainingMillis. On the first resume this value is still 3000, so nothing
        // starts here.
        createCountDownTimer()
        // continue the countdown only if it had already been running
        if (remainingMillis < 3000L) {
            countDownTimer.start()
        }
        super.onResume()
    }
}
