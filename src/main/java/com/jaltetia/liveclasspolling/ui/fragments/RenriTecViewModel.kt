/*
 * Runs the in-class polling screen. It takes questions from live repository listeners, from a
 * recorded lesson's question lookup or from a missed-question request, and routes each one by type
 * to a one-shot LiveData event. It also starts a countdown for the question. When the countdown
 * ends it posts an ended event, fetches the question's summary, grades the stored selection
 * against it into option scores and result and leaderboard cards, and fetches the summary again on
 * a repeating delay. The fields currentQuestion, answered, resultPending and pollLocked tie
 * selection, submission and grading together. getEntity must run first, after parentId, parentType
 * and lessonId are set, because it fixes the entity id and the live or recorded mode that later
 * calls read.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import listeners.AccessInfoUseCase as DataCallback
import listeners.FirebaseListener as ResponseCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.jaltetia.liveclasspolling.models.NumericLivePollDataHolder
import com.jaltetia.liveclasspolling.services.worker.SyncRenriTecSubmittedAnswersWorker
import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFailureAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFunnelAttributes
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.liveClassPolling.MissedQuestionRequest
import com.dornerio.tbapp.models.liveClassPolling.OngoingQuestion
import com.dornerio.tbapp.models.liveClassPolling.Option
import com.dornerio.tbapp.models.liveClassPolling.Que
import com.dornerio.tbapp.models.liveClassPolling.errors.APIError
import com.dornerio.tbapp.models.liveClassPolling.errors.FirebaseListenerError
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.LB
import com.dornerio.tbapp.models.liveClassPolling.request.SubmittedAnswer
import com.dornerio.tbapp.models.liveClassPolling.summary.LivePollSummary
import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassPromotion
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.RenriTecRepo
import com.dornerio.tbapp.resource_module.R
import app.common.OneShotEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.gson.GsonProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.errors.NetworkUtils
import pollresult.ExploreActionHandler
import polldata.LivePollResult as LeaderboardCard
import polldata.LivePollStatus as ResultCard
import renritec.RenriTecScheduler
import app.config.AppPreferences as ThemeUtils
import app.ui.dimens.WorkManagerHelper as WorkerTags

/**
 * AndroidViewModel whose application context is used for network inspection and WorkManager
 * scheduling; every fetch, listener, submission and cache operation goes through questionsRepo.
 */
class RenriTecViewModel(
    private val context: Application,
    private val questionsRepo: RenriTecRepo
) : AndroidViewModel(context) {

    private var tag = "RenriTecViewModel"

    /**
     * The per-type question events below are posted by showQuestion with the raw question;
     * wrapping in OneShotEvent lets an observer consume each question once even after a
     * configuration change.
     */
    val numericalQuestionLiveData =
        MutableLiveData<OneShotEvent<Que>>()

    val mcqQuestionLiveData =
        MutableLiveData<OneShotEvent<Que>>()

    val mamcqQuestionLiveData =
        MutableLiveData<OneShotEvent<Que>>()

    /**
     * Carries the single-answer option list, first as the user selects and later as graded with
     * cards. getEntityQuestionSummary reads this LiveData's latest options back as the user's
     * selection to grade, so the order select, then summary matters.
     */
    var mcqResultLiveData: MutableLiveData<OneShotEvent<ExploreActionHandler?>>? =
        MutableLiveData()
        private set

    /**
     * Multi-answer counterpart of mcqResultLiveData: selectOption posts the toggled list here and
     * getEntityQuestionSummary grades whatever list it last held.
     */
    var mamcqResultLiveData: MutableLiveData<OneShotEvent<ExploreActionHandler?>>? =
        MutableLiveData()
        private set

    /**
     * Yes/no poll questions; showQuestion posts here only when the first two options read yes and
     * no.
     */
    val livePollQuestionLiveData =
        MutableLiveData<OneShotEvent<Que>>()

    /**
     * Offers a question held back during the go-live phase; the Boolean says whether one is
     * pending.
     */
    val ongoingQuestionLiveData =
        MutableLiveData<OneShotEvent<OngoingQuestion>>()

    val loadingLiveData =
        MutableLiveData<Boolean>()

    init {
        // Seeds a "nothing ongoing" event so the first observer sees a defined state before any
        // question arrives.
        ongoingQuestionLiveData.value = OneShotEvent(OngoingQuestion(false))
    }

    /**
     * Failures of getEntity's recorded-lesson fetch reach the UI as throwables, not as
     * failureLiveData events. The lambda only runs when a coroutine fails, after construction, so
     * throwableLiveData, declared further down, is initialised by then.
     */
    private val fetchExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwableLiveData.postValue(OneShotEvent(throwable))
    }
    /**
     * Reached only by what escapes getEntityQuestionSummary's own try/catch, for example an
     * exception thrown while building the failure event in that catch.
     */
    private val summaryExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwableLiveData.postValue(OneShotEvent(throwable))
    }
    /**
     * Database and submission coroutine failures are only printed; no LiveData learns of them.
     */
    private val dbExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    private val submitExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * Receives errors from the fetch and summary handlers and from fetchMissedQuestion's error
     * callback.
     */
    val throwableLiveData: MutableLiveData<OneShotEvent<Throwable>> =
        MutableLiveData()

    /**
     * Set true once getEntity has attached listeners in live mode, or has loaded the course module
     * in recorded mode.
     */
    val entityLoadedLiveData =
        MutableLiveData<OneShotEvent<Boolean>>()

    /**
     * Holds a string resource id: "already submitted" when a select call comes after a successful
     * submission, or "answer submitted" on success.
     */
    val submitResultLiveData: MutableLiveData<OneShotEvent<Int>> =
        MutableLiveData()

    /**
     * Posted true at the start of every numerical summary, before any of the three numerical
     * result events below.
     */
    val numericalAnalysisLiveData =
        MutableLiveData<OneShotEvent<Boolean>>()

    /**
     * Exactly one of the numerical result, wrong and skipped events is posted per numerical
     * summary, chosen by whether the student answered and whether the answer falls in range.
     */
    val numericalResultLiveData =
        MutableLiveData<OneShotEvent<NumericLivePollDataHolder>>()

    val wrongResultLiveData =
        MutableLiveData<OneShotEvent<NumericLivePollDataHolder>>()

    val skippedResultLiveData =
        MutableLiveData<OneShotEvent<NumericLivePollDataHolder>>()

    /**
     * Posted true after a submission returns and at the start of every summary fetch, including
     * the timed refreshes.
     */
    val submitLoadingLiveData =
        MutableLiveData<OneShotEvent<Boolean>>()

    val answeredLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    val autoSubmitLiveData = MutableLiveData<Boolean>()

    /**
     * The correct/wrong percentage pair is written only by the yes/no analysis, as truncated
     * integers.
     */
    val correctPercentLiveData = MutableLiveData<Int>()

    val allCorrectLiveData =
        MutableLiveData<OneShotEvent<Boolean>>()

    val wrongPercentLiveData = MutableLiveData<Int>()

    /**
     * Holds the pending delayed summary re-fetch. It is cleared by a new question, an empty yes/no
     * summary, onScreenLeft and onCleared, and each of these ends the refresh loop.
     */
    private val summarySubscription = CompositeDisposable()

    /**
     * Holds at most one leaderboard show/hide timer, because startEnableTimer clears it before
     * adding.
     */
    private val timerDisposable = CompositeDisposable()

    /**
     * Holds the running question countdown; stopTimer, disposeDisposable and a new countdown clear
     * it.
     */
    private val countdownDisposable = CompositeDisposable()

    private val fetchDisposable = CompositeDisposable()

    /**
     * Fallback event: the last graded single-answer options are posted here when a summary arrives
     * but no options are found to grade.
     */
    val mcqTypeLiveData =
        MutableLiveData<OneShotEvent<List<Option>?>>()

    val mamcqTypeLiveData =
        MutableLiveData<OneShotEvent<List<Option>?>>()

    val numericalTypeLiveData =
        MutableLiveData<OneShotEvent<Boolean>>()

    /**
     * Posted when a yes/no summary has an empty stats object; the refresh loop stops at the same
     * time.
     */
    val emptyStateLiveData =
        MutableLiveData<OneShotEvent<Boolean>>()

    val resultCardLiveData =
        MutableLiveData<ResultCard>()

    /**
     * String resource id shown when submitTextAnswer gets an empty string.
     */
    val inputErrorLiveData =
        MutableLiveData<Int>()

    /**
     * Each funnel LiveData receives attributes from postFunnelAttributes, picked by stage; any
     * stage that is not matched goes to otherFunnelLiveData.
     */
    val videoPlayerFunnelLiveData =
        MutableLiveData<OneShotEvent<LivePollFunnelAttributes>>()

    val liveAutoPollingFunnelLiveData =
        MutableLiveData<OneShotEvent<LivePollFunnelAttributes>>()

    val firebaseFunnelLiveData =
        MutableLiveData<OneShotEvent<LivePollFunnelAttributes>>()

    val questionApiFunnelLiveData =
        MutableLiveData<OneShotEvent<LivePollFunnelAttributes>>()

    val renderedFunnelLiveData =
        MutableLiveData<OneShotEvent<LivePollFunnelAttributes>>()

    val submitFunnelLiveData =
        MutableLiveData<OneShotEvent<LivePollFunnelAttributes>>()

    val summaryFunnelLiveData =
        MutableLiveData<OneShotEvent<LivePollFunnelAttributes>>()

    val otherFunnelLiveData =
        MutableLiveData<OneShotEvent<LivePollFunnelAttributes>>()

    /**
     * Failure analytics built by createFailureAttributes for listener errors, entity-load errors
     * and summary exceptions.
     */
    val failureLiveData =
        MutableLiveData<OneShotEvent<LivePollFailureAttributes>>()

    /**
     * These three ids are passed to every repository call and to the sync worker's input; they
     * default to empty and are expected to be set before getEntity.
     */
    var parentId: String = ""
    var parentType: String = ""
    var lessonId: String = ""

    /**
     * Receives promotion?.showPromo, so a null promotion posts null rather than false.
     */
    private var promoVisibilityLiveData: MutableLiveData<Boolean?> =
        MutableLiveData()

    val enableTimerLiveData = MutableLiveData(false)

    /**
     * Delivers the leaderboard show (true) or hide (false) decision after the delay the
     * leaderboard event carries.
     */
    val countdownResultLiveData =
        MutableLiveData<OneShotEvent<Boolean>>()

    private val cleanupDisposable = CompositeDisposable()

    /**
     * The four ended events are posted by dispatchQuestionType when a countdown reaches its last
     * tick.
     */
    val mcqQuestionEndedLiveData: MutableLiveData<OneShotEvent<Boolean>> =
        MutableLiveData()

    val mamcqQuestionEndedLiveData: MutableLiveData<OneShotEvent<Boolean>> =
        MutableLiveData()

    val numericalQuestionEndedLiveData: MutableLiveData<OneShotEvent<Boolean>> =
        MutableLiveData()

    val livePollQuestionEndedLiveData: MutableLiveData<OneShotEvent<Boolean>> =
        MutableLiveData()

    /**
     * Not the same as the private blockLeaderboard flag, which is the one the leaderboard listener
     * consults.
     */
    val leaderboardBlocked: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Pair of the total countdown in milliseconds and the elapsed percentage, from 0 to 99.
     */
    val countdownProgressLiveData: MutableLiveData<Pair<Long, Int>> =
        MutableLiveData()

    val countdownTimerData: MutableLiveData<Long> =
        MutableLiveData()

    /**
     * Emits Loading, then either Success with the response data or Error.
     */
    val missedQuestionLiveData: MutableLiveData<OneShotEvent<RequestResult<Any>>> =
        MutableLiveData()

    /**
     * While true, showQuestion drops every incoming question; stopTimer and setPollLocked(false)
     * release it.
     */
    private var pollLocked: Boolean = false

    /**
     * Suppresses only leaderboard "show" events; "hide" events are still scheduled.
     */
    private var blockLeaderboard: Boolean = false

    /**
     * Set by submitAnswer and reset by the single- and multi-answer analyses. While it is true, a
     * checked option is graded as right or wrong; once it is false, the same case yields the
     * skipped card.
     */
    private var resultPending: Boolean = false

    /**
     * The question on screen. Its options are replaced by the select methods and read by the
     * submit methods, and it is nulled when its countdown ends.
     */
    private var currentQuestion: Que? = null

    /**
     * Question kept for restoreCurrentQuestion, set in the go-live phase or by
     * setOngoingQuestionValue.
     */
    private var lastQuestion: Que? = null

    /**
     * Question of the most recently fetched summary; fetchSummaryAfterDelay captures it when it
     * schedules the next refresh.
     */
    private var summaryQuestion: Que? = null

    /**
     * When true, questions from the live listener are parked as ongoing instead of being shown.
     */
    private var userInGoLivePhase: Boolean = false

    /**
     * The last graded option lists, kept for the fallback events when a later summary has no
     * options to grade.
     */
    var mcqOptions: List<Option>? = null
        private set
    var mamcqOptions: List<Option>? = null
        private set

    /**
     * Null until getEntity runs; attachPollListeners and scheduleSyncWork do nothing while it is
     * null.
     */
    private var entityId: String? = null
    /**
     * Live (true) or recorded mode. It changes only when getEntity gets a non-null isLive, and it
     * gates all funnel tracking.
     */
    private var pollingActive: Boolean = false
    /**
     * Only read for the lesson titles in failure attributes.
     */
    private var courseModule: CourseModuleResponse? = null
    /**
     * Set true only after a successful non-yes/no submission; showQuestion resets it for
     * numerical, single- and multi-answer questions.
     */
    private var answered = false
    private var submittedAnswer: SubmittedAnswer? = null

    /**
     * Registers the question listener and the leaderboard listener for the current entity with the
     * repository; it has no effect before getEntity has set an entity id.
     */
    fun attachPollListeners() {
        // A local copy lets the compiler smart-cast the mutable property and gives the callbacks a
        // fixed id even if getEntity later changes it.
        val entityId = entityId
        if (entityId != null) {
            questionsRepo.startPolling(
                entityId,
                parentId,
                parentType,
                lessonId,
                object : ResponseCallback<Que> {
                    override fun onError(errorMsg: Throwable) {
                        super.onError(errorMsg)
                        // Turns recognised listener errors into failure analytics tagged with the
                        // current live or recorded mode.
                        handlePollError(entityId, errorMsg)
                    }

                    override fun onSuccess(data: Que) {
                        // Live questions go through the go-live check instead of straight to
                        // showQuestion.
                        showQuestionWhenLive(data)
                    }
                },
                { promotion -> onPromotionReceived(promotion) },
                object : DataCallback<LivePollFunnelAttributes> {
                    override fun onEvent(data: LivePollFunnelAttributes) {
                        trackFunnel(data)
                    }
                }
            )
            questionsRepo.listenLeaderboard(entityId, object : ResponseCallback<LB> {
                override fun onSuccess(data: LB) {
                    // A show event is scheduled only when the leaderboard is not blocked, and a
                    // hide event always is. For example, wt = 5 and show = true post true to
                    // countdownResultLiveData five seconds later.
                    if (data.show) {
                        if (!blockLeaderboard) {
                            startEnableTimer(data.wt, data.show)
                        }
                    } else if (!data.show) {
                        startEnableTimer(data.wt, data.show)
                    }
                }
            })
        }
    }

    /**
     * Builds a failure analytics record. A null errorMessage becomes the text "null" through
     * toString, and the mode is reported as "live" or "recorded".
     */
    private fun createFailureAttributes(
        entityId: String,
        errorMessage: String?,
        reason: String,
        qid: String?,
        qType: String?,
        isLive: Boolean
    ): LivePollFailureAttributes {
        val titles = courseModule?.data?.basicClassInfo?.titles
        return LivePollFailureAttributes(
            reason,
            errorMessage.toString(),
            entityId,
            titles,
            qid,
            qType,
            if (isLive) "live" else "recorded"
        )
    }

    /**
     * Cancels the countdown so no ended event or summary fetch follows, and unlocks showQuestion.
     */
    fun stopTimer() {
        countdownDisposable.clear()
        pollLocked = false
    }

    /**
     * Clearing before adding means a newer leaderboard event replaces a pending one. The result is
     * delivered on the main thread because it uses setValue.
     */
    private fun startEnableTimer(time: Int, state: Boolean) {
        timerDisposable.clear()
        timerDisposable.add(
            Observable.timer((time).toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { countdownResultLiveData.value = OneShotEvent(state) })
    }

    /**
     * Callback-based missed-question fetch; the question it returns passes through showQuestion,
     * so pollLocked and the type routing apply.
     */
    fun fetchMissedQuestion(missedQuestionRequest: MissedQuestionRequest) {
        questionsRepo.getMissedQuestion(
            missedQuestionRequest,
            { question -> showQuestion(question) },
            { error -> throwableLiveData.postValue(OneShotEvent(error)) }
        )
    }

    /**
     * Coroutine variant that reports through missedQuestionLiveData. It runs on viewModelScope's
     * main dispatcher, which is why setValue is used.
     */
    fun getMissedPollQuestion(missedQuestionRequest: MissedQuestionRequest) {
        viewModelScope.launch {
            missedQuestionLiveData.value = OneShotEvent(RequestResult.Loading(""))
            try {
                questionsRepo.getMissedQuestionData(missedQuestionRequest).let {
                    // Success needs a non-null response with the success flag set and non-null
                    // data; any other response becomes a generic "API Error".
                    if (it != null && it.success && it.data != null) {
                        missedQuestionLiveData.value = OneShotEvent(RequestResult.Success(it.data!!))
                    } else {
                        missedQuestionLiveData.value = OneShotEvent(
                            RequestResult.Error(Throwable("API Error"))
                        )
                    }
                }
            } catch (e: Exception) {
                missedQuestionLiveData.value = OneShotEvent(RequestResult.Error(e))
            }
        }
    }

    /**
     * Only APIError and FirebaseListenerError produce failure events; any other throwable is
     * ignored here. postValue is used because the callback thread is not known.
     */
    private fun handlePollError(entityId: String, error: Any) {
        when (error) {
            is APIError -> failureLiveData.postValue(
                OneShotEvent(
                    createFailureAttributes(
                        entityId,
                        error.errorMsg,
                        "livepoll broke in live state",
                        error.qid,
                        error.type,
                        pollingActive
                    )
                )
            )
            is FirebaseListenerError -> failureLiveData.postValue(
                OneShotEvent(
                    createFailureAttributes(
                        entityId,
                        error.errorMsg,
                        "Firebase onCancelled triggered",
                        error.qid,
                        "",
                        pollingActive
                    )
                )
            )
        }
    }

    fun isPollingActive(): Boolean {
        return pollingActive
    }

    fun getPollingInterval(): Int {
        return questionsRepo.getPollingInterval()
    }

    /**
     * Toggles one option of a multi-answer question. The stored state decides the outcome: a
     * stored checked option becomes the clicked option with isChecked false, and an unchecked one
     * is replaced by the clicked option as passed. Options are matched by prompt, so every option
     * with that prompt is replaced.
     */
    fun selectOption(clickedAnswer: Option) {
        if (answered) {
            submitResultLiveData.value =
                OneShotEvent(R.string.live_poll_already_submitted)
            return
        }

        // The list is copied so it can be edited; with no current question it is null and a
        // null-options event is posted.
        val options: MutableList<Option>? = currentQuestion?.en?.options?.toMutableList()

        options?.forEachIndexed { index, _ ->
            if (options[index].prompt == clickedAnswer.prompt) {
                if (options[index].isChecked) {
                    options[index] = clickedAnswer.copy(isChecked = false)
                } else {
                    options[index] = clickedAnswer
                }
            }
        }
        // This posted list is what getEntityQuestionSummary later grades as the user's
        // multi-answer selection.
        mamcqResultLiveData?.postValue(
            OneShotEvent(
                options?.let {
                    ExploreActionHandler(
                        options = it
                    )
                }
            )
        )
        // Written back so submitCheckedOptions reads the same selection.
        currentQuestion?.en?.options = options
    }

    /**
     * Single-choice selection. The matching option takes the clicked option's state and every
     * other option is unchecked and marked unselected; for example, clicking B among A, B, C
     * leaves A and C unchecked and unselected.
     */
    fun selectSingleOption(clickedAnswer: Option) {
        if (answered) {
            submitResultLiveData.value =
                OneShotEvent(R.string.live_poll_already_submitted)
            return
        }

        val options: MutableList<Option>? = currentQuestion?.en?.options?.toMutableList()

        options?.forEachIndexed { index, _ ->
            if (options[index].prompt == clickedAnswer.prompt) {
                options[index] = clickedAnswer
            } else {
                options[index] = options[index].copy(isChecked = false, isUnselected = true)
            }
        }

        mcqResultLiveData?.postValue(
            OneShotEvent(
                options?.let {
                    ExploreActionHandler(
                        options = it
                    )
                }
            )
        )
        currentQuestion?.en?.options = options
    }

    fun setCourseModule(module: CourseModuleResponse?) {
        this.courseModule = module
    }

    fun getPromoVisibilityLiveData(): MutableLiveData<Boolean?> {
        return promoVisibilityLiveData
    }

    fun setUserInGoLivePhase(userInGoLivePhase: Boolean) {
        this.userInGoLivePhase = userInGoLivePhase
    }

    fun setLeaderboardBlocked(leaderboardBlocked: Boolean) {
        this.blockLeaderboard = leaderboardBlocked
    }

    fun setPollLocked(pollLocked: Boolean) {
        this.pollLocked = pollLocked
    }

    /**
     * Shows a question: it is dropped while locked or when null. Types match case-insensitively;
     * numerical, single- and multi-answer questions reset answered, and a question with a duration
     * starts a countdown of that many seconds.
     */
    fun showQuestion(question: Que?) {
        if (pollLocked || question == null) return

        // A new question stops the summary refresh of the one before.
        summarySubscription.clear()
        currentQuestion = question
        // Only recorded playback is paused; in live mode the video keeps playing.
        if (playerPlaying && !pollingActive) pauseVideoLiveData.postValue(true)
        if (question.type.equals("numerical", true) || question.type.equals("livePollNumerical", true)) {
            question.duration?.let { startCountdown(it.toInt()) }
            // Posted before the question so the numeric input is cleared before the new question
            // is bound.
            resetNumericLiveData.postValue(OneShotEvent(true))
            numericalQuestionLiveData.postValue(OneShotEvent(question))
            answered = false
        } else if (question.type.equals("mcq", true) || question.type.equals("livePollMcq", true)) {
            question.duration?.let { startCountdown(it.toInt()) }
            mcqQuestionLiveData.postValue(OneShotEvent(question))
            answered = false
        } else if (question.type.equals("mamcq", true) || question.type.equals("livePollMamcq", true)) {
            question.duration?.let { startCountdown(it.toInt()) }
            answered = false
            mamcqQuestionLiveData.postValue(OneShotEvent(question))
        } else if (question.type.equals("livePoll", true)) {
            // A yes/no question is shown only if its first two option values are yes and no, in
            // any case; otherwise it is silently skipped, and answered is not reset for this type.
            if (question.en?.options?.get(0)?.value?.equals("yes", true) == true &&
                question.en?.options?.get(1)?.value?.equals("no", true) == true
            ) {
                question.duration?.let { startCountdown(it.toInt()) }
                livePollQuestionLiveData.postValue(OneShotEvent(question))
            }
        } else {
            // Unknown types only leave a Crashlytics log line; no event is posted.
            FirebaseCrashlytics.getInstance().log("showQuestion: Question Type not matching ${question.type}")
        }
    }

    /**
     * In the go-live phase the question is stored for restoreCurrentQuestion and offered on the
     * main dispatcher, since setValue must run there and the listener's thread is not known.
     */
    private fun showQuestionWhenLive(question: Que?) {
        if (question == null) return
        // in the go-live phase the question is kept and offered as an ongoing question
        if (userInGoLivePhase) {
            lastQuestion = question
            CoroutineScope(Dispatchers.Main).launch {
                ongoingQuestionLiveData.value =
                    OneShotEvent(
                        OngoingQuestion(
                            true,
                            question
                        )
                    )
            }
        } else {
            showQuestion(question)
        }
    }

    /**
     * Shows the parked question again; it does nothing when none is stored or while the poll is
     * locked.
     */
    fun restoreCurrentQuestion() {
        showQuestion(lastQuestion)
    }

    /**
     * Once the question is null, submitAnswer returns without submitting and the select methods
     * post null option lists.
     */
    fun clearCurrentQuestion() {
        this.currentQuestion = null
    }

    fun clearCachedData() {
        questionsRepo.clearCache()
    }

    /**
     * A summary is fetched only for a current question that has an id.
     */
    private fun fetchCurrentSummary() {
        currentQuestion?.let { question ->
            question.id?.let { id ->
                getEntityQuestionSummary(id, question)
            }
        }
    }

    /**
     * The matching here is case-sensitive, unlike `showQuestion`, so a type accepted there in
     * another case shows a question that no ended-event fires for. The current question is cleared
     * whatever the type, after its first summary is asked for (the later ones follow from that one).
     */
    private fun dispatchQuestionType() {
        // A snapshot, because the current question is cleared at the end of this method.
        val question = currentQuestion
        when {
            question?.type.equals("mcq") || question?.type.equals("livePollMcq") -> {
                mcqQuestionEndedLiveData.postValue(OneShotEvent(true))
            }
            question?.type.equals("mamcq") || question?.type.equals("livePollMamcq") -> {
                mamcqQuestionEndedLiveData.postValue(OneShotEvent(true))
            }
            question?.type.equals("numerical") || question?.type.equals("livePollNumerical") -> {
                numericalQuestionEndedLiveData.postValue(OneShotEvent(true))
            }
            question?.type.equals("livePoll") -> {
                livePollQuestionEndedLiveData.postValue(OneShotEvent(true))
            }
        }
        fetchCurrentSummary()
        clearCurrentQuestion()
    }

    /**
     * Submits the prompts of every checked option as a multi-answer. Nothing is sent, and no error
     * is shown, when none are checked.
     */
    fun submitCheckedOptions(questionId: Int) {
        val list = arrayListOf<String>()
        // find checked options
        currentQuestion?.en?.options?.forEach {
            if (it.isChecked) it.prompt?.let { prompt ->
                list.add(prompt)
            }
        }
        if (list.isNotEmpty()) {
            submitAnswer(questionId, mamacqAnswer = list.toList())
        }
    }

    /**
     * Sends the prompt of the first checked option as a single answer, and nothing when none is
     * checked.
     */
    fun submitFirstCheckedOption(questionId: Int) {
        val list = arrayListOf<String>()
        // find checked options (for a MCQ, only the selected option will have isChecked as true)
        currentQuestion?.en?.options?.forEach {
            if (it.isChecked) it.prompt?.let { prompt ->
                list.add(prompt)
            }
        }
        if (list.isNotEmpty()) {
            submitAnswer(questionId, list[0])
        }
    }

    fun submitTextAnswer(answer: String, questionId: Int) {
        // Only the empty string is rejected; an answer of spaces is submitted.
        if (answer.isNotEmpty()) {
            submitAnswer(questionId, answer)
        } else {
            inputErrorLiveData.value = R.string.please_enter_answer
        }
    }

    /**
     * Asks the repository for the question matching qid; a null result is ignored by showQuestion.
     */
    fun showQuestionById(qid: Long?) {
        showQuestion(questionsRepo.getQuestionAtTime(qid))
    }

    /**
     * Grades a yes/no poll from its stats object. With yes 3 and no 1 the total is 4, giving 75
     * and 25. Integer truncation means 2 and 1 give 66 and 33.
     */
    private fun generateLivePollTypeAnalysis(summary: LivePollSummary?) {
        if (summary != null) {
            summary.stats?.asJsonObject?.let { statsObject ->
                if (statsObject.size() > 0) {
                    val type = object : TypeToken<Map<String, Long>>() {}.type
                    // The stats JSON is read as a map from answer key to count; keys "1" and "2"
                    // feed the yes and no counts, and a missing key counts 0.
                    val map: Map<String, Long?> = GsonProvider.getInstance()
                        .fromJson(summary.stats, type)

                    val yes: Long = map["1"] ?: 0L
                    val no: Long = map["2"] ?: 0L

                    val total = (yes + no).toFloat()
                    val correctPercent = yes / total * 100
                    val wrongPercent = no / total * 100

                    allCorrectLiveData.postValue(OneShotEvent(true))
                    correctPercentLiveData.postValue(correctPercent.toInt())
                    wrongPercentLiveData.postValue(wrongPercent.toInt())

                    // This analysis schedules its own refresh, which is why
                    // getEntityQuestionSummary does not schedule one for yes/no polls.
                    fetchSummaryAfterDelay(summary.qType)
                } else {
                    emptyStateLiveData.postValue(OneShotEvent(true))
                    summarySubscription.clear()
                }
            }
        }
    }

    /**
     * Grades a single-answer question against the summary's correct option co. A checked correct
     * option gives the right card, a checked other option gives the wrong card, and either gives
     * the skipped card once resultPending is false. Each option's score is its share of all
     * attempts.
     */
    private fun generateMCQTypeResultAnalysis(summary: LivePollSummary?, options: List<Option>) {
        val studentDetail = summary?.studentsDetail
        val stats: Map<String, String>? = summary?.stats?.let {
            val type = object : TypeToken<Map<String, String>>() {}.type
            // The stats map holds option prompt to attempt count as strings; the counts are summed
            // as integers into totalAttempts.
            GsonProvider.getInstance().fromJson<Map<String, String>>(it, type)
        }
        var totalAttempts = 0

        stats?.forEach { (_, value) ->
            totalAttempts += value.toInt()
        }
        val optionList = options.toMutableList()
        var resultCard: ResultCard? = null
        var leaderBoardCard: LeaderboardCard? = null

        optionList.forEachIndexed { index, option ->
            val checkedState: Boolean?

            if (option.prompt.equals(summary?.co)) {
                if (option.isChecked) {
                    // This is correct answer
                    if (resultPending) {
                        resultCard = ResultCard(
                            R.string.live_poll_result_stat_right,
                            questionsRepo.getStudentName(),
                            R.drawable.ic_tick_svg
                        )

                        // A leaderboard card is built only when the summary allows it; a missing
                        // rank turns into the text "null" through toString.
                        if (summary != null && summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                            show = summary.showMyInfoInLeaderBoard,
                            ranker = summary.ranker,
                            name = questionsRepo.getStudentName(),
                            rank = summary.studentsDetail?.firstOrNull()?.rank.toString(),
                            status = true,
                            text = summary.studentsDetail?.firstOrNull()?.tt,
                            image = questionsRepo.getCurrentStudent().image
                        )
                    } else {
                        resultCard = ResultCard(
                            R.string.live_poll_result_stat_skip,
                            questionsRepo.getStudentName(),
                            R.drawable.ic_smile
                        )

                        if (summary != null && summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                            show = summary.showMyInfoInLeaderBoard,
                            ranker = summary.ranker,
                            name = questionsRepo.getStudentName(),
                            rank = "--",
                            text = "Skipped",
                            image = questionsRepo.getCurrentStudent().image
                        )
                    }
                }
                // The correct option is marked true whether or not the user chose it, so the UI
                // can highlight it.
                checkedState = true
            } else if (!option.prompt.equals(summary?.co) && option.isChecked) {
                if (resultPending) {
                    resultCard = ResultCard(
                        R.string.live_poll_result_stat_wrong,
                        questionsRepo.getStudentName(),
                        R.drawable.ic_noun_wrong
                    )

                    if (summary != null && summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                        show = summary.showMyInfoInLeaderBoard,
                        ranker = summary.ranker,
                        name = questionsRepo.getStudentName(),
                        resrc = R.drawable.ic_noun_wrong,
                        rank = "--",
                        status = false,
                        image = questionsRepo.getCurrentStudent().image
                    )
                } else {
                    resultCard = ResultCard(
                        R.string.live_poll_result_stat_skip,
                        questionsRepo.getStudentName(),
                        R.drawable.ic_smile
                    )

                    if (summary != null && summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                        show = summary.showMyInfoInLeaderBoard,
                        ranker = summary.ranker,
                        name = questionsRepo.getStudentName(),
                        rank = "--",
                        text = "Skipped",
                        image = questionsRepo.getCurrentStudent().image
                    )
                }
                checkedState = false
            } else {
                checkedState = null
            }

            // An option absent from stats counts as 0 attempts; for example, stats {A: 3, B: 1}
            // give A a score of 75.0.
            val attempts = stats?.get(option.prompt)?.toDouble() ?: 0.0
            // With zero total attempts the score is 0.0, as in the multi-answer variant.
            val score = if (totalAttempts > 0) (attempts / totalAttempts) * 100 else 0.0

            // Every option is reset to unchecked, so when this list is read back on a later
            // refresh no selection remains to grade.
            optionList[index] = option.copy(
                isChecked = false,
                isUnselected = false,
                checkedState = checkedState,
                score = score
            )
        }

        // With no card chosen and no student detail, the skipped card is used. With student detail
        // present and no card, the card stays null.
        if (studentDetail == null && resultCard == null) {

            // student has not recorded answer for the question
            resultCard = ResultCard(
                R.string.live_poll_result_stat_skip,
                questionsRepo.getStudentName(),
                R.drawable.ic_smile
            )

            if (summary != null && summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                show = summary.showMyInfoInLeaderBoard,
                ranker = summary.ranker,
                name = questionsRepo.getStudentName(),
                rank = "--",
                text = "Skipped",
                image = questionsRepo.getCurrentStudent().image
            )
        }

        // Kept for the fallback event and paired with clearing resultPending, so later refreshes
        // do not rebuild right or wrong cards from the same submission.
        mcqOptions = optionList
        resultPending = false

        mcqResultLiveData?.postValue(
            OneShotEvent(
                ExploreActionHandler(
                    optionList,
                    resultCard,
                    leaderBoardCard
                )
            )
        )
    }

    /**
     * Grades a multi-answer question against the summary's correct set maco, parsing each prompt
     * as an integer. The overall correct percentage comes from the "correct" and "incorrect"
     * counts.
     */
    private fun generateMAMCQTypeResultAnalysis(summary: LivePollSummary?, options: List<Option>) {
        val studentDetail = summary?.studentsDetail
        val stats: Map<String, String>? = summary?.stats?.let {
            val type = object : TypeToken<Map<String, String>>() {}.type
            GsonProvider.getInstance().fromJson<Map<String, String>>(it, type)
        }
        var totalAttempts = 0
        var correctPercentage = 0.0
        summary?.stats?.asJsonObject?.let {
            val inCorrect = if (it.has("incorrect")) it["incorrect"].asDouble else 0.0
            val correct = if (it.has("correct")) it["correct"].asDouble else 0.0
            totalAttempts = (inCorrect + correct).toInt()
            // With correct 3 and incorrect 1 this is 75.0; with both zero it is NaN and becomes
            // 0.0 below.
            correctPercentage = correct / totalAttempts * 100
            if (correctPercentage.isNaN()) correctPercentage = 0.0
        }

        val optionList = options.toMutableList()

        var checkedCount = 0

        val resultCard: ResultCard
        var leaderBoardCard: LeaderboardCard? = null

        optionList.forEachIndexed { index, option ->

            val checkedState: Boolean? = if (summary?.maco?.contains(option.prompt!!.toInt()) == true) {
                if (option.isChecked) {
                    checkedCount++
                }
                true
            } else if (summary?.maco?.contains(option.prompt!!.toInt()) == false && option.isChecked) {
                checkedCount--
                false
            } else {
                null
            }
            val attempts = stats?.get(option.prompt)?.toDouble() ?: 0.0
            // Each option's share is taken of the correct plus incorrect total; a 0/0 result is
            // stored as 0.0.
            val score = (attempts / totalAttempts) * 100

            optionList[index] = option.copy(
                isChecked = false,
                isUnselected = false,
                checkedState = checkedState,
                score = if (!score.isNaN()) score else 0.0
            )
        }

        // Right only when the net count equals the size of the correct set; without a pending
        // submission the skipped card is shown instead.
        if (summary != null && summary.maco != null && checkedCount == summary.maco?.size) {
            if (resultPending) {
                resultCard = ResultCard(
                    R.string.live_poll_result_stat_right,
                    questionsRepo.getStudentName(),
                    R.drawable.ic_tick_svg,
                    summary.maco!!,
                    correctPercentage.toString()
                )

                if (summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                    show = summary.showMyInfoInLeaderBoard,
                    ranker = summary.ranker,
                    name = questionsRepo.getStudentName(),
                    rank = summary.studentsDetail?.firstOrNull()?.rank.toString(),
                    status = true,
                    text = summary.studentsDetail?.firstOrNull()?.tt,
                    image = questionsRepo.getCurrentStudent().image
                )
            } else {
                resultCard = ResultCard(
                    R.string.live_poll_result_stat_skip,
                    questionsRepo.getStudentName(),
                    R.drawable.ic_smile,
                    mo = correctPercentage.toString()
                )

                if (summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                    ranker = summary.ranker,
                    name = questionsRepo.getStudentName(),
                    rank = "--",
                    text = "Skipped",
                    image = questionsRepo.getCurrentStudent().image
                )
            }
        } else if ((studentDetail == null && checkedCount == 0)) {

            // student has not recorded answer for the question
            resultCard = ResultCard(
                R.string.live_poll_result_stat_skip,
                questionsRepo.getStudentName(),
                R.drawable.ic_smile,
                mo = correctPercentage.toString()
            )

            if (summary != null && summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                ranker = summary.ranker,
                name = questionsRepo.getStudentName(),
                rank = "--",
                text = "Skipped",
                image = questionsRepo.getCurrentStudent().image
            )
        } else {
            // This branch needs summary and maco to be non-null; an exception from the !! or from
            // a non-numeric prompt is caught by getEntityQuestionSummary and reported as a summary
            // failure.
            resultCard = ResultCard(
                R.string.live_poll_result_stat_wrong,
                questionsRepo.getStudentName(),
                R.drawable.ic_noun_wrong,
                summary!!.maco!!,
                correctPercentage.toString()
            )

            if (summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                ranker = summary.ranker,
                name = questionsRepo.getStudentName(),
                resrc = R.drawable.ic_noun_wrong,
                rank = "--",
                status = false,
                image = questionsRepo.getCurrentStudent().image
            )
        }

        resultPending = false

        mamcqOptions = optionList

        mamcqResultLiveData?.postValue(
            OneShotEvent(
                ExploreActionHandler(
                    optionList,
                    resultCard,
                    leaderBoardCard
                )
            )
        )
    }

    /**
     * Grades a numerical question. The student's answer is the first student detail's mo parsed to
     * Double, and it is correct when it lies in the summary range, inclusive at both ends: with
     * range 10 to 12, an answer of 12 is right and 12.5 is wrong.
     */
    private fun onNumericalSummary(summary: LivePollSummary?) {
        numericalAnalysisLiveData.postValue(OneShotEvent(true))
        var leaderBoardCard: LeaderboardCard? = null

        val studentDetail: Double? = if (!summary?.studentsDetail.isNullOrEmpty()) {
            summary?.studentsDetail?.firstOrNull()?.mo.toString().toDouble()
        } else {
            null
        }

        // Both range ends must be present; an exception from the !! is caught and reported by
        // getEntityQuestionSummary.
        val menR = summary!!.range?.start!!.toDouble()
        val marR = summary.range?.end!!.toDouble()

        summary.stats.asJsonObject?.let {
            val inCorrect = if (it.has("incorrect")) it["incorrect"].asDouble else 0.0
            val correct = if (it.has("correct")) it["correct"].asDouble else 0.0

            // student has answered the question
            if (studentDetail != null) {
                if (studentDetail in menR..marR) { // correct answer
                    // Audience correct percentage; with correct 3 and incorrect 1 it is 75.0.
                    val score = correct / (inCorrect + correct) * 100
                    if (summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                        show = summary.showMyInfoInLeaderBoard,
                        ranker = summary.ranker,
                        name = questionsRepo.getStudentName(),
                        rank = summary.studentsDetail?.firstOrNull()?.rank.toString(),
                        status = true,
                        text = summary.studentsDetail?.firstOrNull()?.tt,
                        image = questionsRepo.getCurrentStudent().image
                    )
                    numericalResultLiveData.postValue(
                        OneShotEvent(
                            NumericLivePollDataHolder(
                                studentDetail,
                                score,
                                ResultCard(
                                    R.string.live_poll_result_stat_right,
                                    questionsRepo.getStudentName(),
                                    R.drawable.ic_tick_svg
                                ),
                                null, leaderBoardCard
                            )
                        )
                    )
                } else { // wrong answer
                    // The wrong-answer view gets the range start as the right answer, the
                    // student's value, and the audience percentages; for example, 1 incorrect and
                    // 3 correct give 25.0 and 75.0.
                    val data = mutableMapOf<String, Double>()
                    data["RIGHT_ANS"] = menR
                    data["WRONG_ANS"] = studentDetail
                    val totalAttempts = correct + inCorrect
                    data["WRONG_AUDIENCE_NUM"] = (inCorrect / totalAttempts) * 100
                    data["RIGHT_AUDIENCE_NUM"] = (correct / totalAttempts) * 100
                    val wrongLeaderBoardCard = if (summary.showLeaderBoard) {
                        LeaderboardCard(
                            show = summary.showMyInfoInLeaderBoard,
                            ranker = summary.ranker,
                            name = questionsRepo.getStudentName(),
                            resrc = R.drawable.ic_noun_wrong,
                            rank = "--",
                            status = false,
                            image = questionsRepo.getCurrentStudent().image
                        )
                    } else {
                        null
                    }
                    wrongResultLiveData.postValue(
                        OneShotEvent(
                            NumericLivePollDataHolder(
                                null, null, ResultCard(
                                    R.string.live_poll_result_stat_wrong,
                                    questionsRepo.getStudentName(),
                                    R.drawable.ic_noun_wrong
                                ),
                                data,
                                wrongLeaderBoardCard
                            )
                        )
                    )
                }
            } else {
                // student has not answered the question
                val data = mutableMapOf<String, Double>()
                data["RIGHT_ANS"] = menR
                // Guarded against zero attempts, so a question nobody answered shows 0.0.
                data["RIGHT_AUDIENCE_NUM"] = if (inCorrect + correct > 0) (correct / (inCorrect + correct)) * 100 else 0.0
                if (summary.showLeaderBoard) leaderBoardCard = LeaderboardCard(
                    show = summary.showMyInfoInLeaderBoard,
                    ranker = summary.ranker,
                    name = questionsRepo.getStudentName(),
                    rank = "--",
                    text = "Skipped",
                    image = questionsRepo.getCurrentStudent().image
                )
                skippedResultLiveData.postValue(
                    OneShotEvent(
                        NumericLivePollDataHolder(
                            null, null, ResultCard(
                                R.string.live_poll_result_stat_skip,
                                questionsRepo.getStudentName(),
                                R.drawable.ic_smile
                            ),
                            data,
                            leaderBoardCard
                        )
                    )
                )
            }
        }
    }

    /**
     * One-shot timer. When it fires it clears itself and fetches again the summary of the question
     * whose summary scheduled it.
     */
    private fun fetchSummaryAfterDelay(qType: String?) {
        // Reads the delay in seconds from the repository and captures the current summary
        // question, so the refresh targets that question even if summaryQuestion changes
        // meanwhile. Each refresh schedules the next one, forming a loop.
        val time = questionsRepo.getAnalysisTime()
        val question = summaryQuestion
        summarySubscription.add(
            Observable.timer(time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Clearing first drops the spent timer, so the composite does not grow with
                    // every round.
                    summarySubscription.clear()
                    question?.let { q -> q.id?.let { id -> getEntityQuestionSummary(id, q) } }
                })
    }

    /**
     * Counts down one tick per millisecond: 30 seconds gives time 30000, tick 15000 reports 50,
     * and tick 29999 reports 99 and ends the question. A duration of 0 emits no tick, so no ended
     * event or summary follows. Interval ticks are observed on the main thread because the
     * LiveData are set directly.
     */
    fun startCountdown(seconds: Int) {
        val time = (seconds * 1000).toLong()
        countdownTimerData.postValue(time)
        // An earlier countdown is cleared here, so only the latest question's countdown runs and
        // writes the progress LiveData.
        countdownDisposable.clear()
        countdownDisposable.add(
            Observable.interval(0L, 1L, TimeUnit.MILLISECONDS)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { elapsed ->
                    countdownProgressLiveData.value = Pair(time, (elapsed * 100 / time).toInt())
                    // the last tick ends the question
                    if (elapsed == time - 1) {
                        countdownDisposable.clear()
                        // The finished flag is set before the ended event and the summary fetch,
                        // and the countdown is already cleared.
                        timerFinishedLiveData.value = true
                        dispatchQuestionType()
                    }
                }
        )
    }

    @Synchronized
    fun submitAnswer(questionId: Int, notate: String? = null, mamacqAnswer: List<String> = emptyList()) {
        resultPending = true
        // This catch sees only what launch itself throws. Failures inside the body go to
        // submitExceptionHandler, which only prints them.
        try {
            viewModelScope.launch(submitExceptionHandler) {
                // Without a current question nothing is sent, no funnel event is tracked and no UI
                // event is posted.
                val question = currentQuestion ?: return@launch
                val questionAttr = LivePollFunnelAttributes(
                    lessonId = getEntityId() ?: "NA",
                    qid = question.id ?: "NA",
                    qType = question.type ?: "NA",
                    stage = "poll_submit_api_called"
                )
                trackFunnel(questionAttr)
                // Stored on the ViewModel as well as sent, with the text answer in notate and the
                // multi-answer prompts in mamacqAnswer.
                submittedAnswer = SubmittedAnswer(notate, questionId, mamacqAnswer)
                val id = questionsRepo.submitAnswer(
                    question,
                    submittedAnswer,
                    parentId,
                    parentType,
                    lessonId,
                    getEntityId()
                )
                // Loading and answered events are posted whatever the repository returned.
                submitLoadingLiveData.postValue(OneShotEvent(true))
                answeredLiveData.postValue(OneShotEvent(true))
                // Only a true result for a non-yes/no question locks further selection through
                // answered and asks the screen to refresh.
                if (id == true && !question.type.equals("livePoll", true)) {
                    answered = true
                    submitResultLiveData.value = OneShotEvent(R.string.answer_submitted)
                    refreshLiveData.value = true
                }
                if (id == true) {
                    val successAttr = LivePollFunnelAttributes(
                        lessonId = getEntityId() ?: "NA",
                        qid = question.id ?: "NA",
                        qType = question.type ?: "NA",
                        stage = "poll_submit_api_success"
                    )
                    trackFunnel(successAttr)
                }
            }
        } catch (e: Exception) {
            val errorAttr = LivePollFunnelAttributes(
                lessonId = entityId ?: "NA",
                qid = currentQuestion?.id ?: "NA",
                qType = currentQuestion?.type ?: "NA",
                stage = "poll_submit_api_error",
                queError = e.message ?: "NA"
            )
            trackFunnel(errorAttr)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sets the entity and, if given, the live or recorded mode, then either attaches live
     * listeners or loads the course module. It must be called on the main thread, since it sets
     * LiveData directly.
     */
    fun getEntity(entityId: String, isLive: Boolean?) {
        this.entityId = entityId
        isLive?.let { this.pollingActive = it } // if isLive is present then it is for a live class
        pollingEnabledLiveData.value = pollingActive
        // The catch covers exceptions from attaching listeners or launching; failures inside the
        // recorded fetch go to fetchExceptionHandler.
        try {
            if (pollingActive) {
                attachPollListeners()
                entityLoadedLiveData.value = OneShotEvent(true)
                firstQuestionFetchedEvent.value = OneShotEvent(true)
            } else {
                // In recorded mode the loaded and fetched events fire only after the module has
                // loaded.
                viewModelScope.launch(fetchExceptionHandler) {
                    setCourseModule(
                        questionsRepo.getEntityAndQuestionInfo(
                            entityId,
                            parentId = parentId,
                            parentType = parentType,
                            lessonId = lessonId
                        )
                    )
                    entityLoadedLiveData.value = OneShotEvent(true)
                    firstQuestionFetchedEvent.value = OneShotEvent(true)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            failureLiveData.value = OneShotEvent(
                createFailureAttributes(entityId, e.message, "livepoll ques api error", "", "", pollingActive)
            )
            throwableLiveData.value = OneShotEvent(e)
        }
    }

    /**
     * Fetches and grades one question's summary. The summary question is stored before grading so
     * the refresh scheduled here targets it. A null summary matches no branch, so nothing is
     * posted and no refresh is scheduled.
     */
    private fun getEntityQuestionSummary(questionId: String, question: Que) {
        viewModelScope.launch(summaryExceptionHandler) {
            try {
                submitLoadingLiveData.postValue(OneShotEvent(true))
                val summary = questionsRepo.getEntityQuestionSummary(
                    questionId,
                    parentId,
                    parentType,
                    lessonId,
                    getEntityId(),
                    question,
                    object : DataCallback<LivePollFunnelAttributes> {
                        override fun onEvent(data: LivePollFunnelAttributes) {
                            trackFunnel(data)
                        }
                    }
                )
                summaryQuestion = question
                if (summary?.qType.equals("mcq") || summary?.qType.equals("livePollMcq")) {
                    // The user's last selection is preferred; the repository's options for the
                    // summary are used only when no selection was posted.
                    val options = mcqResultLiveData?.value?.peekContent()?.options
                        ?: summary?.let { questionsRepo.getOptionsForMo(questionId, it, isPollingActive()) }
                    if (options != null) {
                        generateMCQTypeResultAnalysis(summary, options)
                        summary?.qType?.let { fetchSummaryAfterDelay(it) }
                    } else {
                        mcqTypeLiveData.postValue(OneShotEvent(mcqOptions))
                    }
                } else if (summary?.qType.equals("mamcq") || summary?.qType.equals("livePollMamcq")) {
                    val options = mamcqResultLiveData?.value?.peekContent()?.options
                        ?: summary?.let { questionsRepo.getOptionsForMamo(questionId, it, isPollingActive()) }
                    if (options != null) {
                        generateMAMCQTypeResultAnalysis(summary, options)
                        summary?.qType?.let { fetchSummaryAfterDelay(it) }
                    } else {
                        mamcqTypeLiveData.postValue(OneShotEvent(mamcqOptions))
                    }
                } else if (summary?.qType.equals("numerical") || summary?.qType.equals("livePollNumerical")) {
                    // Numerical summaries are always graded and always refreshed, even when no
                    // options are available.
                    onNumericalSummary(summary)
                    summary?.qType?.let { fetchSummaryAfterDelay(it) }
                } else if (summary?.qType.equals("livePoll")) {
                    generateLivePollTypeAnalysis(summary)
                }
            } catch (e: Exception) {
                trackFunnel(
                    LivePollFunnelAttributes(
                        lessonId = getEntityId() ?: "NA",
                        qid = questionId,
                        qType = question.type ?: "NA",
                        stage = "poll_summary_api_error",
                        queError = e.message ?: "NA"
                    )
                )
                failureLiveData.value = OneShotEvent(
                    createFailureAttributes(
                        getEntityId() ?: "",
                        e.message,
                        "livepoll summary api exception",
                        questionId,
                        "",
                        isPollingActive()
                    )
                )
            }
        }
    }

    /**
     * The loaded result is not used here; failures are only printed.
     */
    fun fetchRenriTecQuestionsFromDb(entityId: String) {
        viewModelScope.launch(dbExceptionHandler) {
            questionsRepo.getRenriTecQuestionsInfoFromDatabase(entityId)
        }
    }

    fun saveQuestion(que: Que) {
        viewModelScope.launch {
            questionsRepo.saveQuestion(que)
        }
    }

    /**
     * Stops the summary refresh loop and the leaderboard timer and releases the repository; the
     * countdown is stopped through stopTimer or disposeDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        cleanupDisposable.clear()
        summarySubscription.clear()
        questionsRepo.dispose()
        timerDisposable.clear()
    }

    /**
     * Adds theme, network, VPN, go-live phase and repository polling details to an event, then
     * routes it by stage. postValue lets this run from repository callbacks on any thread.
     */
    private fun postFunnelAttributes(liveAttr: LivePollFunnelAttributes) {

        // General Attributes
        liveAttr.theme = when (ThemeUtils.getTheme()) {
            0 -> "light"
            1 -> "dark"
            else -> ""
        }

        liveAttr.networkType = NetworkUtils.getActiveTransport(context)
        liveAttr.network = NetworkUtils.getNetworkTypeName(context)
        liveAttr.isVPN = NetworkUtils.isVpnConnected(context)
        liveAttr.userInGoLivePhase = userInGoLivePhase
        liveAttr.pollManual = questionsRepo.isQuestionOnlyNow()
        liveAttr.pollingMethod = questionsRepo.getPollingMethod()
        when (liveAttr.stage) {
            "poll_submit_api_called" -> { submitFunnelLiveData.postValue(OneShotEvent(liveAttr)) }
            "poll_ui_rendered" -> { renderedFunnelLiveData.postValue(OneShotEvent(liveAttr)) }
            "live_class_auto_polling_api_called" -> { liveAutoPollingFunnelLiveData.postValue(OneShotEvent(liveAttr)) }
            "poll_summary_api_called" -> { summaryFunnelLiveData.postValue(OneShotEvent(liveAttr)) }
            "video_player_poll_button_clicked" -> { videoPlayerFunnelLiveData.postValue(OneShotEvent(liveAttr)) }
            "poll_firebase_triggered" -> { firebaseFunnelLiveData.postValue(OneShotEvent(liveAttr)) }
            "question_api_called" -> { questionApiFunnelLiveData.postValue(OneShotEvent(liveAttr)) }
            else -> { otherFunnelLiveData.postValue(OneShotEvent(liveAttr)) }
        }
    }

    /**
     * Funnel events are sent only in live mode; in a recorded lesson every one is dropped.
     */
    fun trackFunnel(liveAttr: LivePollFunnelAttributes) {
        if (pollingActive) {
            postFunnelAttributes(liveAttr)
        }
    }

    /**
     * Queues a background sync of submitted answers for the current entity, and does nothing
     * before getEntity has set one. The input keys are those the worker reads back.
     */
    fun scheduleSyncWork() {
        val moduleId = entityId
        if (moduleId != null) {
            val params = Data.Builder()
                .putString("moduleId", moduleId)
                .putString("lessonId", lessonId)
                .putString("parentId", parentId)
                .putString("parentType", parentType)
                .build()

            val workType = WorkerTags.WorkerType.SYNC_LIVE_POLL

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The work needs a network connection and is expedited, falling back to normal work
            // when the expedited quota is used up.
            val request = OneTimeWorkRequest.Builder(SyncRenriTecSubmittedAnswersWorker::class.java)
                .setInputData(params)
                .setConstraints(constraints)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .addTag(workType.workerClassName)
                .build()

            val applicationContext = context.applicationContext
            // Queued by the type's name with REPLACE, so a pending sync of that name is replaced
            // by the new one.
            RenriTecScheduler.instance.enqueue(
                request,
                applicationContext,
                workType.name,
                true,
                ExistingWorkPolicy.REPLACE
            )
        }
    }

    fun getEntityId(): String? {
        return entityId
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setOngoingQuestion(ongoingQuestion: OngoingQuestion) {
        ongoingQuestionLiveData.value = OneShotEvent(ongoingQuestion)
    }

    private fun onPromotionReceived(promotion: MasterclassPromotion?) {
        promoVisibilityLiveData.postValue(promotion?.showPromo)
    }

    // Written from the fragment's use (RenriTecQuestionsFragment): the members it calls that this
    // file did not hold.
    val timerFinishedLiveData = MutableLiveData<Boolean>()
    /**
     * Set true after a successful non-yes/no submission.
     */
    val refreshLiveData = MutableLiveData<Boolean>()
    /**
     * Mirrors pollingActive each time getEntity runs.
     */
    val pollingEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Posted when a question arrives during recorded playback.
     */
    val pauseVideoLiveData = MutableLiveData<Boolean>()
    /**
     * Posted before each numerical question is shown.
     */
    val resetNumericLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Fired together with entityLoadedLiveData in both modes.
     */
    val firstQuestionFetchedEvent = MutableLiveData<OneShotEvent<Boolean>>()

    private var timerRunning = false
    /**
     * Read by showQuestion to decide whether to pause recorded playback.
     */
    private var playerPlaying = false
    private var firstCallFinished = false

    fun setTimerRunning(running: Boolean) {
        timerRunning = running
    }

    fun setPlayerPlaying(playing: Boolean) {
        playerPlaying = playing
    }

    fun onFirstCallFinished(finished: Boolean) {
        firstCallFinished = finished
    }

    /** The rendered question is kept, so `restoreCurrentQuestion` can show it again. */
    fun setOngoingQuestionValue(que: Que) {
        lastQuestion = que
    }

    /** Milliseconds the status card stays before the result details replace it. */
    fun getResultDelay(): Int = questionsRepo.getCommentaryTimeMillis()

    /**
     * Stops the summary refresh loop; only a new summary fetch starts it again.
     */
    fun onScreenLeft() {
        summarySubscription.clear()
    }

    /** Called from both onDestroyView and onDestroy, so a second call finds nothing left. */
    fun disposeDisposable() {
        // Unlike stopTimer, this leaves pollLocked as it is.
        countdownDisposable.clear()
        fetchDisposable.clear()
        cleanupDisposable.clear()
    }
}
