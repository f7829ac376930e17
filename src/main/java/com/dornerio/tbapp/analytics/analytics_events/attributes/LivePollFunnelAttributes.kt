package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class LivePollFunnelAttributes(
    var videoId: String? = null,
    var questionId: String? = null,
    var questionType: String? = null,
    var theme: String? = null,
    var networkType: String? = null,
    var network: String? = null,
    var isVPN: Boolean = false,
    var isUserInGoLivePhase: Boolean = false,
    var errorMessage: String? = null,
    var publishTime: Long = 0L,
    var userTime: Long = 0L,
    var isUnderPublishPeriod: Boolean = false,
    var shownFirstTime: Boolean = false,
    var isPollManual: Boolean = false,
    var pollingMethod: String? = null,
    stage: String? = null
) {
    /** The funnel step (e.g. "question_api_called") and whether the poll listener was already live. */
    var type: String? = stage
    var isListening: Boolean = false

    constructor(
        type: String,
        entityId: String? = null,
        questionId: String? = null,
        questionType: String? = null,
        sentTime: Long = 0L,
        now: Long = 0L,
        isBefore: Boolean = false,
        isListening: Boolean = false,
        error: String? = null
    ) : this(videoId = entityId, questionId = questionId, questionType = questionType, errorMessage = error, publishTime = sentTime, userTime = now, isUnderPublishPeriod = isBefore) {
        this.type = type
        this.isListening = isListening
    }

    /** The attributes under the names the live poll's view model gives them (the class's entity as lessonId). */
    constructor(lessonId: String, qid: String, qType: String, stage: String, queError: String? = null) :
        this(videoId = lessonId, questionId = qid, questionType = qType, errorMessage = queError, stage = stage)

    var userInGoLivePhase: Boolean
        @JvmName("getGoLivePhase") get() = isUserInGoLivePhase
        @JvmName("setGoLivePhase") set(value) {
            isUserInGoLivePhase = value
        }

    var pollManual: Boolean
        @JvmName("getManualPoll") get() = isPollManual
        @JvmName("setManualPoll") set(value) {
            isPollManual = value
        }

    /** The funnel step under the name the live poll's screen logs it by (its event name). */
    val stage: String
        get() = type ?: ""
}
