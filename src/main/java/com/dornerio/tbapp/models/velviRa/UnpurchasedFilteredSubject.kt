package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The schedule of one subject of a course not yet bought: its sections.
 */
@Keep
data class UnpurchasedFilteredSubject(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("curTime")
    val curTime: String? = null
) {
    @Keep
    data class Data(
        @SerializedName("sections")
        val sections: List<UnpurchasedFilteredSubjectSections?>?
    )
}
