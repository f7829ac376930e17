/*
 * Holds six tag values that Gson reads from capitalised JSON keys; each is typed Any, so its
 * runtime type follows the JSON value, such as a String or a Double, and must be checked before
 * casting.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class OldTags(
    @SerializedName("Chapter") var chapter: Any,
    @SerializedName("Exam") var exam: Any,
    @SerializedName("SubTopic") var subTopic: Any,
    @SerializedName("SubTopic1") var subTopic1: Any,
    @SerializedName("Subject") var subject: Any,
    @SerializedName("Topic") var topic: Any
)
