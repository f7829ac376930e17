/*
 * Shows live poll questions over a course video and collects the viewer's answers. Four question
 * kinds are handled: yes/no (two option cards), numeric (a text field), single-choice MCQ and
 * multi-select MAMCQ (each a grid of options). Each kind is shown, ended and scored by a LiveData
 * stream on the fragment-scoped RenriTecViewModel. State the video screen needs is pushed to the
 * activity-scoped CourseVideoSharedViewModel: poll active, timer running, loading, pause and
 * first-fetch flags. onViewCreated runs a fixed sequence: read arguments, register click
 * listeners, build adapters, create both view models, attach observers, then request the poll
 * entity. Option clicks and poll reminders arrive through EventBus only between onStart and
 * onStop.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import animation.ProgressBarAnimation
import com.bumptech.glide.request.RequestOptions
import com.jaltetia.liveclasspolling.ui.adapters.MAMCQTypeQuestionAdapter
import com.jaltetia.liveclasspolling.ui.adapters.MultipleTypeQuestionAdapter
import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFunnelAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollInteractionEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.models.liveClassPolling.LivePollReminder
import com.dornerio.tbapp.models.liveClassPolling.MissedQuestionData
import com.dornerio.tbapp.models.liveClassPolling.MissedQuestionRequest
import com.dornerio.tbapp.models.liveClassPolling.OngoingQuestion
import com.dornerio.tbapp.models.liveClassPolling.Option
import com.dornerio.tbapp.models.liveClassPolling.Que
import com.dornerio.tbapp.models.liveClassPolling.firebase.PublishedQuestion
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.dornerio.tbapp.network.RequestResult
import app.databinding4.LivePollLayoutBinding as LivePollingQuestionFragmentBinding
import de.greenrobot.event.EventBus
import app.analytics.events.LivePollFailureEvent
import app.analytics.events.LivePollFunnelEvent
import app.analytics.events.LivePollInteractionEvent
import factory.ViewModelFactory
import app.polling.leaderboard.ClassTopLeaderBoardAdapter
import polldata.LivePollResult
import polldata.LivePollStatus
import renritec.RenriTecScheduler
import utils.joinWithComma
import imageloading.loadImage
import utils.observeEvent
import utils.showTopSnackBar
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.jaltetia.liveclasspolling.R as LivePollR

/**
 * Holds the UI state of the poll on screen: the current option list, remaining time, the yes/no
 * answer lock and the analytics fields read from the arguments and the shared view model.
 */
@Suppress("TooManyFunctions", "LargeClass")
class RenriTecQuestionsFragment : BaseFragment() {

    companion object {

        /**
         * Packs every argument into the Bundle under the exact keys later read by readArguments,
         * initViewModels and getEntityIdArg, so a key renamed here must be renamed there too.
         * productId may be null and is stored as a null string.
         */
        fun newInstance(
            entityId: String,
            parentId: String,
            parentType: String,
            lessonId: String,
            forDownloadedVideo: Boolean,
            isLiveNow: Boolean,
            productId: String?,
            productName: String
        ) = RenriTecQuestionsFragment().apply {
            // Fragment arguments are kept when the system recreates the fragment, so the poll
            // context survives configuration changes and process restarts.
            arguments = Bundle().apply {
                putString("ENTITY_ID", entityId)
                putString("parent_id", parentId)
                putString("parent_type", parentType)
                putString("lesson_id", lessonId)
                putString("PRODUCT_ID", productId)
                putString("PRODUCT_NAME", productName)
                putBoolean("forDownloadedVideo", forDownloadedVideo)
                putBoolean("isLiveNow", isLiveNow)
            }
        }
    }

    /**
     * Assigned in onCreateView. Any access before that, or from a callback that outlives the view,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LivePollingQuestionFragmentBinding
    /**
     * The ranker list last handed to the leaderboard adapter. clearLeaderboard empties it in place
     * before notifying the adapter.
     */
    private var leaderboardRankers: MutableList<Ranker>? = null
    /**
     * One slot shared by both MCQ and MAMCQ. It holds whichever option list submitMultipleOptions
     * or submitMamcqOptions stored last, and the next question-type event clears it in place.
     */
    var options: MutableList<Option>? = null
        private set
    /**
     * Updated from the second value of each countdownProgressLiveData pair. It is passed with
     * every submit call, so answers made before the first progress tick report 0.
     */
    var remainingSeconds = 0
        private set
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created in initViewModels with a ViewModelFactory, so it is scoped to this fragment and not
     * to the activity.
     */
    lateinit var viewModel: RenriTecViewModel
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the video screen
     * uses. All cross-screen flags pass through it.
     */
    private lateinit var courseVideoSharedViewModel: CourseVideoSharedViewModel
    private lateinit var multipleTypeQuestionAdapter: MultipleTypeQuestionAdapter
    private lateinit var mamcqTypeQuestionAdapter: MAMCQTypeQuestionAdapter
    private lateinit var questionLevelLeaderBoardAdapter: ClassTopLeaderBoardAdapter
    /**
     * Only an exact false shows the retry layout on load errors. A null, which happens when the
     * fragment has no arguments, suppresses it just like true.
     */
    var forDownloadedVideo: Boolean? = false
        private set
    /**
     * Passed unchanged to viewModel.getEntity when poll data is requested.
     */
    private var isLiveNow: Boolean? = false
    /**
     * targetTitle, targetId, productId, productName, entityName and superGroup exist only to fill
     * LivePollInteractionEventAttributes. A null becomes an empty string there.
     */
    private var targetTitle: String? = ""
    private var targetId: String? = ""
    private var productId: String? = ""
    private var productName: String? = ""
    var entityId: String? = ""
        private set
    private var entityName: String? = ""
    private var superGroup: String? = ""
    /**
     * Set from each missed-question request. Only the value "manual" makes the missed-question
     * handlers show toasts, so automatic lookups stay silent.
     */
    var pollingMethod: String? = ""
    /**
     * Yes/no answer lock. selectOptionOne and selectOptionTwo set it to false, and only
     * resetOptionColors sets it back to true, so each yes/no question accepts a single tap.
     */
    private var isAnswerable = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        newConfig.toString()
    }

    /**
     * Inflates through DataBinding with attachToRoot false, because the fragment manager adds the
     * returned root to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LivePollR.layout.live_polling_question_fragment,
            container,
            false
        )

        return binding.root
    }

    /**
     * Each RecyclerView is nullable in the binding, so an adapter is created only when its view
     * exists in the inflated layout. Code that later touches an adapter relies on its view being
     * present.
     */
    fun setupAdapters() {

        binding.multipleOptionsTypeQstnsRv?.let {
            // Four columns is only the starting value. submitMultipleOptions resets the span count
            // to the number of options so they all fit in one row.
            it.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
            multipleTypeQuestionAdapter = MultipleTypeQuestionAdapter()
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = multipleTypeQuestionAdapter
        }

        binding.mamacqRv?.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
            mamcqTypeQuestionAdapter = MAMCQTypeQuestionAdapter()
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = mamcqTypeQuestionAdapter
        }

        binding.leaderboardRv?.let {
            // Three columns is the starting value. showResultDetails replaces it with the number
            // of rankers, with a floor of one.
            it.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            questionLevelLeaderBoardAdapter =
                ClassTopLeaderBoardAdapter(RenriTecScheduler.application)
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = questionLevelLeaderBoardAdapter
        }
    }

    /**
     * The call order matters. The observers use the adapters and both view models, so
     * setupAdapters and initViewModels must run before initViewModelObservers, and requestPollData
     * must come last so no result arrives before anything is listening.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()
        initViews()
        setupAdapters()
        initViewModels()
        initViewModelObservers()
        requestPollData()
    }

    /**
     * Reads the argument directly instead of the entityId field. A missing ENTITY_ID makes
     * requestPollData and the attachPollListeners observer do nothing.
     */
    fun getEntityIdArg(): String? {
        return arguments?.getString("ENTITY_ID")
    }

    /**
     * The shared model comes from the activity and RenriTecViewModel from this fragment, so the
     * poll's own state is discarded with the fragment while the shared flags outlive it.
     */
    fun initViewModels() {
        val activity = requireActivity()

        courseVideoSharedViewModel = ViewModelProvider(activity)
            .get(CourseVideoSharedViewModel::class.java)

        val factory = ViewModelFactory(RenriTecViewModel::class, RenriTecViewModelFactory)
        viewModel = ViewModelProvider(this, factory).get(RenriTecViewModel::class.java)

        // Calling toString on a null String? yields the text "null". A missing parent_type,
        // parent_id or lesson_id argument therefore reaches the view model as the literal "null",
        // not as an empty string.
        viewModel.parentType = arguments?.getString("parent_type").toString()
        viewModel.parentId = arguments?.getString("parent_id").toString()
        viewModel.lessonId = arguments?.getString("lesson_id").toString()

        // Must run after courseVideoSharedViewModel is assigned, because it reads
        // courseModuleDetailsData from it.
        loadTargetDetails()
    }

    /**
     * Each observer acts only when getNonCachedContent, where used, returns non-null. Observers
     * are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    fun initViewModelObservers() {
        // Load errors show the retry layout only for streamed videos. A downloaded video fails
        // silently.
        viewModel.throwableLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let {
                if (forDownloadedVideo == false) {
                    showRetryLayout()
                }
            }
        }

        // A successful entity load hides the retry layout that an earlier error may have shown.
        viewModel.entityLoadedLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let {
                hideRetryLayout()
            }
        }

        // The context check skips tracking when the fragment is no longer attached.
        viewModel.failureLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { attributes ->
                if (context != null) {
                    Analytics.trackEvent(LivePollFailureEvent(attributes, "live_poll_issue"), context)
                }
            }
        }

        // funnel events
        viewModel.questionApiFunnelLiveData.observe(viewLifecycleOwner) {
            // Every funnel stream is tracked the same way: the attributes object becomes the event
            // and its own stage field is passed as the event stage.
            it.getNonCachedContent()?.let { it1 ->
                context?.let { context ->
                    Analytics.trackEvent(LivePollFunnelEvent(it1, it1.stage), context)
                }
            }
        }

        // The Firebase, rendered, submit, video player, auto polling, other and summary streams
        // repeat that pattern, for eight funnel streams in all.
        viewModel.firebaseFunnelLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { it1 ->
                context?.let { context ->
                    Analytics.trackEvent(LivePollFunnelEvent(it1, it1.stage), context)
                }
            }
        }

        viewModel.renderedFunnelLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { it1 ->
                context?.let { context ->
                    Analytics.trackEvent(LivePollFunnelEvent(it1, it1.stage), context)
                }
            }
        }

        viewModel.submitFunnelLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { it1 ->
                context?.let { context ->
                    Analytics.trackEvent(LivePollFunnelEvent(it1, it1.stage), context)
                }
            }
        }

        viewModel.videoPlayerFunnelLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { it1 ->
                context?.let { context ->
                    Analytics.trackEvent(LivePollFunnelEvent(it1, it1.stage), context)
                }
            }
        }

        viewModel.liveAutoPollingFunnelLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { it1 ->
                context?.let { context ->
                    Analytics.trackEvent(LivePollFunnelEvent(it1, it1.stage), context)
                }
            }
        }

        viewModel.otherFunnelLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { it1 ->
                context?.let { context ->
                    Analytics.trackEvent(LivePollFunnelEvent(it1, it1.stage), context)
                }
            }
        }

        viewModel.summaryFunnelLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { it1 ->
                context?.let { context ->
                    Analytics.trackEvent(LivePollFunnelEvent(it1, it1.stage), context)
                }
            }
        }

        // Publishes the first-fetch result to the shared model. The observer further down feeds
        // the shared value back into viewModel.onFirstCallFinished, so both go through one shared
        // flag.
        viewModel.firstQuestionFetchedEvent.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let {
                courseVideoSharedViewModel.setFirstApiCallFinished(it)
            }
        }

        // Clears the running flag in both view models so the video screen knows the poll timer
        // stopped. The text and icon are hidden only in landscape, the one orientation in which
        // they are shown.
        viewModel.timerFinishedLiveData.observe(viewLifecycleOwner) {
            binding.pollTimerLayout.visibility = View.GONE
            viewModel.setTimerRunning(false)
            courseVideoSharedViewModel.setPollTimerRunning(false)
            if (isLandScape()) {
                binding.pollTimerTv?.visibility = View.GONE
                binding.pollTimerIcon?.visibility = View.GONE
            }
        }

        // The first value of the pair is shown as the landscape timer text. The second is kept as
        // the time sent with answers.
        viewModel.countdownProgressLiveData.observe(viewLifecycleOwner) {
            remainingSeconds = it.second
            if (isLandScape()) {
                binding.pollTimerTv?.text = it.first.toString()
            }
        }

        // Marks the timer as running in both models before starting the progress animation. The
        // event value is used as the animation duration in milliseconds.
        observeEvent(viewModel.countdownTimerData)
            .observe(viewLifecycleOwner) {
                viewModel.setTimerRunning(true)
                courseVideoSharedViewModel.setPollTimerRunning(true)
                if (isLandScape()) {
                    binding.pollTimerTv?.visibility = View.VISIBLE
                    binding.pollTimerIcon?.visibility = View.VISIBLE
                }
                startTimer(it)
            }

        observeEvent(courseVideoSharedViewModel.getFirstApiCallFinished())
            .observe(viewLifecycleOwner) {
                it?.getNonCachedContent()?.let {
                    viewModel.onFirstCallFinished(it)
                }
            }

        observeEvent(courseVideoSharedViewModel.onEmptyTickLiveData)
            .observe(viewLifecycleOwner) {
            }

        // Triggers the fade from the numeric input to the numeric result views.
        observeEvent(viewModel.numericalAnalysisLiveData)
            .observe(viewLifecycleOwner) {
                it.getNonCachedContent()?.let {
                    revealNumericResult()
                }
            }

        // Before a new MCQ is shown, the previous list is emptied and the adapter told. The layout
        // is then set GONE with alpha 0, so the later fadeInView animates it up from fully
        // transparent. Old leaderboard rows are cleared as well.
        observeEvent(viewModel.mcqTypeLiveData)
            .observe(viewLifecycleOwner) {
                it.getNonCachedContent()?.let { list ->
                    options?.let { currentOptions ->
                        currentOptions.clear()
                        multipleTypeQuestionAdapter.notifyDataSetChanged()
                    }
                    submitMultipleOptions(list, binding.multipleOptionsTypeQstnsRv)
                    binding.multipleQuestionLayout?.visibility = View.GONE
                    binding.multipleQuestionLayout?.alpha = 0f
                    clearLeaderboard()
                    refreshCourseVideo()
                }
            }

        // Same reset as for MCQ. The MAMCQ answer-stats line is hidden too, since it is only
        // filled after a result.
        observeEvent(viewModel.mamcqTypeLiveData)
            .observe(viewLifecycleOwner) {
                it.getNonCachedContent()?.let { list ->
                    options?.let { currentOptions ->
                        currentOptions.clear()
                        mamcqTypeQuestionAdapter.notifyDataSetChanged()
                    }
                    submitMamcqOptions(list, binding.mamacqRv)
                    binding.mamcqQuestionLayout?.visibility = View.GONE
                    binding.mamcqAnswerStatsTv?.visibility = View.GONE
                    binding.mamcqQuestionLayout?.alpha = 0f
                    clearLeaderboard()
                    refreshCourseVideo()
                }
            }

        // Runs only when the event has content, and then fades out and removes the yes/no analysis
        // view.
        observeEvent(viewModel.emptyStateLiveData)
            .observe(viewLifecycleOwner) {
                if (it?.getNonCachedContent() != null) {
                    fadeOutView(binding.yesNoAnalysis)
                }
            }

        // Returns the numeric views to their hidden starting state and drops the previous
        // leaderboard.
        observeEvent(viewModel.resetNumericLiveData)
            .observe(viewLifecycleOwner) {
                it.getNonCachedContent()?.let {
                    resetNumericViews()
                    clearLeaderboard()
                }
            }

        // After a submit finishes loading, the poll is reported inactive and the video loading
        // flag is cleared.
        observeEvent(viewModel.submitLoadingLiveData)
            .observe(viewLifecycleOwner) {
                it.getNonCachedContent()?.let {
                    courseVideoSharedViewModel.setPollActive(false)
                    setCourseVideoLoading(false)
                }
            }

        // Each answered event sends one interaction analytics event.
        observeEvent(viewModel.answeredLiveData)
            .observe(viewLifecycleOwner) {
                it.getNonCachedContent()?.let {
                    sendInteractionEvent()
                }
            }

        // The correct answer is written first and its layout kept INVISIBLE, so the space is held
        // while the status message shows. After getResultDelay milliseconds the status fades out
        // and the answer and leaderboard appear. The delayed block is posted on pollStatusTv, so
        // it runs only if that view exists.
        viewModel.numericalResultLiveData.observe(viewLifecycleOwner) { event ->
            event.getNonCachedContent()?.let { holder ->
                val delay = viewModel.getResultDelay()
                holder.correctAnswer?.let {
                    showNumericResult(it, holder.rightPercentage)
                }
                binding.rightAnswerLayout.visibility = View.INVISIBLE
                holder.status?.let { showPollStatus(it) }
                // The leaderboard replaces the status message after the result delay
                binding.pollStatusTv?.postDelayed({
                    hideViewAnimated(binding.pollStatusLayout)
                    binding.rightAnswerLayout.visibility = View.VISIBLE
                    holder.leaderboardData?.let { showResultDetails(it) }
                }, delay.toLong())
            }
        }

        // Wrong answer: both the right and wrong stats are filled and kept invisible until the
        // delay. Without answerStats the layouts are left as they were until the delayed block
        // makes them visible.
        viewModel.wrongResultLiveData.observe(viewLifecycleOwner) { event ->
            event.getNonCachedContent()?.let { holder ->
                val delay = viewModel.getResultDelay()
                holder.answerStats?.let {
                    showFullAnswerStats(it)
                    binding.rightAnswerLayout.visibility = View.INVISIBLE
                    binding.wrongAnswerLayout.visibility = View.INVISIBLE
                }
                holder.status?.let { showPollStatus(it) }
                binding.pollStatusTv?.postDelayed({
                    hideViewAnimated(binding.pollStatusLayout)
                    binding.rightAnswerLayout.visibility = View.VISIBLE
                    binding.wrongAnswerLayout.visibility = View.VISIBLE
                    holder.leaderboardData?.let { showResultDetails(it) }
                }, delay.toLong())
            }
        }

        // Skipped answer: only the right-answer stats are shown, revealed after the same status
        // delay.
        observeEvent(viewModel.skippedResultLiveData)
            .observe(viewLifecycleOwner) { event ->
                event.getNonCachedContent()?.let { holder ->
                    val delay = viewModel.getResultDelay()
                    holder.answerStats?.let {
                        showRightAnswerStats(it)
                        binding.rightAnswerLayout.visibility = View.INVISIBLE
                    }
                    holder.status?.let { showPollStatus(it) }
                    binding.pollStatusTv?.postDelayed({
                        hideViewAnimated(binding.pollStatusLayout)
                        binding.rightAnswerLayout.visibility = View.VISIBLE
                        holder.leaderboardData?.let { showResultDetails(it) }
                    }, delay.toLong())
                }
            }

        // The event content is a string resource id shown in a top snackbar.
        viewModel.submitResultLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { messageRes ->
                showTopSnackBar(requireActivity(), requireContext(), getString(messageRes))
            }
        }

        // Reads the value directly without getNonCachedContent. The value is a string resource id,
        // and the numeric field is cleared before the error is shown.
        viewModel.inputErrorLiveData.observe(viewLifecycleOwner) {
            it?.let { messageRes ->
                resetNumericAnswer()
                showTopSnackBar(requireActivity(), requireContext(), getString(messageRes))
            }
        }

        // Marks the poll active and the video loading before animating the numeric question in.
        viewModel.numericalQuestionLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { que ->
                courseVideoSharedViewModel.setPollActive(true)
                setCourseVideoLoading(true)
                showNumericQuestion(que)
            }
        }

        // Same activation sequence for a yes/no question.
        viewModel.livePollQuestionLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { que ->
                courseVideoSharedViewModel.setPollActive(true)
                setCourseVideoLoading(true)
                showYesNoQuestion(que)
            }
        }

        // MCQ options are taken from the question's en translation. A null option list leaves the
        // question hidden, but the timer layout is still shown.
        observeEvent(viewModel.mcqQuestionLiveData)
            .observe(viewLifecycleOwner) {
                it.getNonCachedContent()?.let { que ->
                    courseVideoSharedViewModel.setPollActive(true)
                    setCourseVideoLoading(true)
                    showMultipleQuestionOptions(que.en?.options, binding.multipleOptionsTypeQstnsRv, que)
                    binding.pollTimerLayout.visibility = View.VISIBLE
                }
            }

        observeEvent(viewModel.mamcqQuestionLiveData)
            .observe(viewLifecycleOwner) {
                it.getNonCachedContent()?.let { que ->
                    courseVideoSharedViewModel.setPollActive(true)
                    setCourseVideoLoading(true)
                    // Passing que makes fadeInView send the rendered funnel event once the layout
                    // is visible.
                    showMamcqQuestionOptions(que.en?.options, binding.mamacqRv, que)
                    binding.pollTimerLayout.visibility = View.VISIBLE
                    courseVideoSharedViewModel.notifyPollRendered()
                }
            }

        // Brings back the yes/no question and its analysis views together.
        observeEvent(viewModel.allCorrectLiveData)
            .observe(viewLifecycleOwner) {
                it.getNonCachedContent()?.let {
                    showYesNoViews()
                }
            }

        // The bar always takes the new value, but the percent text changes only when the value is
        // not 0. For example 40 followed by 0 gives an empty bar that still reads 40%.
        viewModel.correctPercentLiveData.observe(viewLifecycleOwner) {
            binding.optionOneProgress.progress = it
            if (it != 0) {
                binding.optionOnePercentTv.text = "$it%"
            }
        }

        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            refreshCourseVideo()
        }

        // All four question-ended streams route to their matching hide method, and each of those
        // also refreshes the video screen.
        viewModel.mcqQuestionEndedLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let {
                hideMultipleQuestion()
            }
        }

        viewModel.mamcqQuestionEndedLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let {
                hideMamcqQuestion()
            }
        }

        viewModel.numericalQuestionEndedLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let {
                hideNumericQuestion()
            }
        }

        viewModel.livePollQuestionEndedLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let {
                hideYesNoQuestion()
            }
        }

        // Shows a status card without a delay or a leaderboard.
        viewModel.resultCardLiveData.observe(viewLifecycleOwner) {
            showPollStatus(it)
        }

        // Same rule as the correct percentage: a 0 updates the bar and leaves the old text.
        viewModel.wrongPercentLiveData.observe(viewLifecycleOwner) {
            binding.optionTwoProgress.progress = it
            if (it != 0) {
                binding.optionTwoPercentTv.text = "$it%"
            }
        }

        // No observer is attached when mcqResultLiveData is null. The summary re-renders the
        // options with their checked states. showMultipleQuestion disables submit first, and
        // updateMultipleSubmitState then enables it again if any option is checked.
        viewModel.mcqResultLiveData?.let { observeEvent(it) }
            ?.observe(viewLifecycleOwner) { event ->
                event.getNonCachedContent()?.let { summary ->
                    refreshCourseVideo()
                    showMultipleQuestionOptions(summary.options, binding.multipleOptionsTypeQstnsRv)
                    updateMultipleSubmitState(summary.options)
                    val status = summary.status
                    // With a status, the question is hidden but keeps its space while the status
                    // shows. After the delay the submit button is removed for good and the
                    // question returns beside the leaderboard.
                    if (status != null) {
                        val delay = viewModel.getResultDelay()
                        showPollStatus(status)
                        binding.multipleQuestionLayout?.visibility = View.INVISIBLE
                        binding.pollStatusTv?.postDelayed({
                            binding.multipleSubmitBtn?.visibility = View.GONE
                            hideViewAnimated(binding.pollStatusLayout)
                            binding.multipleQuestionLayout?.visibility = View.VISIBLE
                            summary.leaderboardData?.let { showResultDetails(it) }
                            courseVideoSharedViewModel.notifyPollRendered()
                        }, delay.toLong())
                    }
                }
            }

        // MAMCQ result path: the same as MCQ, plus a correct-answer line and an
        // answered-percentage line.
        viewModel.mamcqResultLiveData?.let { observeEvent(it) }
            ?.observe(viewLifecycleOwner) { event ->
                event.getNonCachedContent()?.let { summary ->
                    refreshCourseVideo()
                    showMamcqQuestionOptions(summary.options, binding.mamacqRv)
                    updateMamcqSubmitState(summary.options)
                    val status = summary.status
                    if (status != null) {
                        val delay = viewModel.getResultDelay()
                        showPollStatus(status)
                        val valueList: MutableList<String> = ArrayList()
                        valueList.clear()
                        // For example, correctOptions [1, 3] adds the letters A and C, joined by
                        // joinWithComma. Numbers outside 1 to 5 add nothing, so [2, 7] gives only
                        // B. An empty list adds no answer line.
                        if (status.correctOptions.isNotEmpty()) {
                            // Correct option numbers are shown as letters A to E
                            for (option in status.correctOptions) {
                                when (option) {
                                    1 -> valueList.add("A")
                                    2 -> valueList.add("B")
                                    3 -> valueList.add("C")
                                    4 -> valueList.add("D")
                                    5 -> valueList.add("E")
                                }
                            }
                            binding.pollStatusTv.text =
                                "${binding.pollStatusTv.text} \n Correct answer : ${valueList.joinWithComma()}"
                        }
                        binding.mamcqQuestionLayout?.visibility = View.INVISIBLE
                        binding.pollStatusTv?.postDelayed({
                            hideViewAnimated(binding.pollStatusLayout)
                            binding.mamcqQuestionLayout?.visibility = View.VISIBLE
                            binding.mamcqSubmitBtn?.visibility = View.GONE
                            binding.mamcqAnswerStatsTv?.visibility = View.VISIBLE
                            // Built from answeredPercentage and the letters collected above. With
                            // no correct options the letter part is empty.
                            binding.mamcqAnswerStatsTv?.text =
                                "${status.answeredPercentage} of student answered ${valueList.joinWithComma()}"
                            binding.mamcqAnswerStatsTv?.text =
                                "${status.answeredPercentage} of student answered ${valueList.joinWithComma()}"
                            summary.leaderboardData?.let { showResultDetails(it) }
                            courseVideoSharedViewModel.notifyPollRendered()
                        }, delay.toLong())
                    }
                }
            }

        // The content may be null and is passed to showQuestionById as it is.
        observeEvent(courseVideoSharedViewModel.seekTimeLiveData)
            .observe(viewLifecycleOwner) {
                viewModel.showQuestionById(it.getNonCachedContent())
            }

        // Keeps the view model aware of whether the video is playing.
        observeEvent(courseVideoSharedViewModel.playerPlayingLiveData)
            .observe(viewLifecycleOwner) {
                viewModel.setPlayerPlaying(it)
            }

        // Hands the current question to the video screen through the shared model.
        viewModel.ongoingQuestionLiveData.observe(viewLifecycleOwner) {
            it.getNonCachedContent()?.let { question ->
                courseVideoSharedViewModel.setOngoingQuestionRequest(question)
            }
        }

        // The emitted value is ignored. Every target-details emission reattaches the poll
        // listeners, provided an ENTITY_ID argument exists.
        courseVideoSharedViewModel.targetDetailsLiveData.observe(viewLifecycleOwner) {
            getEntityIdArg()?.let {
                viewModel.attachPollListeners()
            }
        }

        // These two flags are forwarded by assigning value, which is allowed here because LiveData
        // observers run on the main thread.
        viewModel.pollingEnabledLiveData.observe(viewLifecycleOwner) {
            courseVideoSharedViewModel.pollingEnabledLiveData.value = it
        }

        viewModel.pauseVideoLiveData.observe(viewLifecycleOwner) {
            courseVideoSharedViewModel.pauseVideoLiveData.value = it
        }

        // The polling method is stored before the request so that handleMissedQuestion can later
        // decide whether to show toasts. Without an entityId the request is dropped.
        courseVideoSharedViewModel.missedQuestionLiveData.observe(viewLifecycleOwner) {
            it?.getNonCachedContent()?.let { request ->
                entityId?.let {
                    pollingMethod = request.pollingMethod
                    viewModel.getMissedPollQuestion(
                        MissedQuestionRequest(
                            it,
                            pollingMethod = request.pollingMethod
                        )
                    )
                }
            }
        }

        // Funnel events from the video screen are stamped with this entity's id as videoId before
        // being tracked. They are dropped when entityId is null.
        courseVideoSharedViewModel.livePollFunnelEventData.observe(viewLifecycleOwner) {
            it?.getNonCachedContent()?.let {
                entityId?.let { it1 ->
                    it.videoId = it1
                    viewModel.trackFunnel(it)
                }
            }
        }

        // An error shows a toast only for manual polling, a loading state is ignored, and a
        // success is passed to handleMissedQuestion.
        viewModel.missedQuestionLiveData.observe(viewLifecycleOwner) { eventedQuestion ->
            eventedQuestion?.getNonCachedContent()?.let { question ->
                when (question) {
                    is RequestResult.Error -> {
                        if (pollingMethod == "manual") {
                            context?.let {
                                ToastUtil.showToast(it, question.error.message)
                            }
                        }
                    }
                    is RequestResult.Loading -> {
                    }
                    is RequestResult.Success -> {
                        handleMissedQuestion(question.data)
                    }
                }
            }
        }
    }

    /**
     * Hides both leaderboard views and empties the ranker list in place. The notify is needed
     * because the adapter was given that same list.
     */
    private fun clearLeaderboard() {
        binding.leaderboardLayout?.visibility = View.GONE
        binding.userRankLayout?.visibility = View.GONE
        leaderboardRankers?.clear()
        questionLevelLeaderBoardAdapter.notifyDataSetChanged()
    }

    /**
     * getBoolean falls back to false only when arguments exist. With no arguments every field here
     * becomes null.
     */
    fun readArguments() {
        this.forDownloadedVideo = arguments?.getBoolean("forDownloadedVideo", false)
        this.isLiveNow = arguments?.getBoolean("isLiveNow", false)
        this.productId = arguments?.getString("PRODUCT_ID")
        this.productName = arguments?.getString("PRODUCT_NAME")
        this.entityId = arguments?.getString("ENTITY_ID")
    }

    /**
     * Entity name and super group fall back to an empty string. Only the first target is used, and
     * an empty or missing target list keeps the title and id defaults.
     */
    fun loadTargetDetails() {
        courseVideoSharedViewModel.courseModuleDetailsData?.entity?.let { entity ->
            entityName = entity.entityName ?: ""
            superGroup = entity.superGroup ?: ""
        }
        courseVideoSharedViewModel.courseModuleDetailsData?.entity?.let { entity ->
            val target = entity.target
            if (!target.isNullOrEmpty()) {
                target[0].title?.let { targetTitle = it }
                target[0].id?.let { targetId = it }
            }
        }
    }

    /**
     * onDestroyView runs before onDestroy, so a full teardown calls disposeDisposable from both
     * places.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposeDisposable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.disposeDisposable()
    }

    /**
     * Stops the timer whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    /**
     * Registering in onStart and unregistering in onStop keeps EventBus deliveries to the visible
     * fragment. EventBus 2 finds the onEventMainThread methods by name and calls them on the main
     * thread.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        countDownTimer?.cancel()
        // Besides unregistering, the view model is told the screen was left and its own timer is
        // stopped.
        viewModel.onScreenLeft()
        viewModel.stopTimer()
    }

    @Suppress("unused")
    fun onEventMainThread(clickedAnswer: Option) {
        if (clickedAnswer.questionType.equals("mamcq", true)) {
            viewModel.selectOption(clickedAnswer)
        } else {
            viewModel.selectSingleOption(clickedAnswer)
        }
    }

    @Suppress("unused")
    fun onEventMainThread(data: LivePollReminder.ShowLivePoll) {
        viewModel.clearCurrentQuestion()
        viewModel.setPlayerPlaying(false)
        data.ongoingQuestion?.copy(false)?.let { viewModel.setOngoingQuestion(it) }
    }

    @Suppress("unused")
    fun onEventMainThread(data: LivePollReminder.HideLivePollReminder) {
        viewModel.setOngoingQuestion(OngoingQuestion(false))
    }

    /**
     * One column per option puts every option in a single row, so 3 options give 3 columns. An
     * empty list gets 1 column, because GridLayoutManager rejects a span count below 1.
     */
    fun submitMultipleOptions(options: List<Option>?, recyclerView: RecyclerView) {
        this.options = options as MutableList<Option>
        multipleTypeQuestionAdapter.submitList(options as List<Option>)

        if (options.isNotEmpty()) {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = options.size
        } else {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = 1
        }
    }

    /**
     * Same as submitMultipleOptions but feeds the MAMCQ adapter.
     */
    private fun submitMamcqOptions(options: List<Option>?, recyclerView: RecyclerView) {
        this.options = options as MutableList<Option>
        mamcqTypeQuestionAdapter.submitList(options as List<Option>)

        if (options.isNotEmpty()) {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = options.size
        } else {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = 1
        }
    }

    /**
     * A null or fully unchecked list leaves submit disabled, so the button is enabled only once
     * something is checked.
     */
    fun updateMultipleSubmitState(options: List<Option>?) {
        val anyCheck = options?.any {
            it.isChecked
        } ?: false
        if (anyCheck) {
            enableMultipleSubmit()
        } else {
            disableMultipleSubmit()
        }
    }

    /**
     * Same rule as updateMultipleSubmitState, applied to the MAMCQ submit button.
     */
    fun updateMamcqSubmitState(options: List<Option>?) {
        val anyCheck = options?.any {
            it.isChecked
        } ?: false

        if (anyCheck) {
            enableMamcqSubmit()
        } else {
            disableMamcqSubmit()
        }
    }

    /**
     * The message resource may contain a {name} placeholder, which is replaced by status.name. For
     * example "Well done {name}" with the name Student becomes "Well done Student". The icon is
     * drawn at the left edge of the text.
     */
    fun showPollStatus(status: LivePollStatus) {
        val text = getString(status.messageToShow).replace("{name}", status.name)
        binding.pollStatusTv?.text = text
        binding.pollStatusTv?.setCompoundDrawablesWithIntrinsicBounds(status.iconRes, 0, 0, 0)
        fadeInView(binding.pollStatusLayout)
    }

    /**
     * A null list shows nothing. que is passed only on first display, so result re-renders send no
     * rendered event.
     */
    fun showMultipleQuestionOptions(options: List<Option>?, recyclerView: RecyclerView, que: Que? = null) {
        if (options != null) {
            submitMultipleOptions(options, recyclerView)
            showMultipleQuestion(que)
        }
    }

    /**
     * The submit button is shown disabled. It becomes enabled only through
     * updateMultipleSubmitState or enableMultipleSubmit.
     */
    fun showMultipleQuestion(que: Que?) {
        fadeInView(binding.multipleQuestionLayout, que)
        binding.multipleSubmitBtn?.visibility = View.VISIBLE
        disableMultipleSubmit()
    }

    fun showMamcqQuestionOptions(options: List<Option>?, recyclerView: RecyclerView, que: Que? = null) {
        if (options != null) {
            submitMamcqOptions(options, recyclerView)
            showMamcqQuestion(que)
        }
    }

    /**
     * Shows the MAMCQ submit button disabled, as for MCQ.
     */
    fun showMamcqQuestion(que: Que?) {
        fadeInView(binding.mamcqQuestionLayout, que)
        binding.mamcqSubmitBtn?.visibility = View.VISIBLE
        disableMamcqSubmit()
    }

    /**
     * A null ranker list keeps the previous leaderboard rows. Columns match the number of rankers
     * with a floor of one, so 0 rankers still give 1 column. The leaderboard layout is shown
     * either way.
     */
    fun showResultDetails(result: LivePollResult) {
        val rankers = result.rankers
        if (rankers != null) {
            this.leaderboardRankers = rankers
            questionLevelLeaderBoardAdapter.submitList(leaderboardRankers)
            binding.leaderboardRv?.let {
                (it.layoutManager as GridLayoutManager).spanCount = rankers.size.coerceAtLeast(1)
            }
        }

        if (result.isUserRankVisible) {
            showUserRank(result)
        } else {
            binding.userRankLayout?.visibility = View.GONE
        }
        binding.leaderboardLayout?.visibility = View.VISIBLE
    }

    /**
     * isCorrect false shows the wrong icon and hides the time. True or null shows the time:
     * "Skipped" (any case) is shown as it is, and other text is parsed as an integer, so "12"
     * becomes the formatted number plus " sec". toInt throws on any other non-integer text. A null
     * timeTaken leaves the previous time text visible.
     */
    fun showUserRank(result: LivePollResult) {
        binding.userRankLayout?.visibility = View.VISIBLE
        binding.userNameTv?.text = result.userName
        binding.userRankTv?.text = result.userRank
        result.userImageUrl?.let { url ->
            binding.userImage?.loadImage(url, requestOptions = RequestOptions().circleCrop())
        }
        if (result.isCorrect == false) {
            binding.wrongAnswerIcon?.visibility = View.VISIBLE
            binding.userTimeTv?.visibility = View.GONE
        } else if (result.isCorrect == true || result.isCorrect == null) {
            binding.wrongAnswerIcon?.visibility = View.GONE
            result.timeTaken?.let { time ->
                if (!time.equals("Skipped", true)) {
                    binding.userTimeTv?.text = NumberUtils.formatNumber(time.toInt()) + " sec"
                } else {
                    binding.userTimeTv?.text = time
                }
            }
            binding.userTimeTv?.visibility = View.VISIBLE
        }
    }

    /**
     * Called without a question, so no rendered funnel event is sent.
     */
    fun showYesNoViews() {
        fadeInView(binding.yesNoQuestionLayout)
        fadeInView(binding.yesNoAnalysis)
    }

    fun showYesNoQuestion(que: Que) {
        animateYesNoQuestionIn(que)
    }

    /**
     * Visibility is switched to VISIBLE only when each 400 ms fade ends. The question layout's end
     * callback also re-enables the cards, resets the answer lock, shows the timer and sends the
     * rendered notifications, so answering is possible only after the fade.
     */
    fun animateYesNoQuestionIn(que: Que?) {
        binding.yesNoQuestionLayout?.animate()?.alpha(1f)?.setDuration(400)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.yesNoQuestionLayout?.visibility = View.VISIBLE
                    enableOptionButtons()
                    resetOptionColors()
                    binding.pollTimerLayout?.visibility = View.VISIBLE
                    refreshCourseVideo()
                    courseVideoSharedViewModel.notifyPollRendered()
                    sendPollRenderedEvent(que)
                }
            })

        binding.yesNoOptionsLayout?.animate()?.alpha(1f)?.setDuration(400)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.yesNoOptionsLayout?.visibility = View.VISIBLE
                }
            })
    }

    /**
     * The input fades out and ends GONE together with its submit button, while the result fades
     * in. Both paths leave the question layout visible.
     */
    fun revealNumericResult() {
        binding.numericInputLayout?.animate()?.alpha(0f)?.setDuration(400)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.numericSubmitBtn?.visibility = View.GONE
                    binding.numericInputLayout?.visibility = View.GONE
                    binding.numericStatsLayout?.visibility = View.VISIBLE
                    binding.numericQuestionLayout?.visibility = View.VISIBLE
                }
            })

        binding.numericResultLayout?.animate()?.alpha(1f)?.setDuration(400)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.numericResultLayout?.visibility = View.VISIBLE
                    binding.numericQuestionLayout?.visibility = View.VISIBLE
                    refreshCourseVideo()
                }
            })
    }

    fun showNumericQuestion(que: Que) {
        animateNumericQuestionIn(que)
    }

    /**
     * The numeric field and submit button are enabled only when the input fade ends. The rendered
     * notification is tied to the question layout's fade.
     */
    fun animateNumericQuestionIn(que: Que?) {
        binding.numericQuestionLayout?.animate()?.alpha(1f)?.setDuration(400)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.numericStatsLayout?.visibility = View.VISIBLE
                    binding.numericQuestionLayout?.visibility = View.VISIBLE
                    refreshCourseVideo()
                    courseVideoSharedViewModel.notifyPollRendered()
                    sendPollRenderedEvent(que)
                }
            })

        binding.numericInputLayout?.animate()?.alpha(1f)?.setDuration(400)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.numericInputLayout?.visibility = View.VISIBLE
                    binding.numericAnswerEt?.isEnabled = true
                    binding.numericSubmitBtn?.isEnabled = true
                    binding.numericSubmitBtn?.visibility = View.VISIBLE
                    refreshCourseVideo()
                }
            })
    }

    /**
     * The answer is shown through Double.toString, so 12 appears as 12.0. The percentage appears
     * as it is, for example 62.5%.
     */
    fun showNumericResult(correctAnswer: Double, percentageCorrect: Double?) {
        binding.rightAnswerTv?.text = correctAnswer.toString()

        percentageCorrect?.let {
            binding.rightPercentTv?.text = "$it%"
        }

        binding.rightAnswerLayout?.visibility = View.VISIBLE
        binding.wrongAnswerLayout?.visibility = View.GONE
    }

    @Synchronized
    fun hideViewAnimated(view: View?) {
        if (view != null) {
            view.animate().alpha(0f)
                .setDuration(400)
                .setListener(ViewHideAnimatorListener(view))
        }
    }

    // The retry layout is shown when loading the poll fails
    private fun showRetryLayout() {
        binding.retryLayout.root.visibility = View.VISIBLE
        refreshCourseVideo()
    }

    private fun hideRetryLayout() {
        binding.retryLayout.root.visibility = View.GONE
        refreshCourseVideo()
    }

    /**
     * Called after almost every visibility change so the video screen can re-layout around the
     * poll.
     */
    private fun refreshCourseVideo() {
        courseVideoSharedViewModel.forceRefresh()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * The bar's range and the animation both span 0 to 15000, with the given time as the duration.
     * A 20000 ms poll and a 10000 ms poll therefore both drain the full bar.
     */
    fun startTimer(timeInMilliSeconds: Long) {
        binding.pollTimerLayout?.visibility = View.VISIBLE

        binding.pollTimerProgress?.max = 15000

        val animation =
            ProgressBarAnimation(binding.pollTimerProgress, 15000f, 0f)
        animation.duration = timeInMilliSeconds
        binding.pollTimerProgress?.startAnimation(animation)
    }

    /**
     * Used at start and by the retry button. Without an ENTITY_ID argument nothing is requested.
     */
    private fun requestPollData() {
        getEntityIdArg()?.let {
            viewModel.getEntity(it, isLiveNow)
        }
    }

    private fun setCourseVideoLoading(loading: Boolean) {
        courseVideoSharedViewModel.loadingCourseVideo(loading)
    }

    /**
     * The disabled look is the enabled flag plus 0.4 alpha. enableMamcqSubmit restores both.
     */
    private fun disableMamcqSubmit() {
        binding.mamcqSubmitBtn?.isEnabled = false
        binding.mamcqSubmitBtn?.alpha = 0.4f
    }

    fun enableMamcqSubmit() {
        binding.mamcqSubmitBtn?.isEnabled = true
        binding.mamcqSubmitBtn?.alpha = 1f
    }

    private fun disableMultipleSubmit() {
        binding.multipleSubmitBtn?.isEnabled = false
        binding.multipleSubmitBtn?.alpha = 0.4f
    }

    fun enableMultipleSubmit() {
        binding.multipleSubmitBtn?.isEnabled = true
        binding.multipleSubmitBtn?.alpha = 1f
    }

    /**
     * Fades the MCQ layout to GONE and clears the video loading flag set when the question
     * appeared.
     */
    fun hideMultipleQuestion() {
        hideViewAnimated(binding.multipleQuestionLayout)
        refreshCourseVideo()
        setCourseVideoLoading(false)
    }

    /**
     * Also disables MAMCQ submit so the next question starts locked.
     */
    fun hideMamcqQuestion() {
        hideViewAnimated(binding.mamcqQuestionLayout)
        refreshCourseVideo()
        setCourseVideoLoading(false)
        disableMamcqSubmit()
    }

    /**
     * The views end INVISIBLE rather than GONE, so their space is kept. The typed answer is
     * cleared only after the fade.
     */
    fun hideNumericQuestion() {
        binding.numericInputLayout?.animate()?.alpha(0f)?.setDuration(400)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.numericInputLayout?.visibility = View.INVISIBLE
                    binding.numericQuestionLayout?.visibility = View.INVISIBLE
                    resetNumericAnswer()
                    refreshCourseVideo()
                }
            })
    }

    /**
     * Resets the card colours, the answer lock and the enabled state on fade end, so the next
     * yes/no question starts from a clean state.
     */
    fun hideYesNoQuestion() {
        binding.yesNoOptionsLayout?.animate()?.alpha(0f)?.setDuration(400)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.yesNoQuestionLayout?.visibility = View.INVISIBLE
                    binding.yesNoOptionsLayout?.visibility = View.INVISIBLE
                    resetOptionColors()
                    enableOptionButtons()
                    refreshCourseVideo()
                }
            })
    }

    /**
     * An instant reset with no animation. The result alpha is set to 0 so revealNumericResult can
     * fade it in from transparent.
     */
    fun resetNumericViews() {
        binding.numericResultLayout?.visibility = View.GONE
        binding.rightAnswerLayout?.visibility = View.GONE
        binding.wrongAnswerLayout?.visibility = View.GONE
        binding.numericResultLayout?.alpha = 0f
        binding.numericInputLayout?.visibility = View.GONE
        binding.numericQuestionLayout?.visibility = View.GONE
        resetNumericAnswer()
        refreshCourseVideo()
        setCourseVideoLoading(false)
    }

    /**
     * Clearing the text also fires the numeric TextWatcher, which calls resetSubmitButton.
     */
    private fun resetNumericAnswer() {
        binding.numericAnswerEt?.isEnabled = true
        binding.numericAnswerEt?.setText(null)
        binding.numericSubmitBtn?.isEnabled = true
        binding.numericSubmitBtn?.text = "Submit"
        binding.numericSubmitBtn?.icon =
            ContextCompat.getDrawable(requireActivity(), ResourceR.drawable.ic_arrow_blue_rounded)
    }

    /**
     * The only place that sets isAnswerable back to true, so yes/no cards accept a new tap only
     * after it runs.
     */
    private fun resetOptionColors() {
        context?.let {
            val color = ContextCompat.getColor(it, ResourceR.color.dark_gray)
            binding.optionOneCard.setCardBackgroundColor(color)
        }
        context?.let {
            val color = ContextCompat.getColor(it, ResourceR.color.dark_gray)
            binding.optionTwoCard?.setCardBackgroundColor(color)
        }
        binding.optionTwoCard?.invalidate()
        binding.optionOneCard?.invalidate()
        isAnswerable = true
    }

    /**
     * Ends any fade with the view GONE, removing it from layout.
     */
    internal class ViewHideAnimatorListener(private val view: View) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
        }
    }

    /**
     * Makes the view visible when the fade ends and sends the rendered funnel event, which does
     * nothing for a null question.
     */
    private class PollShowAnimatorListener(
        private val view: View,
        private val landingFragment: RenriTecQuestionsFragment,
        private val que: Que?
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.VISIBLE
            landingFragment.sendPollRenderedEvent(que)
        }
    }

    /**
     * Ends the fade with the view GONE. The fragment reference is kept but not used.
     */
    private class PollResetAnimatorListener(
        private val view: View,
        private val landingFragment: RenriTecQuestionsFragment
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
        }
    }

    @Synchronized
    fun fadeInView(view: View?, que: Que? = null) {
        if (view != null) {
            view.animate().alpha(1f).setDuration(400)
                .setListener(PollShowAnimatorListener(view, this, que))
        }
    }

    /**
     * Takes a non-null view, unlike fadeInView and hideViewAnimated.
     */
    fun fadeOutView(view: View) {
        view.animate().alpha(0f).setDuration(400).setListener(PollResetAnimatorListener(view, this))
    }

    /**
     * Missing id or type are reported as "NA" and a missing entity id as an empty string. The
     * question is also recorded as the ongoing question value, which happens only once it has
     * rendered.
     */
    private fun sendPollRenderedEvent(que: Que?) {
        if (que != null) {
            val attributes = LivePollFunnelAttributes(
                videoId = entityId ?: "",
                questionId = que.id ?: "NA",
                questionType = que.type ?: "NA",
                stage = "poll_ui_rendered"
            )
            viewModel.trackFunnel(attributes)
            viewModel.setOngoingQuestionValue(que)
        }
    }

    /**
     * Anything other than MissedQuestionData is ignored, as is an unknown status. For Missed,
     * NotAvailable and Attempted the only effect is a toast, shown for manual polling.
     * NotAttempted refetches the question with a 20 duration when none is given. entityId is
     * non-null here because the request at the missed-question observer is made only when it is
     * set.
     */
    private fun handleMissedQuestion(result: Any?) {
        if (result is MissedQuestionData) {
            when (result.status) {
                "Missed" -> {
                    if (pollingMethod == "manual") {
                        ToastUtil.showLongToast(
                            context,
                            getString(ResourceR.string.live_poll_result_stat_skip)
                        )
                    }
                }
                "NotAvailable" -> {
                    if (pollingMethod == "manual") {
                        ToastUtil.showLongToast(
                            context,
                            getString(ResourceR.string.poll_not_available_message)
                        )
                    }
                }
                "NotAttempted" -> {
                    if (!result.questionId.isNullOrEmpty()) {
                        val question = PublishedQuestion(
                            result.questionId!!,
                            d = result.duration ?: 20
                        )
                        viewModel.fetchMissedQuestion(
                            MissedQuestionRequest(
                                entityId!!,
                                result.questionId!!,
                                viewModel.parentId,
                                viewModel.parentType,
                                viewModel.lessonId,
                                question,
                                pollingMethod = pollingMethod
                            )
                        )
                    }
                }
                "Attempted" -> {
                    if (pollingMethod == "manual") {
                        ToastUtil.showLongToast(
                            context,
                            getString(ResourceR.string.poll_attempted_message)
                        )
                    }
                }
            }
        }
    }

    /**
     * Every null field becomes an empty string. The timestamp comes from the shared video model at
     * the moment of the call.
     */
    fun sendInteractionEvent() {
        val timeStamp = courseVideoSharedViewModel.getTimeStamp()

        val attributes = LivePollInteractionEventAttributes(
            productId = productId ?: "",
            productName = productName ?: "",
            entityId = entityId ?: "",
            entityName = entityName ?: "",
            targetName = targetTitle ?: "",
            targetId = targetId ?: "",
            superGroup = superGroup ?: "",
            timestamp = timeStamp
        )
        Analytics.trackEvent(LivePollInteractionEvent(attributes), context)
    }

    /**
     * Values are read by map key. A missing key prints "null". The answer prints as a Double, such
     * as 4.0, and the percent is truncated by toInt, so 66.7 gives 66%.
     */
    fun showRightAnswerStats(answerStats: Map<String, Double>) {
        binding.rightAnswerTv?.text = "${answerStats["RIGHT_ANS"]}"
        binding.rightPercentTv?.text = "${answerStats["RIGHT_AUDIENCE_NUM"]?.toInt()}%"
        binding.rightAnswerLayout?.visibility = View.VISIBLE
        binding.wrongAnswerLayout?.visibility = View.GONE
    }

    /**
     * Shows both answers and both audience percents, with the same formatting rules as
     * showRightAnswerStats.
     */
    fun showFullAnswerStats(answerStats: Map<String, Double>) {
        binding.numericStatsLayout?.visibility = View.VISIBLE
        binding.rightAnswerTv?.text = "${answerStats["RIGHT_ANS"]}"
        binding.wrongAnswerTv?.text = "${answerStats["WRONG_ANS"]}"
        binding.wrongPercentTv?.text = "${answerStats["WRONG_AUDIENCE_NUM"]?.toInt()}%"
        binding.rightPercentTv?.text = "${answerStats["RIGHT_AUDIENCE_NUM"]?.toInt()}%"
        binding.rightAnswerLayout?.visibility = View.VISIBLE
        binding.wrongAnswerLayout?.visibility = View.VISIBLE
    }

    private fun enableOptionButtons() {
        binding.optionTwoCard?.isEnabled = true
        binding.optionOneCard?.isEnabled = true
    }

    private fun markNotAnswerable() {
        isAnswerable = false
    }

    /**
     * Highlights card one, greys card two and locks further yes/no answers until resetOptionColors
     * runs.
     */
    private fun selectOptionOne() {
        binding.optionOneCard?.strokeColor =
            ContextCompat.getColor(binding.optionOneCard.context, ResourceR.color.dodger_blue)
        binding.optionOneCard?.setCardBackgroundColor(
            ContextCompat.getColor(binding.optionOneCard.context, ResourceR.color.dodger_blue)
        )
        binding.optionTwoCard?.setCardBackgroundColor(
            ContextCompat.getColor(binding.optionTwoCard.context, ResourceR.color.dark_gray)
        )
        markNotAnswerable()
    }

    /**
     * Mirror of selectOptionOne for card two.
     */
    private fun selectOptionTwo() {
        binding.optionTwoCard?.strokeColor =
            ContextCompat.getColor(binding.optionOneCard.context, ResourceR.color.dodger_blue)
        binding.optionTwoCard?.setCardBackgroundColor(
            ContextCompat.getColor(binding.optionTwoCard.context, ResourceR.color.dodger_blue)
        )
        binding.optionOneCard?.setCardBackgroundColor(
            ContextCompat.getColor(binding.optionOneCard.context, ResourceR.color.dark_gray)
        )
        markNotAnswerable()
    }

    /**
     * Every listener uses setDebouncedClickListener. All of them call viewModel only inside their
     * lambdas, so they may be registered before initViewModels runs.
     */
    fun registerListeners() {
        binding.retryLayout.retryButton?.let { button ->
            with(AppViewUtils) {
                button.setDebouncedClickListener {
                    requestPollData()
                    hideRetryLayout()
                }
            }
        }

        // Sends every checked option with the remaining time, then disables the button so the same
        // answer is not sent twice.
        binding.mamcqSubmitBtn?.let { button ->
            with(AppViewUtils) {
                button.setDebouncedClickListener {
                    if (binding.mamcqSubmitBtn?.isEnabled == true) {
                        viewModel.submitCheckedOptions(remainingSeconds)
                        disableMamcqSubmit()
                    } else {
                        context?.let { it1 ->
                            showTopSnackBar(
                                requireActivity(), it1, it1.getString(
                                    ResourceR.string.live_poll_already_submitted
                                )
                            )
                        }
                    }
                }
            }
        }

        // Single choice sends only the first checked option.
        binding.multipleSubmitBtn?.let { button ->
            with(AppViewUtils) {
                button.setDebouncedClickListener {
                    if (binding.multipleSubmitBtn?.isEnabled == true) {
                        viewModel.submitFirstCheckedOption(remainingSeconds)
                        disableMultipleSubmit()
                    } else {
                        context?.let { it1 ->
                            showTopSnackBar(
                                requireActivity(),
                                it1, it1.getString(ResourceR.string.live_poll_already_submitted)
                            )
                        }
                    }
                }
            }
        }

        // Any edit re-enables the numeric submit button and restores its icon and label, undoing
        // submittedMessage.
        binding.numericAnswerEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetSubmitButton()
            }
        })

        // Card one sends answer "1" and card two sends "2". Each tap is accepted only while
        // isAnswerable is true, and later taps show the already-submitted snackbar.
        binding.optionOneCard?.let { card ->
            with(AppViewUtils) {
                card.setDebouncedClickListener {
                    if (isAnswerable) {
                        selectOptionOne()
                        viewModel.submitAnswer(remainingSeconds, "1")
                    } else {
                        context?.let { it1 ->
                            showTopSnackBar(
                                requireActivity(), it1, it1.getString(
                                    ResourceR.string.live_poll_already_submitted
                                )
                            )
                        }
                    }
                }
            }
        }

        binding.optionTwoCard?.let { card ->
            with(AppViewUtils) {
                card.setDebouncedClickListener {
                    if (isAnswerable) {
                        selectOptionTwo()
                        viewModel.submitAnswer(remainingSeconds, "2")
                    } else {
                        context?.let { it1 ->
                            showTopSnackBar(
                                requireActivity(), it1, it1.getString(
                                    ResourceR.string.live_poll_already_submitted
                                )
                            )
                        }
                    }
                }
            }
        }

        // The keyboard is hidden and the button switched to its submitted state before the text is
        // sent. submittedMessage leaves the text itself unchanged, so the TextWatcher does not
        // re-enable the button.
        binding.numericSubmitBtn?.let { button ->
            with(AppViewUtils) {
                button.setDebouncedClickListener {
                    activity?.let { it1 -> KeyboardUtils.hideKeyboardFromActivity(it1) }
                    submittedMessage()
                    viewModel.submitTextAnswer(binding.numericAnswerEt.text.toString(), remainingSeconds)
                }
            }
        }
    }

    /**
     * Shows the submitted label and disables the button. The icon is removed until
     * resetSubmitButton or resetNumericAnswer restores it.
     */
    private fun submittedMessage() {
        binding.numericAnswerEt.clearFocus()
        binding.numericSubmitBtn.isEnabled = false
        binding.numericSubmitBtn.icon = null
        binding.numericSubmitBtn.text = getString(ResourceR.string.submitted_text)
    }

    private fun resetSubmitButton() {
        binding.numericSubmitBtn.isEnabled = true
        binding.numericSubmitBtn.icon =
            ContextCompat.getDrawable(binding.numericSubmitBtn.context, ResourceR.drawable.ic_arrow_blue_rounded)
        binding.numericSubmitBtn.text = getString(ResourceR.string.submit)
    }

    /**
     * Runs before setupAdapters and initViewModels. It only registers listeners, and no click can
     * arrive before onViewCreated returns.
     */
    fun initViews() {
        registerListeners()
    }
}
