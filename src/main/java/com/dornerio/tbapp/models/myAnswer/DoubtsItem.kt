package com.dornerio.tbapp.models.myAnswer

import androidx.annotation.Keep

/** One of the student's answers: the doubt, the answer and how many answers the student gave on it. */
@Keep
data class DoubtsItem(
    val doubt: Doubt,
    val answer: Answer,
    val answerCount: Int? = 0,
    val answerId: String? = "",
    val on: String? = ""
)
