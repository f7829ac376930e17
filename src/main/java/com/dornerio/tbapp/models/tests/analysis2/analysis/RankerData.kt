/*
 * Carries one ranked participant's result as Gson maps it from JSON: identity, marks and rank,
 * responses keyed by string, and accuracy, answer counts, time spent and skipped total.
 */
package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * The incorrectCount property is bound to the JSON key inCorrectCount, so renaming either side
 * breaks that mapping.
 */
@Keep
data class RankerData(
    @SerializedName("id")
    var id: String?,
    @SerializedName("marks")
    var marks: Float?,
    @SerializedName("rank")
    var rank: Int?,
    @SerializedName("responses")
    var responses: HashMap<String, ResponsesData>,
    @SerializedName("accuracy")
    var accuracy: Double,
    @SerializedName("correctCount")
    var correctCount: Int,
    @SerializedName("inCorrectCount")
    var incorrectCount: Int,
    @SerializedName("partialCount")
    var partialCount: Int,
    @SerializedName("totalAttemptedCount")
    var totalAttemptedCount: Int,
    @SerializedName("totalTimeSpent")
    var totalTimeSpent: Float,
    @SerializedName("skipped")
    var skipped: Float?,
)
