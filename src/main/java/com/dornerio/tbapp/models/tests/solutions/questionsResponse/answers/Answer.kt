package com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.Range

/**
 * The answer key of one question together with the student's response to it and how all students
 * did on it. isBookMarked is kept by the app and follows the saved state of the question.
 */
@Keep
data class Answer(
    @SerializedName("stats")
    val stats: Stats,
    @SerializedName("studentResponse")
    val studentResponse: StudentResponse,
    @SerializedName("studentResStatus")
    val studentResStatus: String? = null,
    @SerializedName("isOvertime")
    val isOvertime: Boolean = false,
    @SerializedName("sol")
    val solutions: Solutions? = null,
    @SerializedName("multiCorrectOptions")
    val multiCorrectOptions: ArrayList<String>? = null,
    @SerializedName("correctOption")
    val correctOption: String? = null,
    @SerializedName("range")
    val numericalRangeModel: Range? = null,
    @SerializedName("votes")
    val votes: Int = 0,
    var isBookMarked: Boolean = false
) {
    /**
     * What the student marked (one option, several options or a typed value) and the time spent
     * on the question, in seconds.
     */
    @Keep
    data class StudentResponse(
        @SerializedName("markedOption")
        val markedOption: String? = null,
        @SerializedName("multiMarkedOptions")
        val multiMarkedOptions: ArrayList<String>? = null,
        @SerializedName("time")
        val time: Double = 0.0
    )
}
