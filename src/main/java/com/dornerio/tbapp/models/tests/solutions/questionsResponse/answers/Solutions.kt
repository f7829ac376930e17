package com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A question's solution text; callers strip it in place before showing it.
 */
@Keep
data class Solutions(
    @SerializedName("value")
    var value: String?
) {
    // The tips in the language the solution is shown in, when it has any.
    var selectedLangTips: TipsAndTricksData? = null

    // The solution text in the language the solution is shown in (the response holds that one).
    val selectedLangValue: String?
        get() = value
}
