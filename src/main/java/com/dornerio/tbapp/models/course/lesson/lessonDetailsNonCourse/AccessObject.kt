package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * access is nullable, so reaching isFree takes two null checks.
 */
@Keep
data class AccessObject(
    @SerializedName("access") var access: Access?
) {
    /** The study-tab sections the lesson belongs to; the first one is the lesson's section. */
    @SerializedName("galveVanSectionIds") var galveVanSectionIds: List<GalveVanSectionId>? = null

    @Keep
    data class GalveVanSectionId(@SerializedName("id") val id: String? = null)
}
