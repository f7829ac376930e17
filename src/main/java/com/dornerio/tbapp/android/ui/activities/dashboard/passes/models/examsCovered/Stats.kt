/*
 * Carries a super group's optional student count, read from the "studentCount" key.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Stats(
    @SerializedName("studentCount")
    val studentCount: Int?
)
