package com.dornerio.tbapp.models.myAnswer

import androidx.annotation.Keep

/** The student's own answers, each with the doubt it answers (DoubtApi.getMyAnswers). */
@Keep
data class MyAnswerResponse(
    val data: Data? = null,
    val success: Boolean? = false,
    val message: String? = ""
) {
    @Keep
    data class Data(
        val doubts: List<DoubtsItem>? = null
    )
}
