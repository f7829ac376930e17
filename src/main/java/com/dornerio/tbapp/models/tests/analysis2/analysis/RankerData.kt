package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import app.json.annotations.c_2
import java.util.HashMap

/**
 * The JSON key is "inCorrectCount" with a capital C, unlike the property name; renaming the
 * annotation breaks parsing. Responses is a mutable HashMap keyed by string and is never null
 * here.
 */
@Keep
data class RankerData(
    @c_2("id")
    var id: String?,
    @c_2("marks")
    var marks: Float?,
    @c_2("rank")
    var rank: Int?,
    @c_2("responses")
    var responses: HashMap<String, ResponsesData>,
    @c_2("accuracy")
    var accuracy: Double,
    @c_2("correctCount")
    var correctCount: Int,
    @c_2("inCorrectCount")
    var incorrectCount: Int,
    @c_2("partialCount")
    var partialCount: Int,
    @c_2("totalAttemptedCount")
    var totalAttemptedCount: Int,
    @c_2("totalTimeSpent")
    var totalTimeSpent: Float,
    @c_2("skipped")
    var skipped: Float?,
)
