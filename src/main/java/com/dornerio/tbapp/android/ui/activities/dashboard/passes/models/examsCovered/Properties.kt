package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * smallTitle is typed Any?, so Gson fills it with whatever JSON shape arrives.
 */
@Keep
data class Properties(
    @SerializedName("description")
    val description: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("smallTitle")
    val smallTitle: Any?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("weight")
    val weight: Int?
) {
    /** The super groups (exam groups) the target belongs to; a user target's first one names its exam. */
    @SerializedName("superGroup")
    var superGroup: ArrayList<com.dornerio.tbapp.models.course.SuperGroup>? = null
}
