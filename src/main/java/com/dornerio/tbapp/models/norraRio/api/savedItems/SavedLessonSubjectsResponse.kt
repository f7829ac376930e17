package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import com.dornerio.tbapp.models.norraRio.Subject
import com.google.gson.annotations.SerializedName

/**
 * The subjects the user has saved items under, each with its saved count; every field may be
 * absent.
 */
@Keep
data class SavedLessonSubjectsResponse(
        @SerializedName(value = "curTime")
        val curTime: String?,
        @SerializedName(value = "data")
        val `data`: Data?,
        @SerializedName(value = "message")
        val message: String?,
        @SerializedName(value = "success")
        val success: Boolean?
) {
    @Keep
    data class Data(
            @SerializedName(value = "subjects")
            val subjects: List<Subject>?
    )
}
