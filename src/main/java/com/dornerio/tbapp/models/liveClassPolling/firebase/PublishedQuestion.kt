package com.dornerio.tbapp.models.liveClassPolling.firebase

import androidx.annotation.Keep

/**
 * The entry Firebase holds for a question the teacher published: qid, the publish second pt,
 * the video second st it belongs to, its duration d and the wait time wt in seconds.
 */
@Keep
data class PublishedQuestion(
    val qid: String = "",
    val pt: Long = 0,
    val st: Long = 0,
    val d: Int? = null,
    val wt: Long = 0
)
