/*
 * Backs live-class polling. It loads a class's questions and summaries from the remote API or the
 * local database, listens on Firebase for newly published questions, leaderboard and promotion
 * data, and records answers. startPolling must run first: it stores the ids and listeners that
 * childListener and showQuestionOnly read, and it creates summaryQuestionInfoList. A changed
 * question node triggers showQuestionOnly, which fetches that question, keeps it as the only entry
 * of summaryQuestionInfoList and hands it to questionListener after a timer. Once
 * getRenriTecQuestionsInfoFromDatabase has run, isDatabaseLoaded sends answers and summary lookups
 * to local storage, and submitAnswers later uploads the stored answers and clears them.
 */
package com.dornerio.tbapp.repo.repositories

import api.DoubtsResponseViewHolder
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.gson.reflect.TypeToken
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFunnelAttributes
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.liveClassPolling.MissedQuestionData
import com.dornerio.tbapp.models.liveClassPolling.MissedQuestionRequest
import com.dornerio.tbapp.models.liveClassPolling.Option
import com.dornerio.tbapp.models.liveClassPolling.Que
import com.dornerio.tbapp.models.liveClassPolling.db.LivePollQuestion
import com.dornerio.tbapp.models.liveClassPolling.db.SubmittedLivePollQuestions
import com.dornerio.tbapp.models.liveClassPolling.errors.APIError
import com.dornerio.tbapp.models.liveClassPolling.errors.FirebaseListenerError
import com.dornerio.tbapp.models.liveClassPolling.firebase.PublishedQuestion
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.ClassLeaderBoardResponse
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.LB
import com.dornerio.tbapp.models.liveClassPolling.request.SubmittedAnswer
import com.dornerio.tbapp.models.liveClassPolling.summary.EntityQuestionSummaryResponse
import com.dornerio.tbapp.models.liveClassPolling.summary.LivePollSummary
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.dornerio.tbapp.models.liveClassPolling.summary.StudentsDetail
import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassPromotion
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.models.stateHandling.course.response.LiveQuestionInfo
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.utils.FireBaseUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.gson.GsonProvider as GSONInstance
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AccessInfoUseCase
import listeners.FirebaseListener
import app.config.AppPreferences
import crash.CrashReporter
import strings.toCommaSeparatedString
import java.util.concurrent.TimeUnit
import kotlin.reflect.KFunction

class RenriTecRepo : BaseRepo() {

    private var dao = AppDatabase.getInstance().livePollDao
    var classId: String? = null
    private var livePollQuestion: LivePollQuestion? = null
    /**
     * Becomes true after the first changed question node seen with an entityId set, and stays true
     * until stopListening; while it is true every later change is fetched regardless of its
     * publish time.
     */
    private var listening: Boolean = false
    var parentId: String? = null
    var parentType: String? = null
    var lessonId: String? = null
    var entityId: String? = null
    var questionListener: FirebaseListener<Que>? = null
    var pollFunnelListener: AccessInfoUseCase<LivePollFunnelAttributes>? = null
    var pollingQuery: Query? = null
    /**
     * Attached to the last child of renritec-<entityId>/ques; only onChildChanged acts, so the
     * child delivered on attach through onChildAdded is ignored.
     */
    private val childListener: ChildEventListener

    // set when the question was requested through fetchMissedQuestion
    private var isQuestionOnly = false
    /**
     * Holds the question and promotion timers together, so clearing it for one kind cancels the
     * other kind as well.
     */
    private val disposables = CompositeDisposable()

    /**
     * The class's full question list, loaded from the remote API or the database; summaries and
     * questions are attached to its entries in place.
     */
    private var questionInfoList: MutableList<LiveQuestionInfo>? = null
    var questions: List<Que?>? = null
    var summaries: List<LivePollSummary?>? = null
    private val remoteApi: DoubtsResponseViewHolder? = getRetrofit().create(DoubtsResponseViewHolder::class.java)

    var courseModuleDetails: CourseModuleDetailsData? = null
    var courseEntityId: String? = null
    private val courseVideoRepo = CourseVideoRepo()
    private var firebaseRef: DatabaseReference = FireBaseUtil.companion.getLivePollReference()

    private var baseQuestion: Que? = null // copy of the question before any answer is applied
    private var baseSummary: LivePollSummary? = null
    private var analysisTime: String = ""
    private var waitTimeBuffer: String = ""
    private var commentaryTime: String = ""
    /**
     * Created by startPolling and holds only the question most recently fetched by
     * showQuestionOnly; it stays null before startPolling, and then nothing is built or scheduled
     * there.
     */
    private var summaryQuestionInfoList: MutableList<LiveQuestionInfo>? = null
    /**
     * Set by getRenriTecQuestionsInfoFromDatabase; while true, answers are stored locally and
     * summaries come from questionInfoList.
     */
    private var isDatabaseLoaded = false
    private var leaderboardRef: DatabaseReference? = null
    private var leaderboardListener: ValueEventListener? = null
    private var promotionRef: DatabaseReference? = null
    private var promotionListener: ValueEventListener? = null

    /**
     * The three timing values are remote-config strings, parsed later by their getters, which fall
     * back to defaults when a value is empty.
     */
    init {
        commentaryTime = RemoteConfigManager.getInstance().livePollCommentryTime
        waitTimeBuffer = RemoteConfigManager.getInstance().waitTimeBuffer
        analysisTime = RemoteConfigManager.getInstance().livePollAnalysisTime
        childListener = object : ChildEventListener {
            override fun onChildChanged(child: DataSnapshot, previousChildName: String?) {
                val publishedQstn = child.getValue(
                    PublishedQuestion::class.java
                )

                // The current time minus 10 seconds, in seconds. For example, at 1,000,020,000 ms
                // this is 1,000,010, so a question with pt 1,000,015 counts as published within
                // the last 10 seconds.
                val currSec = (System.currentTimeMillis() - 10000) / 1000

                if (publishedQstn != null && isListeningNow()) {
                    pollFunnelListener?.onEvent(
                        LivePollFunnelAttributes(
                            type = "poll_firebase_triggered",
                            entityId = entityId ?: "NA",
                            questionId = publishedQstn.qid ?: "NA",
                            sentTime = publishedQstn.pt,
                            now = currSec,
                            isBefore = currSec <= publishedQstn.pt,
                            isListening = isListeningNow()
                        )
                    )
                }

                // Stale questions are fetched only once listening is set, and listening is set
                // even when nothing was fetched, so only the first change after startPolling is
                // filtered by age.
                if (entityId != null && publishedQstn != null) {
                    if (currSec <= publishedQstn.pt || isListeningNow()) {
                        // all four ids are needed to request the question
                        val ids = arrayOf(entityId, parentId, parentType, lessonId)
                        // A missing parentId, parentType or lessonId silently skips the fetch; the
                        // filtered list keeps the order entity, parent, type, lesson that
                        // showQuestionOnly expects.
                        if (ids.all { id -> id != null }) {
                            val nonNullIds = ids.filterNotNull()
                            showQuestionOnly(
                                nonNullIds[0],
                                publishedQstn,
                                nonNullIds[1],
                                nonNullIds[2],
                                nonNullIds[3],
                                { error -> questionListener?.onError(error) },
                                { attributes -> pollFunnelListener?.onEvent(attributes) },
                                false,
                                "firebase"
                            )
                        }
                    }
                    setListening(true)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                questionListener?.onError(FirebaseListenerError(error.message))
            }

            override fun onChildMoved(child: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(child: DataSnapshot) {
            }
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
    private var pollingMethodName: String? = ""

    /**
     * A value such as "3" gives 3 seconds added to a question's wait time; an empty value gives 0,
     * and a non-numeric one makes toLong throw.
     */
    fun getWaitTimeBuffer(): Long {
        return if (waitTimeBuffer.isNotEmpty())
            waitTimeBuffer.toLong()
        else 0
    }

    /**
     * Detaches the question and promotion listeners only; the leaderboard listener and pending
     * timers stay until dispose.
     */
    fun stopListening() {
        listening = false
        pollingQuery?.removeEventListener(childListener)
        promotionListener?.let { promotionRef?.removeEventListener(it) }
        promotionListener = null
    }

    /**
     * First copies each matching summary onto its question info by qid, then writes the whole list
     * as one LivePollQuestion row. entityId must be non-null whenever questionList is.
     */
    private suspend fun saveQuestionsToDb(
        parentId: String?,
        entityId: String?,
        questionList: List<LiveQuestionInfo>?,
        summaryList: List<LivePollSummary?>?,
        parentType: String?,
        lessonId: String?,
    ) {
        if (questionList != null) {
            for (info in questionList) {
                summaryList?.let { list ->
                    for (item in list) {
                        if (info.qid == item?.qid) {
                            info.summary = item
                        }
                    }
                }
            }
        }
        questionList?.let {
            withContext(ioDispatcher) {
                val livePollQuestion = LivePollQuestion(entityId!!, questionList, parentId, parentType, lessonId)
                dao.insertQuestion(livePollQuestion)
            }
        }
    }

    /**
     * Applies the student's answer to the matching question in questionInfoList and its summary
     * stats locally, so the summary shows the answer before the server reflects it. A null
     * optionName or isAttempted false instead restores the base copies last taken by
     * buildQuestionFromInfo. A null questionInfoList does nothing.
     */
    fun setAttempted(que: Que, isAttempted: Boolean, optionName: String?) {
        questionInfoList?.let { questionList ->
            for ((index, liveQuestionInfo) in questionList.withIndex()) {
                if (liveQuestionInfo.qid.equals(que.id)) {
                    if (optionName != null && isAttempted) {
                        val updatedQuestion = que.copy(isAttempted = isAttempted)
                        liveQuestionInfo.que = updatedQuestion
                        // stats is JSON of option to count. Counts rise only while studentsDetail
                        // is null, and studentsDetail is then set, so repeat calls add nothing.
                        // For example, mcq stats {"A":4,"B":2} with answer "B" become
                        // {"A":4,"B":3}.
                        liveQuestionInfo.summary?.let { summary ->
                            val map: MutableMap<String, Long> = GSONInstance.getInstance().fromJson<Map<String, Long>>(
                                summary.stats,
                                object : TypeToken<Map<String, Long>>() {}.type,
                            ).toMutableMap()
                            var currentCount: Long
                            // if question is livePoll
                            if (summary.qType.equals("livePoll", ignoreCase = true)) {
                                if (!map.containsKey(optionName)) {
                                    if (liveQuestionInfo.summary?.studentsDetail == null)
                                        map[optionName] = 1
                                } else {
                                    if (liveQuestionInfo.summary?.studentsDetail == null) {
                                        // increment count of this option
                                        currentCount = map[optionName] ?: 0
                                        currentCount += 1
                                        map[optionName] = currentCount
                                    }
                                }
                                // if question is numerical
                            } else if (summary.qType.equals("numerical", ignoreCase = true) || summary.qType.equals("livePollNumerical", ignoreCase = true)) {
                                // The answer must be numeric and the summary must have a range.
                                // With range 10..20, an answer of "15" adds one to "correct" and
                                // "25" adds one to "incorrect"; both ends of the range count as
                                // correct.
                                val currentValue = optionName.toDouble()
                                val key = if (currentValue in summary.range?.start!!.toDouble()..summary.range?.end!!.toDouble()) "correct" else "incorrect"

                                // increment count of this option
                                if (liveQuestionInfo.summary?.studentsDetail == null) {
                                    currentCount = map[key] ?: 0
                                    currentCount += 1
                                    map[key] = currentCount
                                }
                                // if question is mcq
                            } else if (summary.qType.equals("mcq", ignoreCase = true) || summary.qType.equals("livePollMcq", ignoreCase = true)) {
                                // increment count of this option
                                if (liveQuestionInfo.summary?.studentsDetail == null) {
                                    currentCount = map[optionName] ?: 0
                                    currentCount += 1
                                    map[optionName] = currentCount
                                }
                            }
                            // The stats are written back as a JSON tree onto the same summary
                            // object that liveQuestionInfo holds.
                            summary.stats = GSONInstance.getInstance().toJsonTree(map)
                            summary.studentsDetail = arrayListOf(
                                StudentsDetail(
                                    mo = optionName,
                                ),
                            )
                        }
                    } else {
                        liveQuestionInfo.que = baseQuestion // resetting to base question without participant data
                        liveQuestionInfo.summary = baseSummary // resetting to base summary without participant data
                    }
                    // Stores the updated entry back at the same index; that entry was mutated in
                    // place already, so the list stays the same size and order.
                    questionInfoList!![index] = liveQuestionInfo
                }
            }
        } ?: return
    }

    /**
     * Runs synchronized on the repository, so concurrent triggers from Firebase and from a
     * missed-question request set isQuestionOnly and pollingMethodName one at a time. The fetch
     * itself runs later in GlobalScope, outside that lock.
     */
    @Synchronized
    private fun showQuestionOnly(
        entityId: String,
        question: PublishedQuestion,
        parentId: String,
        parentType: String,
        lessonId: String,
        errorCallback: (APIError) -> Unit,
        funnelCallback: (LivePollFunnelAttributes) -> Unit,
        isFetchPhase: Boolean,
        pollingMethod: String?,
    ) {
        var questionType: String? = null
        isQuestionOnly = isFetchPhase
        pollingMethodName = pollingMethod
        // Any exception from the fetch or the scheduling is logged, reported as a
        // question_api_error funnel event and passed to errorCallback with the question id and any
        // known type.
        GlobalScope.launch {
            try {
                val questionOnly =
                    getEntityQuestionsByEntity(
                        entityId, question.qid, parentId, parentType, lessonId, errorCallback,
                    )
                funnelCallback.invoke(
                    LivePollFunnelAttributes(
                        entityId = entityId, questionId = question.qid, type = "question_api_called",
                    ),
                )
                // An empty or null result sends no success event and schedules nothing; only the
                // first returned question is used.
                if (questionOnly != null && questionOnly.isNotEmpty()) {
                    // The list is replaced and the question built under the same lock that
                    // getQuestionAtTime and buildQuestionFromInfo use, so no reader sees it
                    // half-filled. The entry takes its start time and duration from the published
                    // data, not from the API.
                    val firstQuestion = synchronized(this@RenriTecRepo) {
                        getSummaryQuestionInfoList()?.clear()
                        getSummaryQuestionInfoList()?.add(
                            LiveQuestionInfo(qid = question.qid, startTime = question.st, que = questionOnly[0]?.copy(duration = question.d), publishedQuestion = question),
                        )
                        buildQuestionFromInfo(getSummaryQuestionInfoList())
                    }
                    firstQuestion?.let {
                        questionType = it.type
                        // wt plus the buffer gives the delay in seconds; for example wt 5 with a
                        // buffer of "3" delivers the question 8 seconds later.
                        val firstQuestionTime = question.wt + getWaitTimeBuffer() // waitTime buffer
                        // Cancels every pending timer, promotion timers included, so an earlier
                        // question still waiting is never delivered after this one.
                        disposables.clear()
                        questionListener?.let { listener ->
                            scheduleQuestionExpiry(it, firstQuestionTime, listener)
                        }
                        funnelCallback.invoke(
                            LivePollFunnelAttributes(
                                entityId = entityId, questionId = it.id ?: "NA",
                                questionType = it.type ?: "NA", type = "question_api_success",
                            ),
                        )
                    }
                }
            } catch (e: Exception) {
                funnelCallback.invoke(
                    LivePollFunnelAttributes(
                        entityId = entityId, questionId = question.qid, type = "question_api_error",
                        error = e.message ?: "NA",
                    ),
                )
                CrashReporter.getInstance().logException(e)
                errorCallback.invoke(APIError(e.message ?: "showQuestionOnly-exception", question.qid, questionType ?: "NA"))
            }
        }
    }

    /**
     * Observable.timer emits one value and completes after delay seconds; only completion matters,
     * and it passes the question to onSuccess. After dispose, a newly added timer is disposed at
     * once and never fires.
     */
    private fun scheduleQuestionExpiry(question: Que, delay: Long, firebaseListener: FirebaseListener<Que>) {
        disposables.add(
            Observable
                .timer(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { _ ->
                    },
                    { e ->
                        firebaseListener.onError(e)
                    },
                    {
                        firebaseListener.onSuccess(question)
                        // clear disposing too
                        disposables.clear()
                    },
                ),
        )
    }

    /**
     * Same one-shot timer as the question timer, but errors are dropped. Completing clears every
     * other pending timer too, a pending question included.
     */
    private fun scheduleMasterclassPromotion(promotion: MasterclassPromotion, delay: Long, callback: (promotion: MasterclassPromotion) -> Unit) {
        disposables.add(
            Observable
                .timer(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { _ ->
                    },
                    { _ ->
                    },
                    {
                        callback(promotion)
                        // clear disposing too
                        disposables.clear()
                    },
                ),
        )
    }

    /**
     * Local counts are updated first through setAttempted. In database mode the answer is stored
     * locally under the stored classId, when there is one, and true is returned; a null answer
     * gives false. Otherwise it is sent to the remote API, and null is returned when entityId or
     * the question id is missing or when there is no API.
     */
    suspend fun submitAnswer(
        question: Que,
        answer: SubmittedAnswer?,
        requestClassId: String?,
        parentId: String?,
        parentType: String?,
        entityId: String?,
    ): Boolean? {
        var classIdH = requestClassId
        val currentQuestionId = question.id
        answer?.markedOption?.let {
            setAttempted(question, true, it)
        }

        if (isDatabaseLoaded) {
            // The class id read from the database takes precedence over the one passed in.
            classId?.let { classIdH = it }
            answer ?: return false
            withContext(ioDispatcher) {
                // Stored as SubmittedLivePollQuestions(entityId, classIdH, currentQuestionId, answer).
                submitAnswer(currentQuestionId, entityId, classIdH, answer)
            }
            return true
        } else {
            entityId ?: return null
            currentQuestionId ?: return null
            val response = withContext(ioDispatcher) {
                remoteApi?.submitAnswer(answer, entityId, currentQuestionId, classIdH, parentId, parentType)
            }
            return response?.success
        }
    }

    /**
     * A null entityId returns null without reading the database; otherwise every stored answer for
     * that entity is sent in one call.
     */
    suspend fun submitAnswers(entityId: String?, parentId: String?, parentType: String?, lessonId: String?): Boolean? {
        entityId ?: return null
        val submittedAnswers = dao.getSubmittedQuestions(entityId)
        coroutineScope {
            remoteApi?.submitAnswers(submittedAnswers, parentType, parentId, lessonId, entityId)
                ?: return@coroutineScope
            // clearAll runs right after the upload call returns; with no remote API nothing was
            // sent and the records are kept. true is returned whatever the upload result.
            deleteSubmittedRecordsFromDb()
        }
        return true
    }

    /**
     * Only one leaderboard listener is kept: the previous one is detached before a new one is
     * attached at renritec-<entityId>/lb. A snapshot that does not map to LB is skipped.
     */
    fun listenLeaderboard(entityId: String, firebaseListener: FirebaseListener<LB>) {
        leaderboardListener?.let { leaderboardRef?.removeEventListener(it) }
        leaderboardRef = firebaseRef
            .child("renritec-$entityId")
            .child("lb")
        leaderboardListener = leaderboardRef?.addValueEventListener(
                object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        snapshot.getValue(LB::class.java)?.let { firebaseListener.onSuccess(it) }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        firebaseListener.onError(FirebaseListenerError(error.message))
                    }
                },
            )
    }

    /**
     * Must be called before polling works: it stores the ids and listeners that childListener
     * reads and resets summaryQuestionInfoList. It then replaces the promotion listener and
     * attaches childListener to the last question node of the entity.
     */
    fun startPolling(
        _entityId: String,
        _parentId: String,
        _parentType: String,
        _lessonId: String,
        _firebaseListener: FirebaseListener<Que>,
        promotionCallback: (MasterclassPromotion) -> Unit,
        _pollFunnelListener: AccessInfoUseCase<LivePollFunnelAttributes>,
    ) {
        parentId = _parentId
        entityId = _entityId
        lessonId = _lessonId
        parentType = _parentType
        questionListener = _firebaseListener
        pollFunnelListener = _pollFunnelListener
        summaryQuestionInfoList = ArrayList()

        promotionListener?.let { promotionRef?.removeEventListener(it) }
        promotionRef = firebaseRef
            .child("renritec-$entityId")
            .child("promo")
        // Each promotion value starts its own timer, and the callback fires getAnalysisTime
        // seconds later; with an empty config value that is 10 seconds. Cancelled reads are
        // ignored.
        promotionListener = promotionRef?.addValueEventListener(
                object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        snapshot.getValue(MasterclassPromotion::class.java)?.let { promotion ->
                            scheduleMasterclassPromotion(promotion, getAnalysisTime(), promotionCallback)
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                },
            )
        pollingQuery = firebaseRef
            .child("renritec-$entityId")
            .child("ques")
            .limitToLast(1)
        // Removing before adding keeps a repeated startPolling from registering childListener
        // twice on the same query.
        pollingQuery?.removeEventListener(childListener)
        pollingQuery?.addChildEventListener(childListener)
    }

    /**
     * Reorders and colours up to three rankers in place; any other size is returned unchanged. For
     * [A, B, C] the result is [B as rank 2, A as rank 1 and topper, C as rank 3], so the first
     * ranker moves to the middle slot. Two or one rankers keep their order.
     */
    fun assignRankColors(rankers: MutableList<Ranker>): MutableList<Ranker> {
        if (rankers.size == 3) {
            val secondRanker = rankers[1]
            rankers[1] = rankers[0].copy(rankColor = R.color.yellow_ffd13c, rank = 1, topper = true)
            rankers[0] = secondRanker.copy(rankColor = R.color.light_gray, rank = 2)
            rankers[2] = rankers[2].copy(rankColor = R.color.dim_orange, rank = 3)
        } else if (rankers.size == 2) {
            rankers[0] = rankers[0].copy(rankColor = R.color.yellow_ffd13c, rank = 1)
            rankers[1] = rankers[1].copy(rankColor = R.color.light_gray, rank = 2)
        } else if (rankers.size == 1) {
            rankers[0] = rankers[0].copy(rankColor = R.color.yellow_ffd13c, rank = 1)
        }
        return rankers
    }

    /**
     * Marks the fetch as a question-only fetch by passing true, which syncPollState later reports;
     * the error function is called reflectively with no arguments, and the error details are
     * dropped.
     */
    fun fetchMissedQuestion(
        request: MissedQuestionRequest,
        error: KFunction<Unit>,
        funnelEvent: (LivePollFunnelAttributes) -> Unit,
    ) {
        showQuestionOnly(
            request.entityId,
            request.publishedQuestion,
            request.parentId,
            request.parentType,
            request.lessonId,
            {
                error.call()
            },
            { attributes ->
                funnelEvent.invoke(attributes)
            },
            true,
            request.pollingMethod,
        )
    }

    /**
     * Uses only the first entry. Its options are replaced in place by new Options holding just
     * prompt and value, and copies of the question and summary are saved as the base that
     * setAttempted restores. The returned copy carries the published data.
     */
    @Synchronized
    private fun buildQuestionFromInfo(selectedQuestionList: List<LiveQuestionInfo>?): Que? {
        if (selectedQuestionList.isNullOrEmpty()) return null
        val currentQuestionInfo = selectedQuestionList[0]

        val updatedOptions = ArrayList<Option>()
        currentQuestionInfo.que?.en?.options?.forEach { option ->
            updatedOptions.add(Option(option.prompt, option.value))
        }
        if (currentQuestionInfo.que?.en?.options != null)
            currentQuestionInfo.que?.en?.options = updatedOptions

        baseSummary = currentQuestionInfo.summary?.copy()
        baseQuestion = currentQuestionInfo.que?.copy()
        val updatedQuestion = currentQuestionInfo.que?.copy(duration = currentQuestionInfo.que?.duration, published = currentQuestionInfo.publishedQuestion)
        return updatedQuestion
    }

    /**
     * Seconds from config turned into milliseconds, for example "3" gives 3000; an empty value
     * gives 2000.
     */
    fun getCommentaryTimeMillis(): Int {
        return if (commentaryTime.isNotEmpty()) commentaryTime.toInt() * 1000 else 2000
    }

    /**
     * In seconds, used as the promotion timer delay; an empty value gives 10.
     */
    fun getAnalysisTime(): Long {
        return if (analysisTime.isNotEmpty()) analysisTime.toLong() else 10
    }

    /**
     * Loads the course module, updates its live status, then fetches the questions named in the
     * module and the summaries for the whole entity, and attaches both to questionInfoList by qid.
     * Each question copy takes its duration from the module's info. With fetchSummary it fetches
     * the summaries again and saves the list to the database.
     */
    suspend fun getEntityAndQuestionInfo(
        entityId: String?,
        fetchSummary: Boolean = false,
        parentId: String?,
        parentType: String?,
        lessonId: String?,
    ): CourseModuleResponse? {
        courseEntityId = entityId
        val courseModuleResponse = withContext(ioDispatcher) {
            remoteApi?.getCourseModuleDetails(entityId, parentId, parentType, lessonId)
        }
        courseModuleResponse?.let { courseVideoRepo.updateLiveStatus(it) }
        courseModuleDetails = courseModuleResponse?.data
        questionInfoList = courseModuleResponse?.data?.entity?.liveQuestionInfo?.toMutableList()
        // Without a question info list the question fetch is skipped and the questions field keeps
        // its previous value.
        val qIds = questionInfoList?.map { it.qid }?.let { toCommaSeparatedString(it) }
        qIds?.let {
            questions = withContext(ioDispatcher) {
                remoteApi?.getLiveClassQuestions(entityId, it, parentId, parentType, lessonId)?.data?.ques
            }
        }
        val summaryResponse = withContext(ioDispatcher) {
            getEntityQuestionSummaryFromRemote(null, entityId, parentId, parentType, lessonId)
        }
        summaries = summaryResponse?.data?.livePollSummary
        questionInfoList?.forEach { info ->
            summaries?.forEach { summary ->
                if (info.qid == summary?.qid) {
                    info.summary = summary
                }
            }
        }
        questionInfoList?.forEach { info ->
            questions?.forEach { que ->
                if (info.qid == que?.id) {
                    info.que = que?.copy(duration = info.duration)
                }
            }
        }
        if (!fetchSummary) return courseModuleResponse
        // saveQuestionsToDb attaches these summaries again before saving.
        val response = getEntityQuestionSummaryFromRemote(null, entityId, parentId, parentType, lessonId)
        saveQuestionsToDb(parentId, entityId, questionInfoList, response?.data?.livePollSummary, parentType, lessonId)
        return courseModuleResponse
    }

    /**
     * In database mode with a loaded list, or when the class is not live, the summary comes from
     * the local question info with that qid, and no funnel events are sent. Otherwise the server
     * is asked for that question's summary, and the leaderboard flags and rank colours are set
     * from it. A null entityId or an empty response gives null.
     */
    suspend fun getEntityQuestionSummary(
        questionId: String?,
        parentId: String?,
        parentType: String?,
        lessonId: String?,
        entityId: String?,
        que: Que?,
        funnelCallback: (LivePollFunnelAttributes) -> Unit,
    ): LivePollSummary? {
        if ((questionInfoList != null && isDatabaseLoaded) || courseModuleDetails?.entity?.isLiveNow == false) {
            val list = withContext(ioDispatcher) {
                getQuestionInfoList()?.filter { info ->
                    info.qid.equals(questionId)
                }
            }
            return if (!list.isNullOrEmpty()) list.first().summary else null
        }
        funnelCallback.invoke(
            LivePollFunnelAttributes(
                entityId = entityId ?: "NA", questionId = questionId,
                questionType = que?.type ?: "NA", type = "poll_summary_api_called",
            ),
        )
        val response = if (entityId != null) {
            getEntityQuestionSummaryFromRemote(questionId, entityId, parentId, parentType, lessonId)
        } else {
            null
        }
        if (response?.data?.livePollSummary.isNullOrEmpty()) return null
        val summary = response?.data?.livePollSummary?.first()
        summary?.ranker?.let { ranker ->
            if (ranker.isEmpty()) {
                summary.showLeaderBoard = false
            } else {
                // The student's own id is taken from the first studentsDetail entry. For rankers
                // with sids [s1, s2] and own id s5, showMyInfoInLeaderBoard becomes true, because
                // the student is not among them.
                val myId = summary.studentsDetail?.firstOrNull()?.id
                val myRank = ranker.firstOrNull { it.sid == myId }
                summary.showMyInfoInLeaderBoard = myRank == null
                summary.showLeaderBoard = true
                summary.ranker = assignRankColors(ranker.toMutableList())
            }
        }
        if (response?.success == true) {
            funnelCallback.invoke(
                LivePollFunnelAttributes(
                    entityId = entityId ?: "NA", questionId = questionId,
                    questionType = summary?.qType ?: "NA", type = "poll_summary_api_success",
                ),
            )
        }
        return summary
    }

    /**
     * Passing a null questionId asks for the summaries of every question of the entity, as
     * getEntityAndQuestionInfo does.
     */
    private suspend fun getEntityQuestionSummaryFromRemote(
        questionId: String?,
        entityId: String?,
        parentId: String?,
        parentType: String?,
        lessonId: String?,
    ): EntityQuestionSummaryResponse? {
        // requesting summary from server
        return withContext(ioDispatcher) {
            remoteApi?.getEntityQuestionSummary(entityId, questionId, parentId, parentType, lessonId)
        }
    }

    private suspend fun getEntityQuestionsByEntity(
        entityId: String?,
        questionId: String?,
        parentId: String?,
        parentType: String?,
        lessonId: String?,
        errorCallback: (APIError) -> Unit,
    ): List<Que?>? {
        return getEntityQuestions(entityId, null, questionId, parentId, parentType, lessonId, errorCallback)
    }

    /**
     * Fetches through getLiveClassQuestions with questionId as the id argument.
     */
    private suspend fun getEntityQuestions(
        entityId: String?,
        ids: String?,
        questionId: String?,
        parentId: String?,
        parentType: String?,
        lessonId: String?,
        errorCallback: (APIError) -> Unit,
    ): List<Que?>? {
        val response = withContext(ioDispatcher) {
            remoteApi?.getLiveClassQuestions(entityId, questionId, parentId, parentType, lessonId)
        }
        return response?.data?.ques
    }

    /**
     * Sets database mode before reading, so submitAnswer and summary lookups use local storage
     * even when no row exists for this entity.
     */
    suspend fun getRenriTecQuestionsInfoFromDatabase(entityId: String?): LivePollQuestion? {
        isDatabaseLoaded = true
        livePollQuestion = withContext(ioDispatcher) {
            dao.getQuestion(entityId)
        }
        questionInfoList = livePollQuestion?.questionList?.toMutableList()
        classId = livePollQuestion?.classId
        return livePollQuestion
    }

    /**
     * For multi-answer questions. It finds the question in the full list, or in the fetched
     * single-question list when fromSummaryList is set, and marks as checked each option whose
     * prompt appears in the student's first studentsDetail mamo list. The options are changed in
     * place and returned; with no matching question the result is null.
     */
    fun getOptionsForMamo(quesId: String, summary: LivePollSummary, fromSummaryList: Boolean): List<Option>? {
        var list: List<LiveQuestionInfo>? = questionInfoList
        if (fromSummaryList)
            list = summaryQuestionInfoList

        list = list?.filter { info ->
            info.qid.equals(quesId)
        }

        val mamo: List<String>? = if (!summary.studentsDetail.isNullOrEmpty()) {
            summary.studentsDetail?.first()?.mamo
        } else {
            null
        }

        val info = if (!list.isNullOrEmpty()) list.first() else null

        if (mamo != null) {
            if (!list.isNullOrEmpty() && info != null) {
                info.que?.en?.options?.forEach { option ->
                    if (mamo.contains(option.prompt)) {
                        option.checked = true
                    }
                }
            }
        }

        return info?.que?.en?.options
    }

    /**
     * Single-answer form of getOptionsForMamo: only options whose prompt equals the student's mo
     * are checked.
     */
    fun getOptionsForMo(quesId: String, summary: LivePollSummary, fromSummaryList: Boolean): List<Option>? {
        var list: List<LiveQuestionInfo>? = questionInfoList
        if (fromSummaryList)
            list = summaryQuestionInfoList

        list = list?.filter { info ->
            info.qid.equals(quesId)
        }

        val mo: String? = if (!summary.studentsDetail.isNullOrEmpty()) {
            summary.studentsDetail?.first()?.mo
        } else {
            null
        }

        val info = if (!list.isNullOrEmpty()) list.first() else null

        if (mo != null) {
            if (!list.isNullOrEmpty() && info != null) {
                info.que?.en?.options?.forEach { option ->
                    if (option.prompt.equals(mo)) {
                        option.checked = true
                    }
                }
            }
        }

        return info?.que?.en?.options
    }

    /**
     * Reports to the server whether the last question came through a question-only fetch, and
     * which polling method was used.
     */
    suspend fun syncPollState(entityId: String?, questionId: String?, parentId: String?, parentType: String?, lessonId: String?) {
        remoteApi?.syncPollState(entityId, questionId, parentId, parentType, lessonId, isQuestionOnly, pollingMethodName)
    }

    /**
     * Used in database mode or when the class is not live; otherwise the result is always null.
     * The playback time is cut to whole seconds and must equal a question's nonzero start time,
     * and that question must have a valid published time. For example, 125900 ms matches startTime
     * 125.
     */
    @Synchronized
    fun getQuestionAtTime(timeMillis: Long?): Que? {
        timeMillis ?: return null
        val seconds = timeMillis / 1000
        var selectedQuestionList: List<LiveQuestionInfo>? = null
        if ((questionInfoList != null && isDatabaseLoaded) || courseModuleDetails?.entity?.isLiveNow == false) {
            selectedQuestionList = questionInfoList?.filter { info ->
                info.startTime?.toLong() == seconds &&
                    LibsCommon.isValidServerDate(info.publishedTime) &&
                    info.startTime?.toLong() != 0L
            }
        }
        return buildQuestionFromInfo(selectedQuestionList)
    }

    /**
     * Clears every row of the live poll DAO through clearAll, not only the rows of one entity.
     */
    private suspend fun deleteSubmittedRecordsFromDb() {
        withContext(ioDispatcher) {
            dao.clearAll()
        }
    }

    suspend fun fetchClassLeaderBoard(entityId: String?, parentId: String?, parentType: String?, lessonId: String?): ClassLeaderBoardResponse? {
        return remoteApi?.getClassLeaderBoard(entityId, parentId, parentType, lessonId)
    }

    fun getSummaryQuestionInfoList() = summaryQuestionInfoList

    fun getCurrentStudent(): Student {
        return AppPreferences.createStudentFromPrefs()
    }

    suspend fun getMissedQuestionData(request: MissedQuestionRequest): BaseResponse<MissedQuestionData>? {
        return remoteApi?.fetchMissedQuestion(request.entityId)
    }

    fun getPollingMethod() = pollingMethodName

    fun getQuestionInfoList() = questionInfoList

    fun getStudentName(): String {
        return AppPreferences.createStudentFromPrefs().name ?: ""
    }

    fun isListeningNow() = listening

    /**
     * Disposes the timer container for good, so later timers are disposed as soon as they are
     * added, and detaches the leaderboard and promotion listeners; childListener is detached only
     * by stopListening.
     */
    fun dispose() {
        disposables.dispose()
        leaderboardListener?.let { leaderboardRef?.removeEventListener(it) }
        leaderboardListener = null
        promotionListener?.let { promotionRef?.removeEventListener(it) }
        promotionListener = null
    }

    fun setListening(listening: Boolean) {
        this.listening = listening
    }

    fun isQuestionOnlyNow() = isQuestionOnly

    // What the live poll's view model asks of the repository besides the above.

    /** How often, in seconds, a recorded class's poll is looked for, as the remote config sets it. */
    fun getPollingInterval(): Int = RemoteConfigManager.getInstance().renriTecInterval.toInt()

    /** Forgets the questions and summaries loaded for the class. */
    fun clearCache() {
        // Leaves isDatabaseLoaded, classId and the Firebase listeners as they are.
        questionInfoList = null
        summaryQuestionInfoList?.clear()
        questions = null
        summaries = null
    }

    /**
     * Fetches a question the student missed, by its published id; it is shown through the question listener the
     * view model set in startPolling (onQuestion is for a question already at hand), or the error is handed back.
     */
    fun getMissedQuestion(request: MissedQuestionRequest, onQuestion: (Que?) -> Unit, onError: (Throwable) -> Unit) {
        // Runs the same question-only fetch as fetchMissedQuestion, with funnel events going to
        // the listener set in startPolling.
        showQuestionOnly(
            request.entityId, request.publishedQuestion, request.parentId, request.parentType, request.lessonId,
            { error -> onError(error) }, { attributes -> pollFunnelListener?.onEvent(attributes) }, true, request.pollingMethod,
        )
    }

    /** Keeps the question (e.g. once answered) in the class's stored question list. */
    suspend fun saveQuestion(que: Que) {
        // Replaces the in-memory question by id, then writes the full list over the stored row.
        // With nothing loaded from the database, only memory changes.
        questionInfoList?.find { it.qid == que.id }?.que = que
        livePollQuestion?.copy(questionList = getQuestionInfoList())?.let {
            withContext(ioDispatcher) { dao.updateQuestion(it) }
        }
    }

    /**
     * Called from submitAnswer inside withContext(ioDispatcher). That call passes the question id,
     * entity id and class id into userId, pollId and questionId in that order. A null entity or
     * class id stores nothing, and userId must be non-null.
     */
    private suspend fun submitAnswer(userId: String?, pollId: String?, questionId: String?, answer: SubmittedAnswer) {
        if(pollId == null || questionId == null)
            return

        dao.insertSubmittedQuestion(
            SubmittedLivePollQuestions(
                pollId,
                questionId,
                userId!!,
                answer
            )
        )

        // Also writes the current question list, with the state set by setAttempted, so the stored
        // row keeps the answered question.
        livePollQuestion?.copy(questionList = getQuestionInfoList())?.let {
            dao.updateQuestion(it)
        }
    }
}
