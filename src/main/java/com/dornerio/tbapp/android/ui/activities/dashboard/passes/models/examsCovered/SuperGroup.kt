/*
 * Describes one super group in the covered-exams data: its id (JSON key "_id"), enrollment flag,
 * creator, properties, stats and target count. Because targets is typed Any?, Gson builds it as a
 * generic structure matching whatever the JSON holds.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuperGroup(
    @SerializedName("createdby")
    val createdby: Createdby?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("isEnrolled")
    val isEnrolled: Boolean?,
    @SerializedName("properties")
    val properties: Properties?,
    @SerializedName("stats")
    val stats: Stats?,
    @SerializedName("targets")
    val targets: Any?,
    @SerializedName("targetsCount")
    val targetsCount: Int?
)
