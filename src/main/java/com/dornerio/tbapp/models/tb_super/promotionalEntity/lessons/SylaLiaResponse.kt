/*
 * Maps the lessons response of a promotional entity; success and data may be null, and the lessons
 * list may be null or contain null entries.
 */
package com.dornerio.tbapp.models.tb_super.promotionalEntity.lessons

import androidx.annotation.Keep
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.google.gson.annotations.SerializedName

/**
 * The lessons a promotional entity offers.
 */
@Keep
data class SylaLiaResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("lessons")
        val lessons: MutableList<Lesson?>?
    )
}
