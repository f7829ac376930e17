package com.dornerio.tbapp.models.course.cytaNoQuestions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A question's difficulty as computed from everyone's attempts (correct and total attempts).
 */
@Keep
data class CalcDifficultyStats(
    @SerializedName("overall") val overall: Overall?
)
