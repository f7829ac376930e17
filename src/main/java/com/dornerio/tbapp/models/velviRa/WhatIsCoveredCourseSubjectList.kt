package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The subjects a course covers, as its subjects request returns them.
 */
@Keep
data class WhatIsCoveredCourseSubjectList(
    @SerializedName("data")
    val data: Data?
) {
    @Keep
    data class Data(
        @SerializedName("subjects")
        val subjects: List<WhatIsCoveredSubject?>?
    )
}
