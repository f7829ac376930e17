/*
 * Groups an optional live-quiz response, a quiz response, a mutable list of any items and
 * prevDate.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes.models

import androidx.annotation.Keep
import com.dornerio.tbapp.models.dailyQuiz.model.QuizzesResponse

@Keep
data class QuizzesDataResponse(
    var liveQuizzesResponse: LiveQuizzesResponse?,
    var quizzesResponse: QuizzesResponse,
    var itemList: MutableList<Any>,
    var prevDate: String = ""
)
