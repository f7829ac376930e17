/*
 * Describes one target as Gson reads it. The JSON keys _id, properties, stats and studentImages
 * map onto the fields through SerializedName, while isEnrolled is matched by its own field name.
 */
package com.dornerio.tbapp.models.dashboard.userTargets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.Properties
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.Stats

@Keep
data class UserTargetDetails(

    @SerializedName("_id")
    var id: String,

    var isEnrolled: Boolean,

    @SerializedName("properties")
    var properties: Properties,

    @SerializedName("stats")
    var stats: Stats,

    @SerializedName("studentImages")
    var studentImages: ArrayList<String>,

)
