/*
 * Gson model of a question's old tag set; every field is typed Any, so it holds whatever JSON
 * shape arrives.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import com.google.gson.annotations.SerializedName

data class OldTags(
    @SerializedName("Chapter")
    var chapter: Any,
    @SerializedName("Exam")
    var exam: Any,
    @SerializedName("SubTopic")
    var subTopic: Any,
    @SerializedName("SubTopic1")
    var subTopic1: Any,
    @SerializedName("Subject")
    var subject: Any,
    @SerializedName("Topic")
    var topic: Any
)
