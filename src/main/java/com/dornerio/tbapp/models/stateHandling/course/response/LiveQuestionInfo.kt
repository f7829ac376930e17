package com.dornerio.tbapp.models.stateHandling.course.response

import com.dornerio.tbapp.models.liveClassPolling.Que
import com.dornerio.tbapp.models.liveClassPolling.firebase.PublishedQuestion
import com.dornerio.tbapp.models.liveClassPolling.summary.LivePollSummary
import com.google.gson.annotations.SerializedName

/**
 * One question of a class's live poll, stored as JSON in livePollQuestion.questionList.
 * qid, the video second startTime, publishedTime and duration come from the class entity; the
 * question itself, its summary and the Firebase entry that published it are attached locally.
 */
class LiveQuestionInfo() {
    @SerializedName("qid") var qid: String? = null
    @SerializedName("startTime") var startTime: Long? = null
    @SerializedName("publishedTime") var publishedTime: String? = null
    @SerializedName("duration") var duration: Int? = null
    var que: Que? = null
    var summary: LivePollSummary? = null
    var publishedQuestion: PublishedQuestion? = null

    constructor(qid: String?, startTime: Long?, que: Que?, publishedQuestion: PublishedQuestion?) : this() {
        this.qid = qid
        this.startTime = startTime
        this.que = que
        this.publishedQuestion = publishedQuestion
    }
}
