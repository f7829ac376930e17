/*
 * Shows one test question by its id and keeps its on-screen state in step with a test-attempt view
 * model that other screens share. The question's data, marks and flags are all read from that
 * shared model. A timer view model owned by this fragment counts the seconds spent on the
 * question, and the count is written back to the shared model on every tick and on pause. LiveData
 * observers handle answer results, resume events and requests addressed to this question id, and
 * they re-render the options or update the indicators. Bookmark changes also go to a separate
 * saved-question view model, and bookmark and review-flag changes are both sent back through the
 * shared model's sync call. The arguments must be read before any view model lookup, because every
 * lookup is keyed by the question id.
 */
package com.dornerio.tbapp.revampedTest.fragments.generic

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.test.databinding.WebQuestionBinding2
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_question.ObservableWebView
import com.dornerio.tbapp.models.common.DoubtOneToOneEnableModel
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNonNumericalData
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNumericalData
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import com.dornerio.tbapp.models.tests.attempt.StateData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.revampedTest.TestOptionUtils
import com.dornerio.tbapp.test.CountDownTimerViewModel
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.resource_module.R as RM
import app.testAttempt.QuestionClickListener
import livedata.debounce
import app.errors.NetworkUtils
import views.clickThrottle

/**
 * Each instance serves exactly one question id. Build instances through `create` so that the
 * argument keys match the ones `readArguments` expects.
 */
class TestAttemptGenericQuestionFragment : BaseFragment() {
    private lateinit var binding: WebQuestionBinding2
    private var doubtModel: DoubtOneToOneEnableModel? = null
    private var balloon: Balloon? = null
    /**
     * Holds the "open" argument, or 0 when it was not passed. Nothing in this class reads it after
     * it is stored.
     */
    private var openFlag : Int = 0
    /**
     * Holds the "t" argument, or 0 when it was not passed. Nothing in this class reads it after it
     * is stored.
     */
    private var timeSetting : Int = 0
    private lateinit var testAttemptSharedViewModel: TestAttemptSharedViewModel
    private lateinit var countDownTimerViewModel: CountDownTimerViewModel
    /**
     * This is an instance field, so the guard it drives only blocks a second timer setup within
     * the same fragment object. A new instance always creates and seeds its timer again.
     */
    private var viewModelInitialized = false
    /**
     * Set by `refreshOptions` to the index of the last option-typed entry in the question data.
     * For example, the list [numerical, other, non-numerical] gives 2.
     */
    private var lastOptionIndex: Int = 0
    private lateinit var norraRioSharedViewModel: NorraRioSharedViewModel
    /**
     * Stays empty until `readArguments` runs. Any lookup made before that would ask the shared
     * model for the empty id.
     */
    private var questionId: String = ""
    /**
     * Keeps its empty default when `create` got a null source, because `getString` then returns
     * null and the `let` block is skipped.
     */
    private var source: String = ""

    companion object Factory {
        /**
         * Optional arguments that are null are left out of the bundle, so `readArguments` falls
         * back to 0 for "open" and "t". The source is always written under "where", even when it
         * is null.
         */
        fun create(questionId: String, source:String? = null,open: Int? = null, timeSetting: Int? = null) = TestAttemptGenericQuestionFragment().apply {
            this.arguments =  Bundle().apply {
                putString("question_id", questionId)
                putString("where", source)
                open?.let { putInt("open", it) }
                timeSetting?.let { putInt("t", it) }
            }
        }
    }

    //region LIFECYCLE
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView =  DataBindingUtil.inflate<WebQuestionBinding2>(
            inflater, R.layout.fragment_test_attempt_generic_question,
            container,
            false
        )
        // The binding is assigned here, before `onViewCreated`, and every later step reads it
        // through this field.
        binding = rootView
        return rootView.root
    }

    override fun onPause() {
        super.onPause()
        // A count of zero is not stored, so a pause before the first tick leaves any earlier
        // stored time in place. The job is cancelled either way, and `onResume` starts it again
        // from the stored value.
        if (countDownTimerViewModel.elapsedSeconds != 0L) {
            testAttemptSharedViewModel.setElapsedTime(questionId, countDownTimerViewModel.elapsedSeconds)
        }
        countDownTimerViewModel.cancelJob()
    }

    override fun onResume() {
        super.onResume()
        // The timer restarts on resume unless both conditions hold: the instructions have been
        // shown and the shared model reports a refresh. In that case the label is only redrawn
        // from the stored time, and the clock stays stopped.
        if (!testAttemptSharedViewModel.isInstructionsShown || !testAttemptSharedViewModel.isRefresh()) {
            countDownTimerViewModel.startQuestionTimer(testAttemptSharedViewModel.getElapsedTime(questionId), testAttemptSharedViewModel.getRemTime())
        } else {
            binding.titleText.text =
                testAttemptSharedViewModel.getQuestionLabel(testAttemptSharedViewModel.getElapsedTime(questionId).toInt())
        }

        // Marks this question as the one on screen. The resume-dialog observer below depends on
        // this, because it restarts the timer only for the selected question.
        testAttemptSharedViewModel.selectedQuestionId = questionId
        // Publishes this question's review flag to the shared LiveData. If the details are
        // missing, null is published.
        testAttemptSharedViewModel.questionsFlagLive.value = testAttemptSharedViewModel.getQuestionDetails(questionId)?.isMarkedForReview
    }

    /**
     * Missing integer arguments read as 0. Missing string arguments leave the current field values
     * unchanged.
     */
    fun readArguments() {
        arguments?.let { bundle ->
            bundle.getString("question_id")?.let { questionId = it }
            bundle.getString("where")?.let { source = it }
            openFlag = bundle.getInt("open",0)
            timeSetting = bundle.getInt("t",0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `init` must run before `updateQuestionDisplay`, because the display reads the view
        // models that `init` obtains.
        init()
        updateQuestionDisplay()
    }
    //endregion

    //region INITIALIZATION
    private fun init() {
        doubtModel = RemoteConfigManager2.getInstance().doubtOneToOneEnableModel
        initViews()
        hideKeyboard()
        // Arguments are read after `initViews` but before `initViewModel`, because `initViewModel`
        // seeds the timer with the elapsed time stored for `questionId`. The icon swap in
        // `initViews` only needs the remote-config model.
        readArguments()
        initViewModel()
        observeViewModels()
        setupClickListeners()
        setupSkipBalloon()
    }

    private fun hideKeyboard() {
        requireActivity().currentFocus?.let { currentFocusView ->
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
        }
    }

    private fun initViews() {
        // When the remote config turns on `changeReportToDoubt`, the bookmarkButton icon is
        // replaced. Without a config model or a context, the layout's icon stays.
        doubtModel?.let { doubtModel ->
            if (doubtModel.changeReportToDoubt) {
                context?.let { context ->
                    binding.bookmarkButton.setImageDrawable(ContextCompat.getDrawable(context, RM.drawable.ic_doubt_test))
                }
            }
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so every question fragment of the attempt shares one instance
        // and its per-question maps.
        testAttemptSharedViewModel = ViewModelProvider(requireActivity()).get(TestAttemptSharedViewModel::class.java)

        if (!viewModelInitialized) {
            // The timer model is scoped to this fragment. It starts from the seconds already
            // stored for this question, so returning to a question continues its count rather than
            // resetting it.
            countDownTimerViewModel = ViewModelProvider(this).get( CountDownTimerViewModel::class.java)
            countDownTimerViewModel.elapsedSeconds = testAttemptSharedViewModel.getElapsedTime(questionId)
            viewModelInitialized = true
        }

        // Shows the label for the stored elapsed time at once, before the first tick arrives from
        // the timer.
        binding.titleText.text =
            testAttemptSharedViewModel.getQuestionLabel(testAttemptSharedViewModel.getElapsedTime(questionId).toInt())

        norraRioSharedViewModel =
            ViewModelProvider(requireActivity())[NorraRioSharedViewModel::class.java]
    }

    private fun observeViewModels() {
        // On every tick the label is updated and the running count is written back to the shared
        // model. This keeps the shared model current even if the app is killed before `onPause`.
        countDownTimerViewModel.labelText?.observe(viewLifecycleOwner) {label ->
            binding.titleText.text = label
            if (countDownTimerViewModel.elapsedSeconds != 0L) {
                testAttemptSharedViewModel.setElapsedTime(questionId, countDownTimerViewModel.elapsedSeconds)
            }
        }
        // The answered id is debounced and compared to this question, so only the fragment that
        // shows the answered question redraws its indicator.
        testAttemptSharedViewModel.lastAnsweredLive.debounce().observe(viewLifecycleOwner) {
            if (questionId == it) {
                updateAttemptedIndicator()
            }
        }

        // Any successful answer result re-renders this question's options. Failure and loading
        // results are ignored.
        testAttemptSharedViewModel.answerResultLive.observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.Success<*> -> {
                    refreshOptions()
                }

                else -> {
                }
            }
        }

        testAttemptSharedViewModel.stateDataResultLive.observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.Success<*> -> {
                    it.data?.let { data ->
                        if (data is StateData) {
                            val src = data.source
                            val remT = data.remT

                            // The timer restarts only for a resume coming from the resume dialog,
                            // only in the fragment that holds the selected question, and only
                            // while time remains. For example, with remT = 0 nothing restarts.
                            if (src == "source_resume_dialog_screen") {
                                if (testAttemptSharedViewModel.selectedQuestionId.equals(questionId) && remT > 0) {
                                    countDownTimerViewModel.startQuestionTimer(
                                        testAttemptSharedViewModel.getElapsedTime(
                                            questionId
                                        ), testAttemptSharedViewModel.getRemTime()
                                    )
                                }
                            }
                        }
                    }

                }

                else -> {
                }

            }
        }

        testAttemptSharedViewModel.selectedLangLive.debounce().observe(viewLifecycleOwner) {
            // This LiveData is used here as a per-question trigger to toggle the review flag. A
            // null value becomes "", which never matches a real id.
            if (questionId == it.orEmpty()) {
                toggleMarkedForReview()
                // The value is cleared after handling so that it is not delivered again when an
                // observer re-attaches to this LiveData. Without the reset, the flag would toggle
                // a second time.
                testAttemptSharedViewModel.selectedLangLive.value = null
            }
        }

        testAttemptSharedViewModel.errorMessageLive.observe(viewLifecycleOwner) {
            if (questionId == it.orEmpty()) {
                // Works like the trigger above: a matching id submits the marked responses, and
                // the value is then cleared so the submission does not run again.
                submitMarkedResponses()
                testAttemptSharedViewModel.errorMessageLive.value = null
            }
        }

        // A matching id re-renders the options and the attempted indicator. This value is not
        // cleared, so it is delivered again whenever the view is recreated.
        testAttemptSharedViewModel.currentLangLive.observe(viewLifecycleOwner) {
            if (questionId == it.orEmpty()) {
                refreshOptions()
                updateAttemptedIndicator()
            }
        }

        testAttemptSharedViewModel.scrollLockLive
            .observe(viewLifecycleOwner) { shouldLock ->
                if (shouldLock) {
                    // Only a true value acts. A false value does not undo an earlier call to
                    // `stopParentScroll`.
                    stopParentScroll()
                }
            }

        testAttemptSharedViewModel.numericalSubmitLive
            .debounce()
            .observe(viewLifecycleOwner) { value ->
                value?.let {
                    // This value is not filtered by question id, so every fragment that is
                    // observing at that moment calls `reapplyAnswer` with the same value.
                    testAttemptSharedViewModel.reapplyAnswer(
                        it, NetworkUtils.isOnline(context))
                }
            }

        testAttemptSharedViewModel.errorToastLive
            .observe(viewLifecycleOwner) { errorData ->
                errorData?.let {
                    // The pair holds the message first and the target question id second. Only the
                    // matching fragment shows the toast.
                    if (it.second == questionId) {
                        ToastUtil.showErrorToast(context, it.first)
                    }
                }
            }
    }
    //endregion

    //region UI SETUP
    private fun setupClickListeners() {
        binding.bookmarkButton.clickThrottle {
            // Posts this id to the shared model. The tap handling happens wherever that LiveData
            // is observed.
            testAttemptSharedViewModel.reportQuestionIdLive.value = questionId
        }

        // The backButton is the bookmark toggle. Its icon is set in `updateQuestionDisplay` and
        // `toggleBookmark`.
        binding.backButton.clickThrottle {
            toggleBookmark()
        }

        // The menuButton toggles the review flag. It is only made visible when the attempt is a
        // test.
        binding.menuButton.clickThrottle {
            toggleMarkedForReview()
        }
    }

    private fun setupSkipBalloon() {
        // The balloon is tied to the view lifecycle owner and closes when tapped. It is created
        // only when a context is available.
        context?.let { ctx ->
            balloon = Balloon.Builder(ctx)
                .setWidth(240)
                .setHeight(Int.MIN_VALUE)
                .setText("1. Marks will be deducted if no option is selected in this question. \n 2. If you want to leave this question unattempted, please mark the last option. ")
                .setTextColorResource(R.color.white)
                .setTextSize(12f)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowSize(6)
                .setArrowPosition(0.5f)
                .setPadding(8)
                .setCornerRadius(8f)
                .setBackgroundColorResource(R.color.grey90)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(viewLifecycleOwner)
                .setDismissWhenClicked(true)
                .build()
        }

        // Tapping the skip-marks container shows the balloon below that container. If the balloon
        // was not built, the tap does nothing.
        binding.questionContainer.setOnClickListener { view ->
            balloon?.let { balloon ->
                val anchorView = binding.questionContainer
                balloon.showAlignBottom(anchorView)
            }
        }
    }

    private fun updateQuestionDisplay() {
        // The review button starts hidden in the layout and is shown here only for tests. Nothing
        // here hides it for other attempt types.
        if (testAttemptSharedViewModel.testAttemptDetails.isTest) {
            binding.menuButton.visibility = View.VISIBLE
        }

        testAttemptSharedViewModel.getQuestionDetails(questionId)?.let { it ->
            val posMarks = it.posMarks
            val negMarks = it.negMarks
            val skippedMarks = it.skippedMarks
            val questionNum = it.questionNumber
            val isBookmarked = it.isBookmarked
            val isMarkedForReview = it.isMarkedForReview
            val isComp = it.isComp
            // Marks are formatted as floats. A positive mark of 2 is shown as " + 2.0 ". A null
            // mark leaves its view in its layout state.
            if (posMarks != null) {
                val plusScore = posMarks.toFloat()
                binding.scoreText.text = " + $plusScore "
                binding.scoreText.visibility = View.VISIBLE
            }
            if (negMarks != null) {
                val minusScore = negMarks.toFloat()
                binding.pageCountText.text = " - $minusScore "
                binding.pageCountText.visibility = View.VISIBLE
            }
            if (skippedMarks != null) {
                val skipScore = skippedMarks.toFloat()
                // The skip penalty is shown only when the attempt supports a skip option.
                // Otherwise the container is hidden but still takes up space. When `skippedMarks`
                // is null, the container's visibility is left unchanged.
                if (testAttemptSharedViewModel.testAttemptDetails.hasSkipOptionSupport) {
                    binding.urlText.text = " - $skipScore"
                    binding.questionContainer.visibility = View.VISIBLE
                } else {
                    binding.questionContainer.visibility = View.INVISIBLE
                }
            }

            if (isBookmarked) {
                binding.backButton.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), RM.drawable.ic_basic_bookmarked)
                )
            } else {
                binding.backButton.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), RM.drawable.ic_bookmark_bold)
                )
            }
            if (isMarkedForReview) {
                binding.menuButton.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), RM.drawable.ic_test_question_marked_for_review)
                )
            } else {
                binding.menuButton.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), RM.drawable.ic_submit_marked_for_review)
                )
            }
            // The timerText view is used to show the question number, and
            // `updateAttemptedIndicator` changes its background later.
            binding.timerText.text = questionNum.toString()
            if (testAttemptSharedViewModel.testAttemptDetails.isQuiz) {
                binding.timerText.visibility = View.GONE
            } else {
                binding.timerText.visibility = View.VISIBLE
            }
            // `atBottom` is a local variable shared by the click handler and the scroll listener.
            // The listener flips it at the bottom and top edges, and the click scrolls to
            // whichever edge is opposite.
            if (isComp) {
                var atBottom = false
                binding.bottomBarLayout.visibility = View.VISIBLE
                val stringJump = resources.getString(RM.string.jump_to_question)
                val stringCompJump = resources.getString(RM.string.jump_to_comprehension)
                // Jumps down to the question, or back up to the comprehension once at the bottom
                binding.bottomBarLayout.setOnClickListener { v: View? ->
                    if (atBottom) {
                        // On devices newer than N the question and options sit in `contentScroll`,
                        // so that view is scrolled. On older devices the question web view is
                        // paged instead.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                            binding.contentScroll.smoothScrollTo(0, 0)
                        } else {
                            binding.questionWebView.pageUp(true)
                        }
                    } else {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                            binding.contentScroll.fullScroll(View.FOCUS_DOWN)
                        } else {
                            binding.questionWebView.pageDown(true)
                        }
                    }
                }

                try {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        // The early return stops the top-edge check from running on the same
                        // callback that reached the bottom. That matters when content is too short
                        // to scroll, where both checks would otherwise fire at once.
                        binding.contentScroll.setOnScrollChangeListener { view: View?, i4: Int, i5: Int, i6: Int, i7: Int ->
                            if (!binding.contentScroll.canScrollVertically(1) && !atBottom) {
                                atBottom = true
                                binding.hintText.text = stringCompJump
                                binding.stopButton.setImageResource(RM.drawable.ic_up_arrow_svg)
                                return@setOnScrollChangeListener
                            }
                            if (!binding.contentScroll.canScrollVertically(-1)) {
                                atBottom = false
                                binding.hintText.text = stringJump
                                binding.stopButton.setImageResource(RM.drawable.ic_analysis_down_arrow)
                            }
                        }
                    } else {
                        // Same edge logic as above, but driven by the web view's own scroll
                        // callback on devices that are N or older.
                        binding.questionWebView.setOnScrollChangedCallback(object :
                            ObservableWebView.OnScrollChangedListener {
                            override fun onScrollChanged2(i4: Int, i5: Int, i6: Int, i7: Int) {
                                if (!binding.questionWebView.canScrollVertically(1) && !atBottom) {
                                    atBottom = true
                                    binding.hintText.text = stringCompJump
                                    binding.stopButton.setImageResource(RM.drawable.ic_up_arrow_svg)
                                    return
                                }
                                if (!binding.questionWebView.canScrollVertically(-1)) {
                                    atBottom = false
                                    binding.hintText.text = stringJump
                                    binding.stopButton.setImageResource(RM.drawable.ic_analysis_down_arrow)
                                }
                            }
                        })
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        // Repeated outside the `let` so that the question-number visibility is also set when no
        // details are found for this id.
        if (testAttemptSharedViewModel.testAttemptDetails.isQuiz) {
            binding.timerText.visibility = View.GONE
        } else {
            binding.timerText.visibility = View.VISIBLE
        }

        binding.forwardButton.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        refreshOptions()
        updateAttemptedIndicator()
    }

    //endregion

    //region QUESTION RENDERING

    private fun refreshOptions() {
        val questionDetails = testAttemptSharedViewModel.getQuestionDetails(questionId)
        
        // An empty data list gets a placeholder non-numerical entry added to it. This changes the
        // list stored in the shared model, so it is no longer empty on later calls.
        questionDetails?.questionData?.let { questionData ->
            if (questionData.isEmpty()) {
                questionData.add(GenericOptionNonNumericalData(isLangChanged = false))
            }

            // Scans the whole list, but only the last option-typed entry's index is kept.
            questionData.forEachIndexed { index, type ->
                if (type is GenericOptionNonNumericalData || type is GenericOptionNumericalData) {
                    lastOptionIndex = index
                }
            }

            // Only the first entry is rendered, and only when it is option-typed. A list whose
            // first entry is another type renders nothing, even if option entries come later.
            if (questionData.isNotEmpty() && (questionData[0] is GenericOptionNumericalData || questionData[0] is GenericOptionNonNumericalData)) {
                renderOptions(questionData[0], testAttemptSharedViewModel)

            }
        }
    }

    private fun renderOptions(
        it: Any?,
        mClickListener: QuestionClickListener
    ) {
        // The cache mode is set on the solution web view even on devices that render into the
        // question web view.
        binding.solutionWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Older devices show the options inside the question web view
        val webView2 =  if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N) binding.solutionWebView else binding.questionWebView
        webView2.visibility = View.VISIBLE

        // The chosen web view is made visible before this check, so an item of any other type
        // leaves it visible with nothing loaded.
        when (it) {
            is GenericOptionNonNumericalData -> {
                var explanation = ""
                // Picks the prompt of the last option, in list order, that matches a marked entry.
                // For example, marked ["B"] with prompts ["A","B"] gives "B", and no match leaves
                // an empty string.
                for (el in it.markedOption) {
                    for (option in it.options) {
                        if (el == option.prompt) {
                            explanation = option.prompt ?: ""
                        }
                    }
                }

                // The shared view model is passed in as the click listener (see `refreshOptions`),
                // so option taps inside the web view reach it directly.
                TestOptionUtils.builder.loadQuestionWithOptions(
                    it.question, it.options, explanation, webView2, mClickListener,
                    it.sectionNumber, it.questionId,  it.isMAMCQ, it.markedOption,
                )
            }

            is GenericOptionNumericalData -> {
                // Numerical questions load with the user's stored answer instead of marked
                // options.
                TestOptionUtils.builder.loadNumericalQuestion(
                    it.questionDetails, webView2, mClickListener,
                    it.sectionNumber, it.questionId, it.userAnswer,
                )
            }
        }

        // Set after loading, and only on the solution web view.
        binding.solutionWebView.settings.setAllowContentAccess(
            true,
        )
    }
    //endregion

    //region USER ACTIONS
    private fun toggleBookmark() {
        // The flag is flipped on the shared details object itself. The icon, the saved-question
        // model and the sync call then follow from the new value.
        testAttemptSharedViewModel.getQuestionDetails(questionId)?.let { questionDetails ->
            questionDetails.isBookmarked = !questionDetails.isBookmarked
            if (questionDetails.isBookmarked) {
                binding.backButton.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), RM.drawable.ic_basic_bookmarked)
                )
                saveQuestionToSaved(questionDetails)
            } else {
                binding.backButton.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), RM.drawable.ic_bookmark_bold)
                )
                removeFromSaved(questionId)
            }
            // The sync runs after either branch, so both bookmarking and un-bookmarking are sent.
            testAttemptSharedViewModel.syncQuestionResponse(questionId, "sync")
        }
    }

    private fun toggleMarkedForReview() {
        // The flag, the shared flag LiveData, the section's review list and the icon are all
        // updated together so that they agree with each other.
        testAttemptSharedViewModel.getQuestionDetails(questionId)?.let { it ->
            it.isMarkedForReview = !it.isMarkedForReview
            if (it.isMarkedForReview) {
                testAttemptSharedViewModel.questionsFlagLive.value = true
                binding.menuButton.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), RM.drawable.ic_test_question_marked_for_review)
                )
                // When the section details or their list are missing, the add is skipped silently,
                // but the sync below still runs.
                testAttemptSharedViewModel.getSectionDetails(it.sectionNumber)?.markedForReviewList?.add(questionId)
                testAttemptSharedViewModel.syncQuestionResponse(
                    questionId,
                    "sync",
                    false
                )
                // A toast is shown only when marking. Unmarking gives no toast.
                ToastUtil.showToast(requireContext(), "Marked For Review")
            } else {
                testAttemptSharedViewModel.questionsFlagLive.value = false
                testAttemptSharedViewModel.getSectionDetails(it.sectionNumber)?.markedForReviewList?.remove(questionId)
                testAttemptSharedViewModel.syncQuestionResponse(
                    questionId,
                    "sync",
                    false
                )
                binding.menuButton.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), RM.drawable.ic_submit_marked_for_review)
                )
            }
        }
    }

    private fun saveQuestionToSaved(questionDetails: QuestionDetails) {
        // The saved entry is labelled "Quiz" for quiz attempts and "Test" for every other attempt.
        val type = if (testAttemptSharedViewModel.testAttemptDetails.isQuiz) "Quiz" else "Test"
        norraRioSharedViewModel.saveQuestionResponse(
            questionDetails.questionId,
            questionDetails.isAttempted,
            questionDetails.questionLang,
            type,
            testAttemptSharedViewModel.getTestNameOrDefault(),
            testAttemptSharedViewModel.testAttemptDetails.testId
        )
    }

    private fun updateAttemptedIndicator() {
        try {
            testAttemptSharedViewModel.getQuestionDetails(questionId)?.let { questionDetails ->
                val sectionNumber = questionDetails.sectionNumber
                val sectionDetails = testAttemptSharedViewModel.getSectionDetails(sectionNumber)

                // The blue circle means the id is in its section's attempted list. A missing
                // section or list falls back to the skip drawable taken from the theme.
                if (sectionDetails?.attemptedList?.contains(questionId) == true) {
                    binding.timerText.background =
                        ContextCompat.getDrawable(requireContext(), RM.drawable.circle_blue_test)
                } else {
                    binding.timerText.background = ContextCompat.getDrawable(
                        requireContext(),
                        ThemeAttributeUtils.getAttrResId(
                            requireContext(),
                            RM.attr.circle_skip_drawable
                        )
                    )
                }
            }
        } catch (throwable: Exception) {
            // Any failure here, such as `requireContext` throwing after the fragment is detached,
            // is recorded to Crashlytics and not rethrown.
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    private fun removeFromSaved(id: String) {
        norraRioSharedViewModel.postRemovedQuestionId(id)
    }

    /**
     * Sends the stored marked responses again through `selectAnswer`, with the online state and a
     * final argument of true.
     */
    private fun submitMarkedResponses() {
        val questionDetails = testAttemptSharedViewModel.getQuestionDetails(questionId)

        var shouldRefreshOptions = true
        // For a multi-answer question with marked responses, only the first response is sent. For
        // example, [A, B] produces one `selectAnswer(A)` call, while a single-answer question with
        // [A, B] produces two calls.
        if (questionDetails != null && questionDetails.isMAMCQ) {
            val markedResponses = testAttemptSharedViewModel.getQuestionDetails(questionId)?.markedResponses
            if (!markedResponses.isNullOrEmpty()) {
                testAttemptSharedViewModel.selectAnswer(
                    testAttemptSharedViewModel.getQuestionDetails(questionId)?.markedResponses!![0],
                    questionId,
                    testAttemptSharedViewModel.getQuestionDetails(questionId)?.sectionNumber ?: 1,
                    NetworkUtils.isOnline(requireContext()),
                    true
                )
                shouldRefreshOptions = false
            }
        }

        if (shouldRefreshOptions) {
            // If the question details are missing, the section number falls back to 1. An empty or
            // null list sends nothing.
            testAttemptSharedViewModel.getQuestionDetails(questionId)?.markedResponses?.forEach {
                testAttemptSharedViewModel.selectAnswer(
                    it,
                    questionId,
                    testAttemptSharedViewModel.getQuestionDetails(questionId)?.sectionNumber ?: 1,
                    NetworkUtils.isOnline(requireContext()),
                    true
                )
            }
        }

        // Options are always re-rendered afterwards, whichever branch ran.
        refreshOptions()
    }

    private fun stopParentScroll() {
        // Asks headerLayout's parent views not to intercept touch events, so the current gesture
        // is not taken over by a scrolling container.
        binding.headerLayout.requestDisallowInterceptTouchEvent(true)
    }
    //endregion


}
